/*
 * Shows a paged list of accident items for the id passed in the launching intent, and fetches the
 * next page each time the user pulls to load more. onCreate reads the extras, binds the views,
 * builds the list and asks for page 1, then attaches the listeners. The pageIndex field is shared:
 * the load-more listener raises it before each request, and the error callback lowers it again.
 * Tapping a child view of a row opens a feedback screen for that item.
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
import com.galbenia.company.adapter.AccidentAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import app.api.ItemListApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.bean.AccidentItem;

import java.util.List;

public class CompanyAccidentActivity extends BaseNewActivity {


    private String industryid, name;
    private boolean isFocus;

    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private AccidentAdapter mAdapter;
    /**
     * Pages are numbered from 1. Nothing here sets pageIndex back to 1, so the list only ever
     * grows.
     */
    private int pageIndex=1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_accident);
        // This must run before loadData, because the request is built from industryid.
        initData(getIntent());
        initView();
        initTitleBar();
        // The adapter is created here, so this call must come before setListener, which registers
        // the child click listener on mAdapter.
        initRecyclerView();
        loadData();
        setListener();
    }


    private void setListener(){
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request so that it asks for the next page. After
            // page 1 has loaded, the first pull asks for page 2.
            pageIndex++;
            loadData();
        });

        // The extras sent on include the item id, this screen's id, name and isFocus, and the
        // fixed type value 6.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AccidentItem item= (AccidentItem) adapter.getItem(position);
            Intent intent1=new Intent(mContext,Record_Online_FeedbackActivity.class);
            intent1.putExtra("id",item.getId());
            intent1.putExtra("cid",industryid);
            intent1.putExtra("name",name);
            intent1.putExtra("type",6);
            intent1.putExtra("isFocus",isFocus);
            startActivity(intent1);
        });

    }

    private void loadData(){
        BaseApi<List<AccidentItem>> api=new ItemListApi(industryid,pageIndex);
        api.setCallback(new BaseApi.Callback<List<AccidentItem>>() {

            @Override
            public void onSuccess(String msg, List<AccidentItem> list) {
                if(null != list){
                    // An empty page means there is no more data. Load-more is marked finished with
                    // no more data, so further pulls stop.
                    if(list.size()==0){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        // Each page is appended after the rows already there, so the pages build
                        // up in the order they were requested.
                        mAdapter.addData(list);
                        mRefreshLayout.finishLoadMore();
                    }
                }else{
                    // A null list turns load-more off altogether, instead of marking it finished.
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String msg, String code) {
                // Step back so that a retry asks for the page that failed.
                if(pageIndex>1){
                    pageIndex--;
                }
                // Passing false ends the load-more state as a failed load, so the user can pull
                // again.
                mRefreshLayout.finishLoadMore(false);
            }
        });
        api.send();
    }

    private void initData(Intent intent){
        if(null != intent){
            // The extras are read from getIntent(). When onCreate calls this, that is the same
            // intent it passed in.
            industryid=getIntent().getStringExtra("id");
            name=getIntent().getStringExtra("name");
            isFocus=getIntent().getBooleanExtra("isFocus",false);
        }
    }

    private void initView(){
        mTitleBarView=findViewById(R.id.mTitleBarView);
        mRefreshLayout=findViewById(R.id.mRefreshLayout);
        mRecyclerView=findViewById(R.id.mRecyclerView);
    }

    private void initTitleBar(){
        mTitleBarView.setTitleMainText(getString(R.string.text_179));
        mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initRecyclerView(){
        mAdapter=new AccidentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

}
