/*
 * Pages a company's classification items into a RecyclerView. onCreate loads page 1 right away,
 * and every load-more raises pageIndex and appends whatever the next page returns. Setup order
 * matters: initView fills the view fields that initTitleBar and initRecycleView use, and
 * setListener needs the adapter that initRecycleView creates. A child click on an item opens
 * Record_Online_FeedbackActivity for that item with type 11 and the company values carried over
 * from the intent.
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
import com.galbenia.company.adapter.ClassificationAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import model.ClassificationItem;

import java.util.List;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CompanyClassificationActivity extends BaseNewActivity {

    /**
     * Comes in as the "cacheStr" extra and leaves unchanged as "hc".
     */
    private String cacheStr;
    private String companyName;
    private String industryid;
    /**
     * Read from the "isFocus" extra, false by default, and passed on under the same key.
     */
    private boolean isFoucs;
    private ClassificationAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private TitleBarView mTitleBarView;
    /**
     * Page requested by the next loadData call. Load-more raises it before each request.
     */
    private int pageIndex = 1;

    /**
     * If the intent is null, the strings stay null and isFoucs stays false, and those values reach
     * the request and the opened record.
     */
    private void initData(Intent intent) {
        if (intent != null) {
            this.industryid = intent.getStringExtra("industryid");
            this.companyName = intent.getStringExtra("companyName");
            this.isFoucs = intent.getBooleanExtra("isFocus", false);
            this.cacheStr = intent.getStringExtra("cacheStr");
        }
    }

    private void initRecycleView() {
        this.mAdapter = new ClassificationAdapter();
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    private void initTitleBar() {
        this.mTitleBarView.setTitleMainText(getString(R.string.company_classification));
        this.mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyClassificationActivity.this.finish();
            }
        });
    }

    private void initView() {
        this.mTitleBarView = (TitleBarView) findViewById(R.id.titleBar);
        this.mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    /**
     * Every reply ends the pending load-more in some way. A non-empty page is appended, an empty
     * page means no more data, and a null list or an error disables load-more. Nothing reverts
     * pageIndex on failure.
     */
    private void loadData() {
        String uid = AppPrefs.getUid(this);
        DataFetcher.fetchClassificationList(this.industryid, uid, this.pageIndex, new BaseApi.Callback<List<ClassificationItem>>() {
            public void onError(String tag, String msg) {
                CompanyClassificationActivity.this.mRefreshLayout.setEnableLoadMore(false);
            }

            public void onSuccess(String tag, List<ClassificationItem> list) {
                if (list != null) {
                    // A size of zero, rather than a short page, is what ends paging. A page with
                    // fewer items still lets the user ask for one more.
                    if (list.size() == 0) {
                        CompanyClassificationActivity.this.mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // The items are appended after the rows already shown, and finishLoadMore
                        // then clears the loading footer.
                        CompanyClassificationActivity.this.mAdapter.addData(list);
                        CompanyClassificationActivity.this.mRefreshLayout.finishLoadMore();
                    }
                } else {
                    CompanyClassificationActivity.this.mRefreshLayout.setEnableLoadMore(false);
                }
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
        initRecycleView();
        // loadData runs before setListener, so the initial page 1 request does not go through the
        // load-more listener.
        loadData();
        setListener();
    }

    /**
     * Raising the page first means loadData sends the new value. For example, pageIndex 2 becomes
     * 3 and page 3 is requested.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        this.pageIndex++;
        loadData();
    }

    /**
     * The item comes from the adapter at the clicked position. The industryid extra is passed on
     * under the key "cid".
     */
    private void openFeedbackRecord(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ClassificationItem classificationItem = (ClassificationItem) baseQuickAdapter.getItem(position);
        Intent intent = new Intent(this.mContext, Record_Online_FeedbackActivity.class);
        intent.putExtra("id", classificationItem.getId());
        intent.putExtra("name", this.companyName);
        // 11 identifies a classification record to the opened screen. The sibling screens use 10,
        // 12 and 20.
        intent.putExtra("type", 11);
        intent.putExtra("isFocus", this.isFoucs);
        intent.putExtra("hc", this.cacheStr);
        intent.putExtra("cid", this.industryid);
        startActivity(intent);
    }
}
