/*
 * Shows one company's EmissionsDataItem records as a list loaded page by page and opens
 * Record_Online_FeedbackActivity for a tapped record. Unlike its sibling screens it extends
 * BaseActivity, and initData, initView, loadData and setListener override members of that base
 * class. onCreate calls them in a fixed order: read the Intent, find views, set up the title and
 * list, fetch page 1, then attach listeners. Each pull-up raises pageIndex and appends the next
 * page, while an empty page marks the end and a null page or error turns load-more off.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.EmissionsDataAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.EmissionsDataItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 企业排污数据
 */
public class CompanyEmissionsDataActivity extends BaseActivity {
    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EmissionsDataAdapter mAdapter;
    /**
     * Company id from the "industryid" extra; sent with each request and forwarded as "cid".
     */
    private String industryid;
    private String companyName;
    /**
     * False when the "isFocus" extra is missing.
     */
    private boolean isFoucs;
    private String cacheStr;

    /**
     * Page 1 is fetched from onCreate; the load-more listener adds one before every later request.
     */
    private int pageIndex = 1;//接口页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_emergency_risk);
        initData(getIntent());
        // initView must precede initTitleBar and initRecyclerView, which use its views, and
        // initRecyclerView must precede setListener, which uses the adapter.
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }


    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.pollutant_emission_data));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerView() {
        mAdapter = new EmissionsDataAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The record supplies id, ftype and isc; ftype and isc are read from the item itself,
            // not from this screen's state.
            EmissionsDataItem data = mAdapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            intent.putExtra("id", data.getId());
            intent.putExtra("name", companyName);
            // Fixed type 18 sent with the company name, focus flag, cache string ("hc") and
            // company id ("cid").
            intent.putExtra("type", 18);
            intent.putExtra("isFocus", isFoucs);
            intent.putExtra("hc", cacheStr);
            intent.putExtra("cid", industryid);
            intent.putExtra("ftype", data.getFtype());
            intent.putExtra("isc", data.getIsc());
            startActivity(intent);
        });
    }

    @Override
    public void initData(Intent intent) {
        if (intent != null) {
            // industryid is read from the parameter and the other three from getIntent(); when
            // called from onCreate both are the same Intent.
            industryid = intent.getStringExtra("industryid");
            companyName = getIntent().getStringExtra("companyName");
            isFoucs = getIntent().getBooleanExtra("isFocus", false);
            cacheStr = getIntent().getStringExtra("cacheStr");
        }
    }

    @Override
    public void initView() {
        mTitleBarView = findViewById(R.id.titlebar);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.rv_enterprise_charge);
    }

    @Override
    public void loadData() {
        String uid = AppPrefs.getUid(mContext);
        // Requests page pageIndex of this company's records for the user id stored in AppPrefs.
        DataFetcher.fetchEnterpriseList(industryid, uid, pageIndex, new BaseApi.Callback<List<EmissionsDataItem>>() {
            @Override
            public void onSuccess(String hpResultMessage, List<EmissionsDataItem> data) {
                if (data != null) {
                    // An empty page means the data is exhausted, so the layout switches to its
                    // no-more-data state.
                    if (data.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Appends, so the list grows with each page instead of being replaced.
                        mAdapter.addData(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // A null result disables load-more entirely.
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Any error also disables load-more, and pageIndex stays at the failed page
                // number.
                mRefreshLayout.setEnableLoadMore(false);
            }
        });
    }



}
