/*
 * Shows a company's annual report items as a paged list. The first page is requested in onCreate,
 * and each load-more gesture requests the next page and appends it to the adapter. onCreate fixes
 * the call order: views are found before the title bar and list are set up, and setListener comes
 * after the adapter exists, because it registers on mAdapter. Tapping an item child opens
 * Record_Online_FeedbackActivity with that item's id, passing the intent values through along with
 * type 20.
 */
package com.galbenia.company.activity.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbenia.company.R;
import com.galbenia.company.adapter.AnnualReportAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.AnnualReportItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CompanyAnnualReportActivity extends BaseNewActivity {

    /**
     * Read from the "cacheStr" extra and forwarded unchanged as "hc" when an item is opened.
     */
    private String cacheStr;
    private String companyName;
    private String industryid;
    private boolean isFoucs;
    private AnnualReportAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private TitleBarView mTitleBarView;
    /**
     * The page the next request asks for. onCreate requests page 1 and each load-more raises it by
     * one.
     */
    private int pageIndex = 1;

    /**
     * With a null intent every field keeps its default: null strings and a false focus flag.
     */
    private void initData(Intent intent) {
        if (intent != null) {
            this.industryid = intent.getStringExtra("industryid");
            this.companyName = intent.getStringExtra("companyName");
            this.isFoucs = intent.getBooleanExtra("isFocus", false);
            this.cacheStr = intent.getStringExtra("cacheStr");
        }
    }

    private void initRecyclerView() {
        this.mAdapter = new AnnualReportAdapter();
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    private void initTitleBar() {
        this.mTitleBarView.setTitleMainText(getString(R.string.annual_report));
        this.mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyAnnualReportActivity.this.finish();
            }
        });
    }

    private void initView() {
        this.mTitleBarView = (TitleBarView) findViewById(R.id.titleBar);
        this.mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    /**
     * An error or a null list turns load-more off completely. pageIndex is not stepped back here,
     * so a failed page is never requested again on this screen.
     */
    private void loadData() {
        String uid = AppPrefs.getUid(this.mContext);
        DataFetcher.fetchDataItemList(this.industryid, uid, this.pageIndex, new BaseApi.Callback<List<AnnualReportItem>>() {
            public void onError(String tag, String msg) {
                CompanyAnnualReportActivity.this.mRefreshLayout.setEnableLoadMore(false);
            }

            public void onSuccess(String tag, List<AnnualReportItem> list) {
                if (list != null) {
                    // An empty page is treated as the end of the data, and the layout stops
                    // offering load-more.
                    if (list.size() == 0) {
                        CompanyAnnualReportActivity.this.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // addData appends, so earlier pages stay in the list.
                    CompanyAnnualReportActivity.this.mAdapter.addData(list);
                    CompanyAnnualReportActivity.this.mRefreshLayout.finishLoadMore();
                    return;
                }
                CompanyAnnualReportActivity.this.mRefreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void setListener() {
        this.mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        this.mAdapter.setOnItemChildClickListener((adapter, view, position) -> openFeedbackRecord(adapter, view, position));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cleaner_detailed_list);
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();
        // The first request is sent before the load-more listener is attached; that listener only
        // reacts to later scrolling.
        loadData();
        setListener();
    }

    /**
     * The increment comes before loadData, which reads pageIndex. After page 1, the first
     * load-more asks for page 2.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        this.pageIndex++;
        loadData();
    }

    /**
     * The position is resolved through the adapter. industryid is passed on as "cid" and
     * companyName as "name".
     */
    private void openFeedbackRecord(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AnnualReportItem annualReportItem = (AnnualReportItem) baseQuickAdapter.getItem(position);
        Intent intent = new Intent(this.mContext, Record_Online_FeedbackActivity.class);
        intent.putExtra("id", annualReportItem.getId());
        intent.putExtra("name", this.companyName);
        // Marks the record as an annual report. The sibling list screens pass 10, 11 and 12 under
        // the same key.
        intent.putExtra("type", 20);
        intent.putExtra("isFocus", this.isFoucs);
        intent.putExtra("hc", this.cacheStr);
        intent.putExtra("cid", this.industryid);
        startActivity(intent);
    }
}
