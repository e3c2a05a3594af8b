/*
 * Follows the same paging pattern as the AI news list, but fetches research reports from
 * PagedSearchApi.loadReportList. A tapped item opens its file in the bundled PDF viewer. Pages
 * hold 20 items, load-more advances pageIndex, and setKeyWord restarts at page 1. Each reply is
 * checked against the page and keyword it was requested with before it touches the list.
 */
package com.galbenia.company.fragment.policy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.adapter.DynamicInformationAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.PagedSearchApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AppUtils;

import model.InformationItem;

import java.util.List;

/**
 * 研究报告
 */
public class ResearchReportFragment extends BaseFragment {

    public ResearchReportFragment() {
    }


    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private DynamicInformationAdapter adapter;
    private View mView;


    private String keyWord = "";
    /**
     * Page of the latest request; a failed load-more rolls it back, so the same page is retried.
     */
    private int pageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.app_fragment_dynamic_setup, null);
        initView();
        initRecyclerView();
        setListener();
        loadData();
        return mView;
    }

    private void initView() {
        mRefreshLayout = (RefreshLayout) mView.findViewById(R.id.app_refresh_layout);
        mRecyclerView = mView.findViewById(R.id.app_recycler_view);
    }

    private void initRecyclerView() {
        adapter = new DynamicInformationAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    private void loadData() {
        showProgress();
        final int requestPage = pageIndex;
        // Captured so that a reply for an older page or keyword returns early and cannot replace
        // or extend the new list. An example is page 2 arriving after setKeyWord has reset to page
        // 1.
        final String requestKeyWord = keyWord;
        PagedSearchApi.loadReportList(keyWord, pageIndex, 20, new BaseApi.Callback<List<InformationItem>>() {
            @Override
            public void onError(String code, String msg) {
                // Unlike the AI list, a failure shows no message; it only ends the load-more state
                // as failed.
                cancelProgress();
                if (requestPage != pageIndex || !TextUtils.equals(requestKeyWord, keyWord)) {
                    return;
                }
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String msg, List<InformationItem> data) {
                cancelProgress();
                if (requestPage != pageIndex || !TextUtils.equals(requestKeyWord, keyWord)) {
                    return;
                }
                if (data != null) {
                    if (pageIndex == 1) {
                        if (!TextUtils.isEmpty(keyWord) && data.size() == 0) {
                            Toast.makeText(getContext(), getString(R.string.no_search_data), Toast.LENGTH_LONG).show();
                        }
                        // Fewer than 20 items marks the last page; exactly 20 allows another
                        // request.
                        if (data.size() < 20) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        // setList replaces the list on page 1; addData appends later pages.
                        adapter.setList(data);
                    } else {
                        if (data.size() < 20) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        adapter.addData(data);
                    }
                }
            }

        });
    }

    private void setListener() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            loadData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            InformationItem item = (InformationItem) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            // The item's file URL goes through AppUtils.decodeBase64 and is then given to the
            // asset viewer as its file parameter.
            intent.putExtra("url", "file:///android_asset/web/viewer.html?file=" + AppUtils.decodeBase64(item.getFileUrl()));
            intent.putExtra("title", "研究报告详情");
            startActivity(intent);
        });
    }

    /**
     * Resets to page 1 and reloads at once, so callers need nothing more; the first reply replaces
     * the list.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        this.pageIndex = 1;
        loadData();
    }
}
