/*
 * Shows two tiles, feedback and emissions data, in a three-column grid and opens the matching
 * screen when an enabled tile is tapped. Placeholder tiles appear first; each CompanyDetailBean
 * posted on the sticky LiveEventBus key "companyBean" then replaces both tiles with bean-based
 * flags and counts. The company id, name, focus flag and cache string come from the fragment
 * arguments and are forwarded to the target activity. Setup runs in onViewCreated in this order:
 * grid, observer, then click listener.
 */
package com.galbenia.company.ui.fragment.monitor.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.R;
import com.galbenia.company.activity.details.CompanyEmissionsDataActivity;
import com.galbenia.company.adapter.CompanyInfoPublishAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.bean.CompanyInfoBean;
import com.galbenia.company.ui.activity.monitor.FeedbackActivity;
import com.galbenia.company.view.FullyGridLayoutManager;
import com.galbenia.company.view.GridSpacingItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 信息公示Fragment
 */

public class InfoPublishFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    /**
     * Built in initRecyclerView and used by both the observer callback and the click listener.
     */
    private CompanyInfoPublishAdapter companyInfoAdapter;
    /**
     * Taken from the "industryid" argument; both targets receive it under "industryid".
     */
    private String industryid;
    private String companyName;
    /**
     * Filled from the "isFocus" argument, defaulting to false when that key or the whole Bundle is
     * missing.
     */
    private boolean isFoucs;
    private String cacheStr;

    private List<CompanyInfoBean> getData() {
        // Position 0 is feedback and position 1 is emissions data; the click switch depends on
        // this order.
        List<CompanyInfoBean> data = new ArrayList<>();
        data.add(new CompanyInfoBean(getString(R.string.company_feedback), false));
        data.add(new CompanyInfoBean(getString(R.string.emissions_data), false));
        return data;
    }

    /**
     * 设置传递来的一些参数
     *
     * @param savedInstanceState 参数
     */
    private void initData(Bundle savedInstanceState) {
        // Arguments may be absent, in which case the strings stay null and the flag stays false.
        if (savedInstanceState != null) {
            industryid = savedInstanceState.getString("industryid");
            companyName = savedInstanceState.getString("companyName");
            isFoucs = savedInstanceState.getBoolean("isFocus", false);
            cacheStr = savedInstanceState.getString("cacheStr");
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        companyInfoAdapter = new CompanyInfoPublishAdapter();//初始化adapter
        // Uses three columns, although only two tiles exist, so the first row is partly empty.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(getContext(), 15), false));
        mRecyclerView.setAdapter(companyInfoAdapter);
        // Shows placeholder tiles until the first bean event replaces them.
        companyInfoAdapter.setNewData(getData());//模拟数据
    }


    private void observeCompanyData() {
        // Registered after initRecyclerView, as the callback needs companyInfoAdapter; sticky, so
        // a detail posted before this page existed arrives too. Each event replaces both tiles.
        LiveEventBus.get("companyBean", CompanyDetailBean.class)
                .observeSticky(getViewLifecycleOwner(), companyDetailBean -> {
                    List<CompanyInfoBean> data = new ArrayList<>();
                    // Keeps the same two-tile order as getData, so positions 0 and 1 still match
                    // the switch.
                    data.add(new CompanyInfoBean(getString(R.string.company_feedback), companyDetailBean.isFeedBack(), companyDetailBean.getFeedbackNum()));
                    data.add(new CompanyInfoBean(getString(R.string.emissions_data), companyDetailBean.isEmissionsData(), companyDetailBean.getEmissionDataNum()));
                    companyInfoAdapter.setNewData(data);
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the fragment arguments before inflation, so the fields are filled before any tap
        // can use them.
        initData(getArguments());//初始传递数据
        //初始化界面
        return inflater.inflate(R.layout.fragment_info_publish, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView must be found before initRecyclerView, and the adapter must exist
        // before the observer and listeners use it.
        mRecyclerView = view.findViewById(R.id.recyclerView);//初始化列表
        initRecyclerView();//初始化列表
        observeCompanyData();
        setListeners();
    }

    //设置监听事件
    public void setListeners() {
        /*
         * 处理列表的item点击事件
         */
        companyInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            CompanyInfoBean data = (CompanyInfoBean) adapter.getItem(position);
            // Chooses the target by position, and both cases check isEnabled() first.
            switch (position) {
                case 0://处罚
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), FeedbackActivity.class);
                        // The feedback screen gets the name as "name" and the cache string as
                        // "hc", while the emissions screen below uses "companyName" and
                        // "cacheStr".
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("name", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 1:
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyEmissionsDataActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    // A position other than 0 or 1 matches no case and does nothing.
                    break;
            }
        });
    }
}
