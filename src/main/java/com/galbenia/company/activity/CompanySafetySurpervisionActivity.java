/*
 * Shows a paged list of detail items for the industry id passed in the launching intent, and opens
 * a feedback screen for the item whose child view is tapped. onCreate reads the extras, binds the
 * views, sets up the title bar and list, requests page 1 and then registers the listeners. Each
 * load-more raises pageIndex and calls loadData, whose callback appends the returned items to the
 * adapter and ends the footer's loading state. An empty page switches the footer to its
 * no-more-data state.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.SafetyMonitorAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import app.api.DetailListApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.bean.DetailItem;

import java.util.List;

public class CompanySafetySurpervisionActivity extends BaseNewActivity{

    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * One-based page number sent with DetailListApi. Only the load-more listener and the error
     * callback change it, and results are only appended, never replaced.
     */
    private int pageIndex = 1;

    private SafetyMonitorAdapter mAdapter;

    /**
     * The four extras are read once from the launching intent and forwarded unchanged to the
     * feedback screen. Only industryid also drives the request.
     */
    private String industryid;
    private String name;
    private boolean isFocus;
    private String hc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_company_saftey_surpervision);

        // Must run before loadData, which sends industryid. setListener comes after
        // initRecyclerView because it registers on mAdapter.
        initData(getIntent());

        initView();
        initTitleBar();
        initRecyclerView();

        loadData();

        setListener();
    }

    private void initView() {
        mTitleBarView = findViewById(R.id.view_title_bar);
        mRefreshLayout = findViewById(R.id.refresh);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.mr_supervision));
        mTitleBarView.setOnLeftTextClickListener(view -> finish());
    }

    private void initRecyclerView() {
        mAdapter = new SafetyMonitorAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData(Intent intent) {
        if (intent != null) {
            industryid = intent.getStringExtra("industryid");
            name = getIntent().getStringExtra("name");
            isFocus = getIntent().getBooleanExtra("isFocus", false);
            hc = getIntent().getStringExtra("hc");
        }
    }

    private void loadData() {

        DetailListApi detailListApi = new DetailListApi(industryid, pageIndex);
        detailListApi.setCallback(new BaseApi.Callback<List<DetailItem>>() {
            @Override
            public void onError(String code, String message) {
                // If the very first request fails, pageIndex drops from 1 to 0, so the next
                // load-more asks for page 1 again.
                pageIndex--;
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String code, List<DetailItem> data) {
                if (data != null) {
                    // An empty page marks the end of the data. A null list only ends the loading
                    // state and leaves pageIndex advanced.
                    if (data.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mAdapter.addData(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
        detailListApi.send();
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request and stepped back on error, so the next load-more asks
            // for the failed page again.
            pageIndex++;
            loadData();
        });

        // The clicked row's id is sent along with the stored extras and the fixed type value 3.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DetailItem detailItem = (DetailItem) adapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            intent.putExtra("id", detailItem.getId());
            intent.putExtra("name", name);
            intent.putExtra("cid", industryid);
            intent.putExtra("type", 3);
            intent.putExtra("isFocus", isFocus);
            intent.putExtra("hc", hc);
            startActivity(intent);
        });
    }
}
