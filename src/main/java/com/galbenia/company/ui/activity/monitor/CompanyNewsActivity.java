/*
 * Shows a paged list of news items for the industry given by the "id" and "name" extras, fetched
 * through IndustryListApi. onCreate reads the extras, finds the views, sets up the list, requests
 * page 1 and then attaches listeners. Each load-more gesture increments pageIndex and requests the
 * next page. The callback reads the same field to choose between replacing the list, appending to
 * it or ending paging. Tapping a row opens NewsDetailActivity with that item's url.
 */
package com.galbenia.company.ui.activity.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.activity.NewsDetailActivity;
import com.galbenia.company.adapter.CompanyNewsAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import app.api.IndustryListApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.bean.CompanyNewsItem;

import java.util.List;

public class CompanyNewsActivity extends BaseNewActivity {

    private TitleBarView mTitleBarView;

    private RefreshLayout mRefreshLayout;

    private RecyclerView mRecyclerView;

    private CompanyNewsAdapter mAdapter;

    /**
     * Page being requested, starting at 1. The load-more listener increments it, and a failed
     * request rolls it back by one.
     */
    private int pageIndex = 1;

    private String industryid;

    private String name;


    /**
     * Inflates a new empty-state layout, with no parent, on each call.
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.app_empty_view, null);
        return view;
    }
    /**
     * With a null intent, industryid and name stay null and are passed as they are to
     * IndustryListApi.
     */
    private void initData(Intent data) {
        if (data!=null) {
            industryid = data.getStringExtra("id");
            name = data.getStringExtra("name");
        }
    }
    private void initRecyclerView() {
        mAdapter = new CompanyNewsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.hot_news));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
    }

    private void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.titleBar);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    /**
     * Shows progress until a callback fires. A non-empty page 1 replaces the adapter data, while
     * an empty page 1 disables load-more and shows the empty view. A later non-empty page is
     * appended, and a later empty page ends paging.
     */
    private void loadData() {
        showProgress();
        BaseApi<List<CompanyNewsItem>> api = new IndustryListApi(industryid,name,pageIndex);
        api.setCallback(new BaseApi.Callback<List<CompanyNewsItem>>() {
            @Override
            public void onError(String code, String msg) {
                cancelProgress();
                // Undoes the listener's increment so the next load-more retries the same page. For
                // example, a failed page 3 sets pageIndex back to 2, and the next gesture asks for
                // 3 again. Page 1 is never reduced.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String code, List<CompanyNewsItem> data) {
                cancelProgress();
                if (data != null) {
                    if (pageIndex == 1) {
                        if (data.size() == 0) {
                            mRefreshLayout.setEnableLoadMore(false);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            // Adds the divider only on the first non-empty page, so later pages
                            // don't stack more decorations.
                            if (mRecyclerView.getItemDecorationCount() == 0) {
                                mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
                            }
                            mAdapter.setNewData(data);
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        if (data.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            if (mRecyclerView.getItemDecorationCount() == 0) {
                                mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
                            }

                            mAdapter.addData(data);
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    // A null list is treated like an empty first page, whatever pageIndex is.
                    mRefreshLayout.setEnableLoadMore(false);
                    mAdapter.setEmptyView(getEmptyView());
                }
            }
        });
        api.send();
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyNewsItem item = (CompanyNewsItem) adapter.getItem(position);

            Intent intent = new Intent(CompanyNewsActivity.this, NewsDetailActivity.class);
            intent.putExtra("url",item.getUrl());
            startActivity(intent);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_news);
        // The extras must be read before loadData sends them. initView must run before the title
        // and list setup, which use the views it finds.
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }

}
