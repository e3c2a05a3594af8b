/*
 * Lists one company's GreenManufactureItem records page by page and opens
 * Record_Online_FeedbackActivity for a tapped record. onCreate copies the company id, name, focus
 * flag and cache string out of the Intent, then finds views, builds the list, requests page 1 and
 * lastly attaches listeners. Each pull-up raises pageIndex and fetches through
 * DataFetcher.fetchDepartmentList, appending any items returned. Paging stops in the no-more-data
 * state after an empty page, and load-more is switched off after a null page or an error.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.GreenManufactureAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.GreenManufactureItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CompanyGreenManufactureActivity extends BaseNewActivity {
    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private GreenManufactureAdapter mAdapter;
    /**
     * Read from the "industryid" extra; sent with each request and forwarded as "cid".
     */
    private String industryid;
    private String companyName;
    /**
     * False when the "isFocus" extra is absent.
     */
    private boolean isFoucs;
    private String cacheStr;

    /**
     * Starts at 1 for the request in onCreate; later changed only by the load-more listener.
     */
    private int pageIndex = 1;//接口页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_emergency_risk);
        initData(getIntent());
        // initView must run before the title and list setup that use its views, and
        // initRecyclerView before setListener, which uses its adapter.
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }

    private void initData(Intent intent) {
        // Without an Intent, all four fields stay at their defaults: null Strings and a false
        // flag.
        if (intent != null) {
            industryid = intent.getStringExtra("industryid");
            companyName = intent.getStringExtra("companyName");
            isFoucs = intent.getBooleanExtra("isFocus", false);
            cacheStr = intent.getStringExtra("cacheStr");
        }
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.list_company_department_role));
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
        mAdapter = new GreenManufactureAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadData() {
        String uid = AppPrefs.getUid(mContext);
        // Fetches page pageIndex for this company and the stored user id.
        DataFetcher.fetchDepartmentList(industryid, uid, pageIndex, new BaseApi.Callback<List<GreenManufactureItem>>() {
            @Override
            public void onSuccess(String errorMsg, List<GreenManufactureItem> data) {
                if (data != null) {
                    // An empty list ends paging and shows the layout's no-more-data state.
                    if (data.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Items are appended, so after three pages the list holds all three in
                        // request order.
                        mAdapter.addData(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // A null list disables load-more for good.
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // An error disables load-more too; pageIndex is not rolled back.
                mRefreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, so the first pull-up asks for page 2.
            pageIndex++;
            loadData();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GreenManufactureItem data = mAdapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            // Sends the record's id with the fixed type 13 and the start-up values as "name",
            // "isFocus", "hc" and "cid".
            intent.putExtra("id", data.getId());
            intent.putExtra("name", companyName);
            intent.putExtra("type", 13);
            intent.putExtra("isFocus", isFoucs);
            intent.putExtra("hc", cacheStr);
            intent.putExtra("cid", industryid);
            startActivity(intent);
        });
    }

}
