/*
 * Lists supervisory monitoring records for the id passed as "db_id", fetched page by page for the
 * stored user. onCreate sets up the views and list, requests page 1, then attaches a load-more
 * listener that increments pageIndex and reloads. Results are appended to mAdapter. Rows have no
 * click handling, so this screen only displays records.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.SupervisionMonitorAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.MonitorRecord;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 不定期监督性监测
 */

public class CompanySupervisionMonitorActivity extends BaseNewActivity {
    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Taken from the "db_id" Intent extra; it stays null if the Intent is null, and is then sent
     * as-is to fetchMonitorRecords.
     */
    private String dataId;

    /**
     * 1-based page number. A failure does not roll it back, because onError disables further
     * loading instead.
     */
    private int pageIndex = 1;

    private SupervisionMonitorAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail_list);
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();

        loadData();

        setListener();
    }

    private void initData(Intent intent) {
        if (intent != null) {
            dataId = intent.getStringExtra("db_id");
        }
    }

    private void initRecyclerView() {
        mAdapter = new SupervisionMonitorAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.supervision_monitor));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());

    }

    private void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.titlebarview);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    private void loadData() {
        String uid = AppPrefs.getUid(mContext);
        // Besides dataId, uid and pageIndex, every argument is fixed: "0" twice and the date
        // string "1900-1-1" twice.
        DataFetcher.fetchMonitorRecords(dataId, "0", "0", "1900-1-1",
            "1900-1-1", uid, pageIndex, new BaseApi.Callback<List<MonitorRecord>>() {
                @Override
                public void onSuccess(String originJson, List<MonitorRecord> t) {
                    // An empty page shows the no-more-data footer, and a non-empty page is
                    // appended below the earlier rows. A null list turns load-more off.
                    if (t != null) {
                        if (t.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mAdapter.addData(t);
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // The spinner ends as unsuccessful and load-more is disabled. Nothing here
                    // turns it back on, so the failed page's pageIndex is never used again.
                    mRefreshLayout.finishLoadMore(false);
                    mRefreshLayout.setEnableLoadMore(false);
                }
            });
    }

    private void setListener() {
        // The only listener on this screen: each pull requests the next page, e.g. after page 1
        // loads, the first pull fetches page 2.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData();
        });
    }
}
