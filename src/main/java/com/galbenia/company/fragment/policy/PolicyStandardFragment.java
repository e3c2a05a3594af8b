/*
 * Lists paged PolicyBean results from GetPolicyApi for one category, appending a page on each
 * load-more pull and opening PolicyDetailActivity for a tapped row. pageIndex and keyWord are
 * shared between the load-more listener, setKeyWord and the loadData callbacks. Each request
 * captures both values, and its reply is applied only if they still match. Replies of fewer than
 * 15 items mark the end of the data, and a failed later page is rolled back so it can be retried.
 */
package com.galbenia.company.fragment.policy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.R;
import com.galbenia.company.activity.PolicyDetailActivity;
import com.galbenia.company.adapter.PolicyMoreAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.PolicyBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.GetPolicyApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class PolicyStandardFragment extends BaseFragment {

    private View mView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private PolicyMoreAdapter adapter;
    /**
     * Current page number, counted from 1; only the load-more listener raises it.
     */
    private int pageIndex = 1;
    /**
     * Current search text; the starting empty value loads without a search term.
     */
    private String keyWord = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_policy_more,null);
        // Order matters: initRecyclerView and setListener read the views found here, and
        // setListener also uses the adapter built before it.
        initView();
        initRecyclerView();
        setListener();
        loadData();
        return mView;
    }

    private void initView(){
        mRefreshLayout = mView.findViewById(R.id.refreshLayout);
        mRecyclerView = mView.findViewById(R.id.recyclerView);
    }

    private void initRecyclerView(){
        adapter = new PolicyMoreAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    private void setListener(){
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Request the next page; onFail undoes this step when that request fails.
            pageIndex++;
            loadData();
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            final PolicyBean bean = (PolicyBean) adapter.getItem(position);
            Intent intent = new Intent(getContext(),PolicyDetailActivity.class);
            intent.putExtra("title",bean.getType());
            intent.putExtra("id",bean.getId());
            intent.putExtra("content_title",bean.getTitle());
            getContext().startActivity(intent);
        });
    }

    private void loadData(){
        showProgress();
        // Captured so the callbacks can tell whether a later page request or a new search has
        // happened since this one was sent.
        final int requestPage = pageIndex;
        final String requestKeyWord = keyWord;
        GetPolicyApi api = new GetPolicyApi("","",pageIndex,"15","0",keyWord,"4");
        api.setCallback(new BaseApi.INetCallback<List<PolicyBean>>() {
            @Override
            public void onSuccess(String sign, List<PolicyBean> policyBeans) {
                cancelProgress();
                // A mismatch means this reply belongs to an outdated page or keyword, so it must
                // not overwrite or extend the list.
                if (requestPage != pageIndex || !requestKeyWord.equals(keyWord)){
                    return;
                }
                if (pageIndex == 1){
                    // An empty first page only warrants a toast when a search term is set; an
                    // empty unfiltered list stays silent.
                    if (!TextUtils.isEmpty(keyWord) && policyBeans.size() == 0){
                        Toast.makeText(getContext(),"标准中未搜索到数据",Toast.LENGTH_LONG).show();
                    }
                    // A short page means no more data and turns load-more off; a full page of 15
                    // keeps it on.
                    if (policyBeans.size() <15){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        mRefreshLayout.finishLoadMore();
                    }
                    // A first page replaces the adapter data, while the else branch appends to it.
                    adapter.setNewInstance(policyBeans);
                }else {
                    if (policyBeans.size() <15){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        mRefreshLayout.finishLoadMore();
                    }
                    adapter.addData(policyBeans);
                }
            }

            @Override
            public void onFail(String sign, String msg) {
                cancelProgress();
                // The rollback applies only to the request still current; e.g. a failing page 2
                // sets pageIndex back to 1 so the next pull asks for page 2 again.
                if (requestPage == pageIndex && requestKeyWord.equals(keyWord)){
                    if (requestPage > 1){
                        pageIndex--;
                    }
                    mRefreshLayout.finishLoadMore(false);
                }
                // The failure message is shown whether or not the reply was stale.
                Toast.makeText(getContext(),msg,Toast.LENGTH_LONG).show();
            }
        });
        api.execute();
    }

    /**
     * Resets paging to 1 and reloads, so the first-page branch replaces the list with the search
     * results.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        this.pageIndex = 1;
        loadData();
    }
}
