/*
 * Shows a paged list of supervision records for one company id, fetched with PagedItemListApi,
 * starting at page 1 on open and adding one page per load-more pull. Intent extras give the
 * company id, focus flag, name and hc code. The id is used for each request, and all four values
 * are passed on, with type 4, to Record_Online_FeedbackActivity when a child view of a row is
 * clicked. pageIndex is shared between the load-more listener and loadData.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.SupervisionAdapter;
import com.galbenia.company.application.BaseNewActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.view.itemdecoration.DividerItemDecoration;

import app.api.PagedItemListApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.bean.RecordItem;

import java.util.List;

public class CompanySupervisionActivity extends BaseNewActivity {

    private TitleBarView mTitleBarView;

    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;

    private String id;
    private boolean isFocus;
    private String name;
    private String hcCode;
    private SupervisionAdapter mAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_supervision);
        // Extras must be set before loadData, which reads id.
        initData(getIntent());
        // Fields found here are used by the title bar and list setup that follow.
        initView();
        initTitleBar();
        initRecyclerView();
        loadData();
        setListener();
    }

    private void initData(Intent intent) {
        if (intent != null) {
            id = getIntent().getStringExtra("id");
            isFocus=getIntent().getBooleanExtra("isFocus",false);
            name=getIntent().getStringExtra("name");
            hcCode=getIntent().getStringExtra("hc");
        }
    }

    private void initRecyclerView() {
        mAdapter = new SupervisionAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,1));
        mRecyclerView.setAdapter(mAdapter);
    }
    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.company_supervision));
        mTitleBarView.setOnLeftTextClickListener(view -> finish());
    }

    private void initView() {
        mTitleBarView = findViewById(R.id.tb);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
    }

    /**
     * Page requested most recently; starts at 1 and is raised before each load-more request.
     */
    private int pageIndex = 1;

    private void loadData() {
        BaseApi<List<RecordItem>> api = new PagedItemListApi(id, pageIndex);
        api.setCallback(new BaseApi.Callback<List<RecordItem>>() {
            @Override
            public void onSuccess(String code, List<RecordItem> data) {
                if (data != null) {
                    // An empty page ends paging: the footer shows no more data and the list is
                    // left as it is.
                    if (data.size() == 0) {
                        //没数据了
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Load-more is marked finished, then the page is appended after the rows
                        // already shown.
                        mRefreshLayout.finishLoadMore();
                        mAdapter.addData(data);
                    }
                } else {
                    //请求异常
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String code, String message) {
                // Any failed request turns load-more off for the rest of this screen's life, and
                // pageIndex keeps the number of the failed page.
                mRefreshLayout.setEnableLoadMore(false);
            }
        });
        api.send();
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before loadData so the new request asks for the next page, e.g. 2 after the
            // first page.
            pageIndex++;
            loadData();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecordItem record = (RecordItem) adapter.getItem(position);
            Intent intent = new Intent(mContext, Record_Online_FeedbackActivity.class);
            intent.putExtra("id", record.getId());
            intent.putExtra("cid",id);
            intent.putExtra("name",name);
            // Type 4 is what this screen sends; the stop-production list sends 5 to the same
            // activity.
            intent.putExtra("type", 4);
            intent.putExtra("isFocus",isFocus);
            intent.putExtra("hc",hcCode);
            startActivity(intent);
        });

    }
}
