/*
 * Lists one company's EmergencyRiskItem records page by page and opens
 * Record_Online_FeedbackActivity for a tapped record. onCreate first copies the company id, name,
 * focus flag and cache string from the Intent, then finds the views, builds the list, requests
 * page 1 and finally attaches the load-more and click listeners. Every pull-up raises pageIndex
 * and fetches the next page, whose items are appended to what is already shown. An empty page ends
 * paging, while a null page or a failed request disables load-more.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.EmergencyRiskAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.EmergencyRiskItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CompanyEmergencyRiskActivity extends BaseNewActivity {
    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EmergencyRiskAdapter mAdapter;
    /**
     * Read from the "industryid" extra; sent with each page request and forwarded as "cid".
     */
    private String industryId;
    private String companyName;
    /**
     * False when the "isFocus" extra is missing.
     */
    private boolean isFoucs;
    private String cacheStr;

    /**
     * Begins at 1 for the request made from onCreate; the load-more listener is the only place
     * that changes it.
     */
    private int pageIndex = 1;//接口页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_emergency_risk);
        initData(getIntent());
        // initView has to come before initTitleBar and initRecyclerView, since both use the views
        // it looks up; setListener needs the adapter built in initRecyclerView.
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }

    private void initData(Intent intent) {
        // A null Intent leaves every field at its default, so later requests would send a null
        // company id.
        if (intent != null) {
            industryId = intent.getStringExtra("industryid");
            companyName = intent.getStringExtra("companyName");
            isFoucs = intent.getBooleanExtra("isFocus", false);
            cacheStr = intent.getStringExtra("cacheStr");
        }
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.list_company_morality_evaluate));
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
        mAdapter = new EmergencyRiskAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadData() {
        String uid = AppPrefs.getUid(mContext);
        // Requests page pageIndex for this company and the user id held in AppPrefs.
        DataFetcher.fetchItemRList(industryId, uid, pageIndex, new BaseApi.Callback<List<EmergencyRiskItem>>() {
            @Override
            public void onSuccess(String hpResultMessage, List<EmergencyRiskItem> data) {
                if (data != null) {
                    // Zero items means no further pages: the layout stops offering load-more and
                    // shows its end state.
                    if (data.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // New items go after the existing ones, so pages accumulate in request
                        // order.
                        mAdapter.addData(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // A null list turns load-more off for the rest of this screen's life.
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Errors are not reported here; load-more is simply disabled and pageIndex is left
                // as it was.
                mRefreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented first, so successive pull-ups request pages 2, 3 and so on.
            pageIndex++;
            loadData();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EmergencyRiskItem data = mAdapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            // Passes the tapped record's id, the fixed type 14 and the start-up values under new
            // keys: "name", "hc" and "cid"; no ftype is sent.
            intent.putExtra("id", data.getId());
            intent.putExtra("name", companyName);
            intent.putExtra("type", 14);
            intent.putExtra("isFocus", isFoucs);
            intent.putExtra("hc", cacheStr);
            intent.putExtra("cid", industryId);
            startActivity(intent);
        });
    }


}
