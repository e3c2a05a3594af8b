/*
 * Shows one company's environmental impact assessment records as a list that grows page by page on
 * pull-up, and opens a feedback screen when a record is tapped. onCreate reads the company id,
 * name, focus flag and cache string from the launching Intent, then binds views, builds the list,
 * fetches page 1 and only then attaches listeners. Each successful non-empty page is appended to
 * the adapter, so the list holds all pages fetched so far in order. The values read at start are
 * later forwarded, under different extra keys, to Record_Online_FeedbackActivity.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.EIAAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.EiaItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 环评数据列表
 */
public class CompanyEIAActivity extends BaseNewActivity {
    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EIAAdapter mAdapter;
    /**
     * Company id from the "industryid" extra; used as the query key for every page and forwarded
     * as "cid".
     */
    private String industryid;
    private String companyName;
    /**
     * False when the "isFocus" extra is absent; passed on unchanged under the same key.
     */
    private boolean isFoucs;
    private String cacheStr;

    /**
     * Page 1 is fetched from onCreate; only the load-more listener changes this, adding one before
     * each request.
     */
    private int pageIndex = 1;//接口页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_emergency_risk);
        // initView must run before initTitleBar and initRecyclerView, which use the views it
        // finds, and initRecyclerView before setListener, which needs the adapter it creates.
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }

    private void initData(Intent intent) {
        // With a null Intent every field keeps its default: the Strings stay null and isFoucs
        // stays false.
        if (intent != null) {
            industryid = intent.getStringExtra("industryid");
            companyName = intent.getStringExtra("companyName");
            isFoucs = intent.getBooleanExtra("isFocus", false);
            cacheStr = intent.getStringExtra("cacheStr");
        }
    }


    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.enterprise_eia));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
    }

    private void initView() {
        mTitleBarView = findViewById(R.id.titlebar);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.rv_enterprise_charge);
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerView() {
        mAdapter = new EIAAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadData() {
        String uid = AppPrefs.getUid(mContext);
        // Asks for page pageIndex of this company's records for the stored user; the callback
        // alone decides whether paging may continue.
        DataFetcher.fetchRecordList(industryid, uid, pageIndex, new BaseApi.Callback<List<EiaItem>>() {
            @Override
            public void onSuccess(String hpResultMessage, List<EiaItem> data) {
                if (data != null) {
                    // An empty page is read as the end of the data, so the layout is put into its
                    // no-more-data state.
                    if (data.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Appends rather than replaces: after pages 1 and 2 the adapter holds
                        // both, page 1 first.
                        mAdapter.addData(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // A null list switches load-more off completely, which is stronger than the
                    // empty-list case.
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // A failure also switches load-more off; pageIndex keeps the value of the failed
                // request.
                mRefreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, so the first pull-up fetches page 2.
            pageIndex++;
            loadData();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EiaItem data = mAdapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            // Forwards the tapped record's id and ftype with the fixed type 19, and the start-up
            // values renamed: companyName as "name", cacheStr as "hc", industryid as "cid".
            intent.putExtra("id", data.getId());
            intent.putExtra("name", companyName);
            intent.putExtra("type", 19);
            intent.putExtra("isFocus", isFoucs);
            intent.putExtra("hc", cacheStr);
            intent.putExtra("cid", industryid);
            intent.putExtra("ftype", data.getFtype());
            startActivity(intent);
        });
    }
}
