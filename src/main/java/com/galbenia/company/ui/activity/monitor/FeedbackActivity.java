/*
 * Shows feedback entries for the industry in the "industryid" extra, as one list fetched in a
 * single request through PagedListApi with no paging. onCreate calls the overridden BaseActivity
 * hooks itself in this order: extras, views, title, list, request, listeners. A child-view click
 * in a row opens Record_Online_FeedbackActivity with type 2. It passes the row's id, title and
 * feedback type, and forwards the focus flag and "hc" string unchanged.
 */
package com.galbenia.company.ui.activity.monitor;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.FeedBackAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import app.api.PagedListApi;
import model.FeedbackItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class FeedbackActivity extends BaseActivity {

    private TitleBarView mTitleBarView;

    private RefreshLayout mRefreshLayout;

    private RecyclerView mRecyclerView;

    private FeedBackAdapter adapter;

    private int pageIndex;

    private String industryid;

    private String name;

    private boolean isFoucs;

    private String hc;

    @Override
    public void initData(Intent data) {
        if (data != null) {
            industryid = getIntent().getStringExtra("industryid");

            name = getIntent().getStringExtra("name");

            isFoucs = getIntent().getBooleanExtra("isFocus", false);
            hc = getIntent().getStringExtra("hc");
        }
    }

    private void initRecyclerView() {
        adapter = new FeedBackAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(FeedbackActivity.this, 1));

        mRecyclerView.setAdapter(adapter);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.feedback_name));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
    }

    @Override
    public void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.titleBar);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void loadData() {
        // The page argument is fixed at 1 and the second argument is a constant, so each call
        // requests the same data.
        BaseApi<List<FeedbackItem>> api = new PagedListApi(industryid, "9999", 1);
        api.setCallback(new BaseApi.Callback<List<FeedbackItem>>() {
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onSuccess(String code, List<FeedbackItem> data) {
                // A non-null result, even an empty one, replaces the adapter contents. A null
                // result or an error leaves the list as it was, which is empty on first load.
                if (data != null) {
                    adapter.setNewData(data);
                }
            }
        });
        api.send();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back);
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        // Must run after initRecyclerView, because it registers on the adapter created there.
        setListener();

    }

    @Override
    public void setListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FeedbackItem item = (FeedbackItem) adapter.getItem(position);

            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);

            intent.putExtra("id", item.getId());
            intent.putExtra("cid", industryid);
            intent.putExtra("type", 2);
            // The row's company (its title, column 5) heads the record page; its name is the author.
            intent.putExtra("name", item.getTitle());
            intent.putExtra("isFocus", isFoucs);
            intent.putExtra("hc", hc);

            // The key is spelt "feedabck_type", and a receiver has to use exactly that key.
            intent.putExtra("feedabck_type", item.getFeedbackType());

            startActivity(intent);
        });
    }
}
