/*
 * Shows a paged list of safety production check batches for one company, fetched with the
 * industryid from the launching Intent and the stored user id. onCreate binds the views, sets up
 * the title bar and list, requests page 1 and then installs listeners. Each load-more pull
 * advances pageIndex and calls loadData again, and its callback appends rows and ends the footer's
 * loading state. Tapping a row's child view opens Record_Online_FeedbackActivity, passing along
 * the company values read in initData.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.SafetyProductioAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.BatchItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 安全生产检查
 */

public class CompanySafetyProductionActivity extends BaseNewActivity {

    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private String industryid;
    private String companyName;
    private boolean isFoucs;
    /**
     * 1-based page number shared by loadData and the load-more listener; the listener increments
     * it and onError can roll it back.
     */
    private int pageIndex = 1;
    private String cacheStr;

    private SafetyProductioAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail_list);
        initData(getIntent());
        // initView must run before initTitleBar and initRecyclerView because both use the view
        // fields it assigns.
        initView();
        initTitleBar();
        initRecyclerView();

        loadData();

        // Listeners come after initRecyclerView because the item click listener is attached to
        // mAdapter, which is null until then.
        setListener();
    }

    private void initData(Intent intent) {
        if (intent != null) {
            industryid = intent.getStringExtra("industryid");
            companyName = intent.getStringExtra("companyName");
            // Read from the "isFocus" extra, defaulting to false, and forwarded unchanged to the
            // feedback screen.
            isFoucs = intent.getBooleanExtra("isFocus", false);
            cacheStr = intent.getStringExtra("cacheStr");
        }
    }

    private void initRecyclerView() {
        mAdapter = new SafetyProductioAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.safety_production));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
    }

    private void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.titlebarview);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    private void loadData() {
        String uid = AppPrefs.getUid(mContext);
        DataFetcher.fetchBatchList(industryid, uid, pageIndex, new BaseApi.Callback<List<BatchItem>>() {
            @Override
            public void onSuccess(String originJson, List<BatchItem> t) {
                // An empty page shows the no-more-data footer. A non-empty page is appended after
                // the existing rows, so page 2 extends page 1. A null result only ends the spinner
                // and leaves load-more enabled.
                if (t != null) {
                    if (t.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mAdapter.addData(t);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Undoes the listener's increment so the next pull retries the same page. For
                // example, a failed page 3 resets pageIndex to 2, and the next pull asks for 3
                // again. The guard keeps page 1 from dropping to 0.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows come only from fetchBatchList results added in loadData, hence the cast; type
            // is fixed at 16 for this screen and hc carries cacheStr through.
            BatchItem item = (BatchItem) adapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("cid", industryid);
            intent.putExtra("name", companyName);
            intent.putExtra("type", 16);
            intent.putExtra("hc", cacheStr);
            intent.putExtra("isFocus", isFoucs);
            startActivity(intent);
        });
    }
}
