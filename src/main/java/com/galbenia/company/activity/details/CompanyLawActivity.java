/*
 * Shows one of several kinds of environmental enforcement records for a company, choosing the kind
 * from the "index" extra. initData maps index 3 to 7 to a title string and a department id, and
 * any other value to a fallback title and department id "0". The department id goes with every
 * page request and the title is both shown on the title bar and forwarded when a record is opened.
 * As in the other list screens, onCreate fetches page 1 before attaching listeners, and each
 * pull-up appends the next page until an empty page, a null page or an error ends paging.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.LawCommonAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.LawCommonItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 环境行政/刑事/民事处罚、强制及限产停产记录
 */
public class CompanyLawActivity extends BaseNewActivity {
    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LawCommonAdapter mCommonAdapter;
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
    private String departmentid;//部门ID

    /**
     * Read with default -1, so a missing extra falls into the fallback branch; with a null Intent
     * it stays 0 and ends up there too.
     */
    private int index;

    /**
     * Page 1 is requested from onCreate; only the load-more listener raises it.
     */
    private int pageIndex = 1;//接口页码
    /**
     * Set once in initData and reused for the title bar and for the "title" extra.
     */
    private String titleStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_emergency_risk);
        // initData must run before initTitleBar and loadData, which use titleStr and departmentid;
        // initView must run before anything that uses the views.
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }

    private void initData(Intent intent) {
        if (intent != null) {
            industryid = intent.getStringExtra("industryid");
            index = intent.getIntExtra("index", -1);
            companyName = intent.getStringExtra("companyName");
            isFoucs = intent.getBooleanExtra("isFocus", false);
            cacheStr = intent.getStringExtra("cacheStr");
        }
        // Each index picks one title and one department id together; for example, index 4 gives
        // the criminal penalty title and departmentid "1381".
        if (index == 3) {
            //环境行政处罚
            titleStr = getString(R.string.environmental_administrative_punish_data);
            departmentid = "1380";
        } else if (index == 4) {
            //环境刑事处罚
            titleStr = getString(R.string.environment_criminal_punish_data);
            departmentid = "1381";
        } else if (index == 5) {
            //环境民事责任
            titleStr = getString(R.string.infringement_dispute);
            departmentid = "1472";
        } else if (index == 6) {
            //环境强制措施
            titleStr = getString(R.string.environmental_compulsory_measures_data);
            departmentid = "1456";
        } else if (index == 7) {
            //环境限产停产记录
            titleStr = getString(R.string.environmental_output_records);
            departmentid = "1379";
        } else {
            //其他
            titleStr = getString(R.string.other_punish_data);
            // Covers every index outside 3 to 7, including -1 for a missing extra.
            departmentid = "0";
        }

    }


    private void initTitleBar() {
        mTitleBarView.setTitleMainText(titleStr);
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
        mCommonAdapter = new LawCommonAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mCommonAdapter);
    }

    private void loadData() {
        String uid = AppPrefs.getUid(mContext);
        // Unlike a plain page request, this passes mContext and the departmentid chosen in
        // initData along with company, user and page.
        DataFetcher.fetchLevelList(mContext, industryid, uid, departmentid, pageIndex, new BaseApi.Callback<List<LawCommonItem>>() {
            @Override
            public void onSuccess(String response, List<LawCommonItem> data) {
                if (data != null) {
                    // An empty page ends paging and puts the layout into its no-more-data state.
                    if (data.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Appends, so records from all fetched pages stay in the list in request
                        // order.
                        mCommonAdapter.addData(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // A null list turns load-more off entirely.
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // An error also turns load-more off and leaves pageIndex at the failed page
                // number.
                mRefreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, so successive pull-ups fetch pages 2, 3 and onward.
            pageIndex++;
            loadData();
        });
        mCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The record is taken from the callback's adapter argument and cast to LawCommonItem.
            LawCommonItem data = (LawCommonItem) adapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            intent.putExtra("id", data.getId());
            intent.putExtra("cid", industryid);
            intent.putExtra("name", companyName);
            // Fixed type 17 is sent along with the forwarded titleStr; no ftype is sent from this
            // screen.
            intent.putExtra("type", 17);
            intent.putExtra("isFocus", isFoucs);
            intent.putExtra("title", titleStr);
            intent.putExtra("hc", cacheStr);
            startActivity(intent);
        });
    }
}
