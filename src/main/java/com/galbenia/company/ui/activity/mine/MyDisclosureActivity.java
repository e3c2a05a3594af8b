/*
 * Shows the user's disclosure list in a paged RecyclerView and routes a tap on an entry to a
 * detail screen or a document preview. onCreate wires the views, the title, the adapter and the
 * listeners in that order, then calls loadData for page 1. Each load-more raises pageIndex and
 * calls loadData again. The request callback uses the page number and the result size to decide
 * whether to replace or append rows, show the empty view, or stop further loading.
 */
package com.galbenia.company.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.AutoFeedBackDetaiActivity;
import com.galbenia.company.activity.ZutoBatchDetailActivity;
import com.galbenia.company.adapter.FeedbackListAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;

import app.api.IndustryPageApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppPrefs;

import model.FeedbackListResponse;

public class MyDisclosureActivity extends BaseActivity {
    private TitleBarView mTitleBarView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Created in initRecyclerView, which must run before setListener because setListener attaches
     * the item-child click listener to it.
     */
    private FeedbackListAdapter adapter;

    /**
     * 1-based page number. The load-more listener raises it and a failed load-more lowers it
     * again, so this screen never goes back to page 1.
     */
    private int pageIndex=1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industrypage_his);
        initView();
        initTitle();
        initRecyclerView();
        setListener();
        // The first request goes out with pageIndex still 1, so onSuccess takes the
        // replace-or-empty branch.
        loadData();
    }


    @Override
    public void initView() {
        super.initView();
        mTitleBarView = findViewById(R.id.title_bar);
        mRefreshLayout =findViewById(R.id.refresh_layout);
        mRecyclerView =findViewById(R.id.recyclerView);
    }
    private void initTitle() {
        mTitleBarView.setTitleMainText(getString(R.string.acct_my_disclosures));
        mTitleBarView.setOnLeftTextClickListener(view -> {
            finish();
        });
    }

    private void initRecyclerView(){
        adapter = new FeedbackListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Only load-more is wired, so this callback and onCreate are the only callers of loadData.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter item is cast to FeedbackEntry, so the adapter must hold only
            // FeedbackListResponse entries.
            FeedbackListResponse.FeedbackEntry item=(FeedbackListResponse.FeedbackEntry)adapter.getItem(position);
            // The entry type is compared as a string; any type other than "5" to "8" does nothing
            // on tap.
            switch (item.getType()){
                case "6":
                case "7":
                    //批次
                    Intent intent=new Intent(MyDisclosureActivity.this,ZutoBatchDetailActivity.class);
                    intent.putExtra("id",item.getId());
                    startActivity(intent);
                    break;
                case "8":
                    Intent intent2=new Intent(MyDisclosureActivity.this,AutoFeedBackDetaiActivity.class);
                    intent2.putExtra("id",item.getId());
                    startActivity(intent2);
                    break;
                case "5":
                    // Preview is chosen by case-sensitive suffix, so a name ending in ".PDF" or
                    // any other extension matches no branch and nothing opens.
                    String path=item.getFileName();
                    if (path.endsWith(".doc")||path.endsWith(".docx")||
                            path.endsWith(".ppt")||path.endsWith(".pptx")||
                            path.endsWith(".xls")||path.endsWith(".xlsx")){
                        Intent intent5=new Intent(mContext,BrowserActivity.class);
                        // The file path is encoded as the src parameter of the online Office viewer
                        // page.
                        intent5.putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src="+Uri.encode(path));
                        intent5.putExtra("title", item.getTitle());
                        startActivity(intent5);
                    }else if (path.endsWith(".pdf")){
                        Intent intent5=new Intent(mContext,BrowserActivity.class);
                        // Unlike the Office branch, the path is appended to the bundled PDF
                        // viewer's file parameter without URI encoding.
                        intent5.putExtra("url", "file:///android_asset/web/viewer.html?file="+path);
                        intent5.putExtra("title", item.getTitle());
                        startActivity(intent5);
                    }
                    break;
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request carries the saved uid and company id and the current pageIndex, so it must
        // be built after pageIndex has been changed.
        BaseApi<FeedbackListResponse> api = new IndustryPageApi(AppPrefs.getUid(this),"10", AppPrefs.getCompanyId(this), pageIndex);
        api.setCallback(new BaseApi.Callback<FeedbackListResponse>() {
            @Override
            public void onError(String code, String errorMsg) {
                Toast.makeText(mContext,errorMsg,Toast.LENGTH_SHORT).show();
                // Undoing the increment makes the next load-more ask for the same page again; for
                // example, if page 3 fails, pageIndex goes back to 2 and the next pull requests 3
                // again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // Passing false ends the footer's loading state as failed, so the user can pull
                // again.
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String code, FeedbackListResponse res) {
                // On the first page the adapter's data is replaced; later pages are appended to
                // the rows already shown.
                if (pageIndex == 1) {
                    // An empty first page disables load-more and shows the empty view without
                    // handing any list to the adapter.
                    if (res.getList().size() == 0) {
                        mRefreshLayout.setEnableLoadMore(false);
                        adapter.setEmptyView(getEmptyView());
                    } else {
                        // A page with fewer than 10 items is taken as the last one; for example, 4
                        // items ends paging with the no-more-data footer, while 10 items leaves
                        // load-more enabled.
                        if (res.getList().size() < 10) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        adapter.setNewInstance(res.getList());
                    }
                } else {
                    if (res.getList().size() < 10) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    // Rows are appended even when the page is short, so the last partial page is
                    // still shown.
                    adapter.addData(res.getList());
                }
            }
        });
        api.send();
    }
    private View getEmptyView() {
        // The layout is inflated without a parent, so root layout parameters from the XML are not
        // applied here.
        return getLayoutInflater().inflate(R.layout.empty_view, null);
    }
}
