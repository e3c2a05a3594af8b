/*
 * Shows a paged list of RectifyItem records fetched by DataFetcher.fetchIndexList for the id taken
 * from the launching intent, and appends each page to a RectifyAdapter inside a refresh layout
 * driven only by load-more. onCreate wires the views and listeners, then requests page 1. Each
 * later page is requested by the load-more listener, and the shared pageindex field tells the
 * fetch callback which page its result belongs to. Tapping a child view of a row sends that row's
 * id, together with this screen's own extras, to the feedback screen.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.RectifyAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.StatusBarUtils;

import model.RectifyItem;

import java.util.List;

/**
 * Paged list of RectifyItem records for the id passed in. Tapping a row's child view opens that
 * record's feedback screen.
 */
public class RectificationListActivity extends BaseNewActivity{

    public RefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    private TitleBarView mTitleBarView;
    public RectifyAdapter mRectifyAdapter;
    /**
     * Page number starts at 1 and grows with each load-more, stepping back if that load fails. Each load-more fetches the next page and
     * appends it.
     */
    private int pageindex = 1;
    private String id;
    private String name;
    private boolean isFocus;
    private String hcCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectify_list );
        StatusBarUtils.setStatusBarDarkMode(true, this);

        // The extras must be read before loadData runs, because the first fetch uses id. The views
        // must be found before the title bar, list and listeners are set up on them.
        initData( getIntent());
        initView( );
        initTitleBar();
        initRecyclerView();
        setListener();
        loadData();

    }



    /**
     * A null intent leaves id, name and hcCode null and isFocus false.
     */
    private void initData(Intent intent) {
        if (null != intent) {
            id = intent.getStringExtra ("id");
            name = getIntent().getStringExtra("name");
            isFocus = getIntent().getBooleanExtra("isFocus",false);
            hcCode = getIntent().getStringExtra("hc");
        }}

    private void initView() {
     mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
           mTitleBarView = findViewById(R.id.titleBarView);

    }
    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString( R.string.renwu_feedbackRecord));
        mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    private void initRecyclerView() {
        mRectifyAdapter = new RectifyAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mRectifyAdapter);
    }


    private void setListener() {
        // Only clicks on child views registered inside RectifyAdapter reach here. The row's own id
        // goes out as "id" and this screen's id goes out as "cid"; the type is fixed at 21.
        mRectifyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RectifyItem item = (RectifyItem) adapter.getItem(position);
            Intent e = new Intent(mContext, Record_Online_FeedbackActivity.class);
            e.putExtra("id", item.getId());
            e.putExtra("cid", id);
            e.putExtra("name", name);
            e.putExtra("type", 21);
            e.putExtra("isFocus", isFocus );
            e.putExtra("hc", hcCode );
            startActivity(e);
        });

        // The page number is raised before the fetch so the callback can step it back on failure.
        // For example, 2 returns to 1 if page 2 errors.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageindex++;
            loadData();
        });

    }


    private void loadData() {
        showProgress();
        DataFetcher.fetchIndexList(id, pageindex, new BaseApi.Callback<List<RectifyItem>>() {
            @Override
            public void onError(String errMsg, String msg) {
                cancelProgress();
                // Page 1 is never stepped below 1, so a failed first load leaves the index at 1
                // for the next attempt.
                if (pageindex > 1) {
                    pageindex--;
                }
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String errMsg, List<RectifyItem> mRecores) {
                cancelProgress();
                // There are three outcomes: null turns load-more off entirely, an empty list marks
                // the end so the footer stops asking, and a non-empty list is appended after the
                // rows already shown.
                if (mRecores != null) {
                    if (mRecores.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRectifyAdapter.addData(mRecores);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }
}
