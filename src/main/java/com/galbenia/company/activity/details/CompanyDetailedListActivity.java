/*
 * Shows a company's detailed list entries as an appendable paged list. onCreate fetches page 1,
 * and the refresh layout's load-more moves to the next page and appends it. The setup order in
 * onCreate is required: the view fields must be found before the title bar and list are
 * configured, and the adapter must exist before setListener registers on it. A failed load moves
 * pageIndex back so the same page is requested again. Tapping an item child opens
 * Record_Online_FeedbackActivity for that entry with type 10 and the values carried over from the
 * intent.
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
import com.galbenia.company.adapter.DetailedListAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.DetailedListItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CompanyDetailedListActivity extends BaseNewActivity {

    /**
     * Received as "cacheStr" and forwarded as "hc" when an entry is opened.
     */
    private String cacheStr;
    private String companyName;
    private String industryid;
    /**
     * The "isFocus" extra, false if missing, passed along unchanged.
     */
    private boolean isFoucs;
    private DetailedListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private TitleBarView mTitleBarView;
    /**
     * The page the next request fetches. It is 1 for the request in onCreate.
     */
    private int pageIndex = 1;

    /**
     * When the intent is null, nothing is read and the fields keep null or false.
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
        this.mAdapter = new DetailedListAdapter();
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    private void initTitleBar() {
        this.mTitleBarView.setTitleMainText(getString(R.string.detailed_list));
        this.mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyDetailedListActivity.this.finish();
            }
        });
    }

    private void initView() {
        this.mTitleBarView = (TitleBarView) findViewById(R.id.titleBar);
        this.mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    /**
     * A non-empty page is appended, and an empty one marks the end of the data. A null list
     * disables load-more. An error ends the load-more as failed and steps a later page back.
     */
    private void loadData() {
        String uid = AppPrefs.getUid(this.mContext);
        DataFetcher.fetchDetailedList(this.industryid, uid, this.pageIndex, new BaseApi.Callback<List<DetailedListItem>>() {
            public void onSuccess(String tag, List<DetailedListItem> list) {
                if (list != null) {
                    // Only a page with zero entries ends paging. A partly filled page still allows
                    // another request.
                    if (list.size() == 0) {
                        CompanyDetailedListActivity.this.mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Rows are appended to those already loaded, and the loading footer is
                        // then closed.
                        CompanyDetailedListActivity.this.mAdapter.addData(list);
                        CompanyDetailedListActivity.this.mRefreshLayout.finishLoadMore();
                    }
                } else {
                    CompanyDetailedListActivity.this.mRefreshLayout.setEnableLoadMore(false);
                }
            }

            public void onError(String tag, String msg) {
                // Page 1 is never moved below 1. For example, a failed request for page 4 sets
                // pageIndex to 3, so the next load-more asks for 4 again.
                if (CompanyDetailedListActivity.this.pageIndex > 1) {
                    CompanyDetailedListActivity.this.pageIndex--;
                }
                // The footer closes as failed, and load-more stays available for a retry.
                CompanyDetailedListActivity.this.mRefreshLayout.finishLoadMore(false);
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
        // The initial request runs before the load-more listener is registered, so it is not a
        // load-more.
        loadData();
        setListener();
    }

    /**
     * The page number moves forward first, so the request fetches the next page. It steps back if
     * that load fails.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        this.pageIndex++;
        loadData();
    }

    /**
     * The entry is taken from the adapter at the clicked position. industryid travels as "cid" and
     * companyName as "name".
     */
    private void openFeedbackRecord(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DetailedListItem detailedListItem = (DetailedListItem) baseQuickAdapter.getItem(position);
        Intent intent = new Intent(this.mContext, Record_Online_FeedbackActivity.class);
        intent.putExtra("id", detailedListItem.getId());
        intent.putExtra("cid", this.industryid);
        intent.putExtra("name", this.companyName);
        // 10 tells the opened screen that this is a detailed list record. The sibling lists use
        // 11, 12 and 20.
        intent.putExtra("type", 10);
        intent.putExtra("hc", this.cacheStr);
        intent.putExtra("isFocus", this.isFoucs);
        startActivity(intent);
    }
}
