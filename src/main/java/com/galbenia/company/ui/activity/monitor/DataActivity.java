/*
 * Lists history data items page by page for the industry in the "industryid" extra, fetched
 * through ArticleListApi. onCreate reads the extras, finds the views, sets up the list with a
 * divider, loads page 1 and attaches listeners. Each load-more increments pageIndex and fetches
 * the next page, and every non-empty page is appended. A child-view click in a row opens
 * Record_Online_FeedbackActivity with type 7, the row's id and the company name, focus flag and
 * cache string this screen received.
 */
package com.galbenia.company.ui.activity.monitor;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.DataAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import app.api.ArticleListApi;
import model.DataItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class DataActivity extends BaseNewActivity {
    private TitleBarView mTitleBarView;

    private RefreshLayout mRefreshLayout;

    private RecyclerView mRecyclerView;

    private DataAdapter mAdapter;

    /**
     * Starts at 1 and is only ever incremented. A failed page is not rolled back.
     */
    private int pageIndex = 1;

    private String industryId;

    private String companyName;


    private String cacheStr;
    private boolean isFoucs;

    private String db_id;


    /**
     * The extras are read from getIntent(); the argument only decides whether they are read. A
     * missing isFocus extra gives false.
     */
    private void initData(Intent data) {
        if (data!=null) {
            industryId = getIntent().getStringExtra("industryid");

            companyName = getIntent().getStringExtra("companyName");

            isFoucs = getIntent().getBooleanExtra("isFocus", false);

            cacheStr = getIntent().getStringExtra("cacheStr");
        }

    }


    private void initRecyclerView() {
        mAdapter = new DataAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(DataActivity.this, 1));

        mRecyclerView.setAdapter(mAdapter);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.history_data_title));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
    }

    private void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.titleBar);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    private void loadData() {
        BaseApi<List<DataItem>> api = new ArticleListApi(industryId, pageIndex);
        api.setCallback(new BaseApi.Callback<List<DataItem>>() {
            @Override
            public void onError(String code, String msg) {
                // An error turns load-more off, and nothing in this class turns it back on, so no
                // further pages are requested.
                mRefreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onSuccess(String code, List<DataItem> data) {
                if (data != null) {
                    // An empty page, page 1 included, ends paging without showing an empty view.
                    if (data.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Page 1 is appended as well, since the adapter starts empty.
                        mAdapter.addData(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.setEnableLoadMore(false);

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
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DataItem item = (DataItem) adapter.getItem(position);

            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);

            intent.putExtra("id", item.getId());
            intent.putExtra("cid", industryId);
            intent.putExtra("name", companyName);


            // Type 7 sets this caller apart from FeedbackActivity (2) and OnlineActivity (1),
            // which open the same screen.
            intent.putExtra("type", 7);
            intent.putExtra("isFocus", isFoucs);

            // The value arrives as "cacheStr" but is passed on under "hc", the key the other two
            // screens also forward.
            intent.putExtra("hc", cacheStr);

            startActivity(intent);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data);
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }
}
