/*
 * Shows a paged list of record items for the id passed in the launching intent, requesting ten per
 * page and appending each page to the adapter. onCreate reads the extras, binds views, sets up the
 * title bar and list, requests page 1 and then registers listeners; setListener must run after
 * initRecyclerView because it attaches a click listener to the adapter created there. Load-more
 * advances pageIndex before calling loadData, and a failed request steps it back. Tapping an
 * item's child view opens the feedback screen with that item's fields plus the isFocus flag and hc
 * string received at launch.
 */
package com.galbenia.company.ui.activity.monitor.details;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ItemPageApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppPrefs;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.RecordAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import app.bean.RecordItem;

import java.util.List;

public class RecordActivity extends BaseNewActivity {

    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private  RecordAdapter adapter;
    /**
     * Next page to request, 1-based; only the load-more listener and the error callback change it.
     */
    private int pageIndex = 1;
    private String id;
    private boolean isFocus;
    /**
     * Raw "hc" extra; it is only passed through to the feedback screen.
     */
    private String cacheStr;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        initData(getIntent());
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }

    private void initData(Intent intent) {
        if(null != intent){
            id = getIntent().getStringExtra("id");
            isFocus = getIntent().getBooleanExtra("isFocus",false);
            cacheStr = intent.getStringExtra("hc");
        }
    }


    private void initRecyclerView() {
        adapter = new RecordAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,1));
        mRecyclerView.setAdapter(adapter);
    }


    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.monitorDetail8));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());

    }


    private void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.title);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshlayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }



    /**
     * pageIndex starts at 1, so the first request asks for page 1 and each load-more asks for the
     * next one.
     */
    private void loadData() {
        String uid  = AppPrefs.getUid(this);
        // The last argument is the page size as a string; the "< 10" check in onSuccess must stay
        // in step with it.
        BaseApi<List<RecordItem>> api = new ItemPageApi(uid,id,pageIndex,"10");
        api.setCallback( new BaseApi.Callback<List<RecordItem>>(){

            @Override
            public void onSuccess(String message, List<RecordItem> data) {
                if(null != data){
                    // A short page ends paging: 7 items on page 3 marks no more data, while
                    // exactly 10 leaves load-more on even if the next page turns out empty.
                    if(data.size()<10){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        mRefreshLayout.finishLoadMore();
                    }
                    adapter.addData(data);
                }else{
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String code, String message) {
                // Steps the counter back so the next load-more asks for the same page again
                // instead of skipping it.
                pageIndex--;
                // Passing false finishes the footer in its failed state.
                mRefreshLayout.finishLoadMore(false);
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        api.send();
    }


    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(loadMoreLayout -> {
            pageIndex++;
            loadData();
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The extras below are what the feedback screen receives, with type fixed at 0.
            RecordItem clickData = (RecordItem) adapter.getItem(position);
            Intent intent = new Intent(mContext,Record_Online_FeedbackActivity.class);
            intent.putExtra("id",clickData.getId());
            intent.putExtra("name",clickData.getName());
            intent.putExtra("cid",clickData.getCid());
            intent.putExtra("type",0);
            intent.putExtra("isFocus",isFocus);
            intent.putExtra("hc",cacheStr);
            startActivity(intent);
        });
    }
}
