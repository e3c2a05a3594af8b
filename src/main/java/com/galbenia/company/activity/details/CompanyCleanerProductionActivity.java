/*
 * Lists a company's cleaner production items page by page. onCreate requests the first page, and
 * each load-more request fetches one more page and appends it to the adapter. The order in
 * onCreate is needed because initView supplies the views that the title bar and list setup use,
 * and setListener registers on the adapter that initRecyclerView builds. Unlike the annual report
 * and classification screens, a failed load keeps pageIndex on the last page that loaded. A child
 * click opens Record_Online_FeedbackActivity with type 12.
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
import com.galbenia.company.adapter.CleanerProductionAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.CleanerProductionItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CompanyCleanerProductionActivity extends BaseNewActivity {

    /**
     * The "cacheStr" extra, kept only so it can be forwarded as "hc".
     */
    private String cacheStr;
    private String companyName;
    private String industryid;
    /**
     * Taken from the "isFocus" extra, which defaults to false, and forwarded under the same key.
     */
    private boolean isFoucs;
    private CleanerProductionAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private TitleBarView mTitleBarView;
    /**
     * Starts at 1, as the sibling lists do. The first request asks for page 1, then load-more asks
     * for 2, 3 and so on.
     */
    private int pageIndex = 1;

    /**
     * A null intent leaves every field at its default, null or false.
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
        this.mAdapter = new CleanerProductionAdapter();
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    private void initTitleBar() {
        this.mTitleBarView.setTitleMainText(getString(R.string.clean_production));
        this.mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyCleanerProductionActivity.this.finish();
            }
        });
    }

    private void initView() {
        this.mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.mTitleBarView = (TitleBarView) findViewById(R.id.titleBar);
    }

    /**
     * An empty page marks the end of the data, and a null list turns load-more off. An error
     * finishes load-more as failed and steps the page back so that the same page is asked again.
     */
    private void loadData() {
        String uid = AppPrefs.getUid(this.mContext);
        DataFetcher.fetchCleanerProductionList(this.industryid, uid, this.pageIndex, new BaseApi.Callback<List<CleanerProductionItem>>() {
            @Override
            public void onSuccess(String tag, List<CleanerProductionItem> items) {
                if (items != null) {
                    // Zero items is the only end-of-data signal. A short page still leaves
                    // load-more on.
                    if (items.size() == 0) {
                        CompanyCleanerProductionActivity.this.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // The new items go after the existing rows, because addData appends rather
                    // than replaces.
                    CompanyCleanerProductionActivity.this.mAdapter.addData(items);
                    CompanyCleanerProductionActivity.this.mRefreshLayout.finishLoadMore();
                    return;
                }
                CompanyCleanerProductionActivity.this.mRefreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onError(String tag, String msg) {
                // The guard keeps the index at 1 or above. A failed first load leaves it at 1
                // instead of 0. A failed page 3 load sets it back to 2, so the next load-more asks
                // for page 3 again.
                if (CompanyCleanerProductionActivity.this.pageIndex > 1) {
                    CompanyCleanerProductionActivity.this.pageIndex--;
                }
                // Passing false ends the loading footer as a failure. Load-more stays enabled so
                // the user can try again.
                CompanyCleanerProductionActivity.this.mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    private void setListener() {
        this.mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        this.mAdapter.setOnItemChildClickListener((adapter, view, position) -> openFeedbackRecord(adapter, view, position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaner_detailed_list);
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();
        // The first page is requested before the load-more listener exists, so that request is not
        // counted as a load-more.
        loadData();
        setListener();
    }

    /**
     * The new index is stored before loadData reads it, so after pages 1 and 2 have loaded, the
     * call fetches page 3.
     */
    private void loadNextPage(RefreshLayout refresh) {
        int i = this.pageIndex + 1;
        this.pageIndex = i;
        loadData();
    }

    /**
     * The clicked row is resolved through the adapter. industryid is sent as "cid" and companyName
     * as "name".
     */
    private void openFeedbackRecord(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CleanerProductionItem item = (CleanerProductionItem) baseQuickAdapter.getItem(position);
        Intent intent = new Intent(this.mContext, Record_Online_FeedbackActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("name", this.companyName);
        // 12 marks a cleaner production record. The sibling screens send 10, 11 and 20.
        intent.putExtra("type", 12);
        intent.putExtra("isFocus", this.isFoucs);
        intent.putExtra("hc", this.cacheStr);
        intent.putExtra("cid", this.industryid);
        startActivity(intent);
    }
}
