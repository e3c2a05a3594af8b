/*
 * Shows a paged list of records for one company id, loading page 1 on open and the next page each
 * time the user pulls up to load more. Intent extras read at creation supply the company id, name,
 * focus flag and hc code. The id drives every list request, and all four values are passed on,
 * with type 5, to Record_Online_FeedbackActivity when a child view of a row is clicked. pageIndex
 * is the state shared between the load-more listener and the request callbacks.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.StopProductionAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import app.api.ItemDetailListApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.bean.RecordItem;

import java.util.List;

public class CompanyStopProductionActivity extends BaseNewActivity {

    private TitleBarView mTitleBarView;

    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;

    private String id;
    private String name;

    private StopProductionAdapter mAdapter;
    private boolean isFocus;
    private String hcCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_focus);
        // Extras are read first because loadData builds its request from id.
        initData(getIntent());
        // Views are looked up before the title bar and list are set up, since both use the found
        // fields.
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }

    private void initData(Intent intent) {
        if (intent != null) {
            id = getIntent().getStringExtra("id");
            name = getIntent().getStringExtra("name");
            isFocus=getIntent().getBooleanExtra("isFocus",false);
            hcCode=getIntent().getStringExtra("hc");
        }
    }

    private void initRecyclerView() {
        mAdapter = new StopProductionAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,1));
        mRecyclerView.setAdapter(mAdapter);
    }
    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.his_stop_production));
        mTitleBarView.setOnLeftTextClickListener(view -> finish());
    }

    private void initView() {
        mTitleBarView = findViewById(R.id.tb);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
    }

    /**
     * Page number of the latest request; starts at 1, goes up before each load-more request and
     * back down when that request fails.
     */
    private int pageIndex = 1;

    private void loadData() {
        BaseApi<List<RecordItem>> api = new ItemDetailListApi(id, pageIndex);
        api.setCallback(new BaseApi.Callback<List<RecordItem>>() {
            @Override
            public void onSuccess(String code, List<RecordItem> data) {
                if (data != null) {
                    // An empty page marks the end: the footer switches to its no-more-data state
                    // and nothing is appended.
                    if (data.size() == 0) {
                        //没数据了
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // Pages are appended to what is shown, so page 3 lands after pages 1 and 2.
                    mAdapter.addData(data);
                    mRefreshLayout.finishLoadMore();
                } else {
                    //请求异常
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String code, String message) {
                // Rolling back makes the next pull ask for the same page again; a failure on page
                // 4 leaves pageIndex at 3, so the next load-more requests 4.
                pageIndex--;
                mRefreshLayout.finishLoadMore(false);
            }
        });
        api.send();
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The increment comes before loadData so the request is built with the new page
            // number.
            pageIndex++;
            loadData();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecordItem record = (RecordItem) adapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            intent.putExtra("id", record.getId());
            intent.putExtra("cid",id);
            intent.putExtra("name",name);
            // This screen sends type 5; the supervision list sends 4 to the same activity.
            intent.putExtra("type", 5);
            intent.putExtra("isFocus",isFocus);
            intent.putExtra("hc",hcCode);
            startActivity(intent);
        });

    }
}
