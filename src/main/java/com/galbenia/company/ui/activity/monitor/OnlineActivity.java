/*
 * Lists online items for the key in the "db_id" extra, requested through OnlineListApi together
 * with the user id stored in AppPrefs. onCreate reads the extras, finds the title bar and list,
 * registers the click listener and then sends the request. A successful result replaces the
 * adapter contents. A child-view click in a row opens Record_Online_FeedbackActivity with type 1,
 * a treatment-device title and this screen's id, db_id, focus flag and "hc" string.
 */
package com.galbenia.company.ui.activity.monitor;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.OnlineAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;

import api.OnlineListApi;
import app.bean.OnlineItem;
import app.util.AppPrefs;

import java.util.List;

public class OnlineActivity extends BaseActivity {

    private TitleBarView mTitleBarView;

    private RecyclerView mRecyclerView;

    private OnlineAdapter adapter;

    private String db_id;


    private boolean isFoucs;

    private String hc;


    private String id;

    private void initRecyclerView() {
        adapter = new OnlineAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    private void initTitle() {
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
        mTitleBarView.setTitleMainText(getString(R.string.online_title));
    }

    /**
     * The extras are read from getIntent(), and the argument only decides whether they are read. A
     * missing isFocus extra gives false.
     */
    @Override
    public void initData(Intent data) {
        if (data != null) {
            db_id = getIntent().getStringExtra("db_id");
            isFoucs = getIntent().getBooleanExtra("isFocus", false);
            hc = getIntent().getStringExtra("hc");

            id = getIntent().getStringExtra("id");
        }

    }

    @Override
    public void initView() {
        // The base class's initView runs before this screen finds its own views.
        super.initView();
        mTitleBarView = (TitleBarView) findViewById(R.id.titleBar);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void loadData() {
        // The user id is read from preferences on each load, not taken from the intent.
        String uid = AppPrefs.getUid(this);
        BaseApi<List<OnlineItem>> api = new OnlineListApi(uid, db_id);
        api.setCallback(new BaseApi.Callback<List<OnlineItem>>() {
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onSuccess(String code, List<OnlineItem> data) {
                // The result goes straight to setNewInstance, null included. Errors are ignored
                // and leave the list as it was.
                adapter.setNewInstance(data);
            }
        });
        api.send();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_network);
        initData(getIntent());
        initView();
        initTitle();
        initRecyclerView();
        // setListener runs before loadData here, so the click listener is in place before any
        // result arrives. Both need the adapter from initRecyclerView.
        setListener();
        loadData();
    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            OnlineItem item = (OnlineItem) adapter.getItem(position);

            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            // The "id" extra this screen received (the company) is forwarded, also as the follow
            // calls' "cid", not an id from the row. The row supplies only the name.
            intent.putExtra("id", id);
            intent.putExtra("cid", id);
            intent.putExtra("name", item.getName());
            intent.putExtra("db_id", db_id);
            intent.putExtra("type", 1);
            intent.putExtra("isFocus", isFoucs);
            intent.putExtra("hc", hc);
            // Of the three callers that open this screen, only this one sets a "title" extra.
            intent.putExtra("title", getString(R.string.treatment_device));
            startActivity(intent);
        });
    }
}
