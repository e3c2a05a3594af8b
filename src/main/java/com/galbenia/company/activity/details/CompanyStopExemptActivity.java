/*
 * Lists stop-exempt entries for one company page by page, using the industryid from the launching
 * Intent and the stored user id. onCreate wires the views, requests page 1 and then installs
 * listeners. Each load-more pull increments pageIndex before calling loadData, whose callback
 * appends results to mStopExemptAdapter. Tapping a row's child view opens
 * Record_Online_FeedbackActivity with type 9 and the company values read in initData.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.StopExemptAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.StopExemptItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 停限免说明
 */
public class CompanyStopExemptActivity extends BaseNewActivity {

    private RefreshLayout mRefreshLayout;
    private TitleBarView mTitleBarView;
    private RecyclerView mRecyclerView;
    private StopExemptAdapter mStopExemptAdapter;

    /**
     * 1-based page number, advanced by the load-more listener and stepped back by onError when a
     * request fails.
     */
    private int pageIndex = 1;
    private String industryid;
    private String companyName;
    private String cacheStr;
    /**
     * Read from the "isFoucs" extra with a false default, then forwarded under the "isFocus" key.
     */
    private boolean isFoucs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail_list);
        initData(getIntent());
        initView();
        initTitleBar();
        // The adapter must exist before loadData's callback and setListener use it, so
        // initRecyclerView runs first.
        initRecyclerView();
        loadData();

        setListener();
    }

    private void initData(Intent intent) {
        // With a null Intent every field keeps its default (null strings, false), and loadData
        // then passes a null industryid to fetchStopExemptList.
        if (intent != null) {
            industryid = intent.getStringExtra("industryid");
            companyName = intent.getStringExtra("companyName");
            isFoucs = intent.getBooleanExtra("isFoucs", false);
            cacheStr = intent.getStringExtra("cacheStr");
        }
    }

    private void initRecyclerView() {
        mStopExemptAdapter = new StopExemptAdapter();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mStopExemptAdapter);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.stop_exempt));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
    }

    private void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.titlebarview);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    private void loadData() {
        String uid = AppPrefs.getUid(mContext);
        DataFetcher.fetchStopExemptList(industryid, uid, pageIndex, new BaseApi.Callback<List<StopExemptItem>>() {

            @Override
            public void onSuccess(String originJson, List<StopExemptItem> t) {
                // An empty page shows the no-more-data footer, and a non-empty page is appended to
                // the existing rows. A null list instead switches load-more off entirely, so no
                // further pages are requested.
                if (t != null) {
                    if (t.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mStopExemptAdapter.addData(t);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Undoes the listener's increment so a later pull asks for the same page again,
                // while keeping pageIndex at least 1. finishLoadMore(false) ends the spinner
                // marked as unsuccessful.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData();
        });

        mStopExemptAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The cast holds because addData is only given StopExemptItem lists. The row's id and
            // the company values travel to the feedback screen with type fixed at 9.
            StopExemptItem item = (StopExemptItem) adapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("cid", industryid);
            intent.putExtra("name", companyName);
            intent.putExtra("type", 9);
            intent.putExtra("hc", cacheStr);
            intent.putExtra("isFocus", isFoucs);
            startActivity(intent);
        });
    }
}
