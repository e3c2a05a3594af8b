/*
 * Shows five company-governance tiles in a grid and opens a detail activity for the tile that is
 * tapped. The fragment arguments provide the company id, name, focus flag and cache string that
 * every launch passes on. onViewCreated fills the adapter with placeholder tiles, subscribes to
 * the sticky companyBean event that replaces them with tiles built from the company detail, and
 * then installs the click handler. The handler picks its target by index, so getData, the event
 * handler and the switch must list the tiles in the same order.
 */
package com.galbenia.company.ui.fragment.monitor.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.R;
import com.galbenia.company.activity.details.CompanyAnnualReportActivity;
import com.galbenia.company.activity.details.CompanyEIAActivity;
import com.galbenia.company.activity.details.CompanyEmissionsDataActivity;
import com.galbenia.company.adapter.CompanyGovernAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.bean.CompanyInfoBean;
import com.galbenia.company.ui.activity.monitor.DataActivity;
import com.galbenia.company.ui.activity.monitor.FeedbackActivity;
import com.galbenia.company.view.FullyGridLayoutManager;
import com.galbenia.company.view.GridSpacingItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 企业治理信息网格，数据由 "companyBean" 事件更新，点击条目打开对应详情页
 */
public class CompanyGovernFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private CompanyGovernAdapter companyInfoAdapter;

    /**
     * Filled from the arguments in initData. They stay null, or false for isFoucs, when the
     * arguments are absent.
     */
    private String  industryid;
    private String  companyName;
    private String  cacheStr;
    private boolean isFoucs;

    /**
     * Placeholder tiles, each built with a false flag, shown until the first company detail
     * arrives. Positions 0 to 4 here are the cases handled in setListeners.
     */
    private List<CompanyInfoBean> getData() {
        List<CompanyInfoBean> list = new ArrayList<>();
        list.add(new CompanyInfoBean(getString(R.string.fkyj), false));
        list.add(new CompanyInfoBean(getString(R.string.hjwrfjcbg), false));
        list.add(new CompanyInfoBean(getString(R.string.danger_situation), false));
        list.add(new CompanyInfoBean(getString(R.string.ndbg), false));
        list.add(new CompanyInfoBean(getString(R.string.wryss), false));
        return list;
    }

    /**
     * isFocus is read with an explicit false default. A null bundle leaves every field at its
     * default.
     */
    private void initData(Bundle bundle) {
        if (bundle != null) {
            industryid = bundle.getString("industryid");
            companyName = bundle.getString("companyName");
            isFoucs = bundle.getBoolean("isFocus", false);
            cacheStr = bundle.getString("cacheStr");
        }
    }

    /**
     * Span count 3 is given to both the layout manager and the spacing decoration, and the 15 dp
     * gap is converted to pixels for the current density.
     */
    private void initRecyclerView() {
        companyInfoAdapter = new CompanyGovernAdapter();
        FullyGridLayoutManager staggeredGridLayoutManager = new FullyGridLayoutManager(getContext(), 3, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(getContext(), 15), false));
        mRecyclerView.setAdapter(companyInfoAdapter);
        // Setting the placeholders now means a tap has an item to look up before any event
        // arrives.
        companyInfoAdapter.setNewData(getData());
    }

    private void observeCompanyData() {
        // Each event rebuilds all five tiles, each enabled according to the bean. No tile is
        // forced on here. Registered after companyInfoAdapter exists; sticky, so a detail posted
        // before this page existed arrives too.
        LiveEventBus.get("companyBean", CompanyDetailBean.class).observeSticky(getViewLifecycleOwner(), bean -> {
            List<CompanyInfoBean> list = new ArrayList<>();
            list.add(new CompanyInfoBean(getString(R.string.fkyj), bean.isFeedBack(), bean.getFeedbackNum()));
            list.add(new CompanyInfoBean(getString(R.string.hjwrfjcbg), bean.isEmissionsData(), bean.getEmissionDataNum()));
            list.add(new CompanyInfoBean(getString(R.string.danger_situation), bean.isEia(), bean.getEiaNum()));
            list.add(new CompanyInfoBean(getString(R.string.ndbg), bean.isAnnualReport(), bean.getAnnualReportNum()));
            list.add(new CompanyInfoBean(getString(R.string.wryss), bean.isData(), bean.getDataNum()));
            companyInfoAdapter.setNewData(list);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read before inflation, so the fields are ready before any click can
        // happen.
        initData(getArguments());
        return inflater.inflate(R.layout.fragment_company_govern, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.company_home_rv);
        // initRecyclerView must come before the other two calls, which both use
        // companyInfoAdapter. Observing with the view lifecycle owner ends the subscription when
        // this view is destroyed.
        initRecyclerView();
        observeCompanyData();
        setListeners();
    }

    /**
     * Taps are dispatched by position, and a target opens only when the tapped item is enabled, so
     * a disabled tile does nothing. Position 0 sends the name as "name" and the cache string as
     * "hc", while positions 1 to 4 use "companyName" and "cacheStr". Every launch sends isFoucs
     * under the key "isFocus".
     */
    public void setListeners() {
        companyInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read at click time, so its flag comes from the latest event, or from the
            // placeholder if no event has arrived.
            CompanyInfoBean item = (CompanyInfoBean) adapter.getItem(position);
            switch (position) {
                case 0:
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), FeedbackActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("name", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 1:
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyEmissionsDataActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyEIAActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 3:
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyAnnualReportActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 4:
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), DataActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
            }
        });
    }
}
