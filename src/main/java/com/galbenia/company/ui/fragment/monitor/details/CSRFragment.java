/*
 * Shows ten company-responsibility tiles in a grid and opens a detail activity for the tile that
 * is tapped. The arguments read in onCreateView provide the company id, name, focus flag and cache
 * string that the launches pass on. onViewCreated fills the adapter with placeholder tiles, then
 * subscribes to the sticky companyBean event, which swaps in tiles built from the company detail,
 * and then installs the click handler. The handler picks its target by position, so the tile order
 * in getData and in the event handler decides where each tile leads.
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
import com.galbenia.company.activity.CompanySafetySurpervisionActivity;
import com.galbenia.company.activity.details.CompanyLawActivity;
import com.galbenia.company.activity.details.CompanySafetyProductionActivity;
import com.galbenia.company.adapter.CompanyCSRAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.bean.CompanyInfoBean;
import com.galbenia.company.ui.activity.monitor.CompanyAccidentActivity;
import com.galbenia.company.ui.activity.monitor.CompanyNewsActivity;
import com.galbenia.company.view.FullyGridLayoutManager;
import com.galbenia.company.view.GridSpacingItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 企业社会责任信息网格，数据由 "companyBean" 事件更新，点击条目打开对应详情页
 */
public class CSRFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private CompanyCSRAdapter companyInfoAdapter;

    /**
     * Copied from the fragment arguments and passed on to the detail activities. They stay null,
     * or false, when no arguments are set.
     */
    private boolean isFocus;
    private String  industryid;
    private String  cacheStr;
    private String  companyName;

    /**
     * A null bundle leaves all four fields at their defaults. A missing key gives null for the
     * strings and false for isFocus.
     */
    private void initData(Bundle bundle) {
        if (bundle != null) {
            industryid = bundle.getString("industryid");
            companyName = bundle.getString("companyName");
            isFocus = bundle.getBoolean("isFocus");
            cacheStr = bundle.getString("cacheStr");
        }
    }

    /**
     * Placeholder tiles, each built with a false flag, shown until a company detail arrives. Their
     * order must match observeCompanyData and the positions in setListeners.
     */
    private List<CompanyInfoBean> getData() {
        List<CompanyInfoBean> list = new ArrayList<>();
        list.add(new CompanyInfoBean(getString(R.string.sss), false));
        list.add(new CompanyInfoBean(getString(R.string.sss_1), false));
        list.add(new CompanyInfoBean(getString(R.string.dcgd), false));
        list.add(new CompanyInfoBean(getString(R.string.dyqy), false));
        list.add(new CompanyInfoBean(getString(R.string.ajss), false));
        list.add(new CompanyInfoBean(getString(R.string.rcsx), false));
        list.add(new CompanyInfoBean(getString(R.string.sss_2), false));
        list.add(new CompanyInfoBean(getString(R.string.zdtz), false));
        list.add(new CompanyInfoBean(getString(R.string.cfxx), false));
        list.add(new CompanyInfoBean(getString(R.string.aqsg), false));
        return list;
    }

    private void initRecyclerView() {
        companyInfoAdapter = new CompanyCSRAdapter();
        // The same span count, 3, is given to both the layout manager and the spacing decoration.
        // The 15 dp gap is first converted to pixels for the current screen density.
        FullyGridLayoutManager staggeredGridLayoutManager = new FullyGridLayoutManager(getContext(), 3, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(getContext(), 15), false));
        mRecyclerView.setAdapter(companyInfoAdapter);
        // Filling the adapter with placeholders right away means the grid and the click handler
        // have items before the first event arrives.
        companyInfoAdapter.setNewData(getData());
    }

    private void observeCompanyData() {
        // Each event replaces the whole list. Registered after companyInfoAdapter exists; sticky,
        // so a detail posted before this page existed arrives too. The order mirrors getData.
        LiveEventBus.get("companyBean", CompanyDetailBean.class).observeSticky(getViewLifecycleOwner(), bean -> {
            List<CompanyInfoBean> list = new ArrayList<>();
            list.add(new CompanyInfoBean(getString(R.string.sss), bean.isHaveSecurity(), bean.getSecurityControlNum()));
            list.add(new CompanyInfoBean(getString(R.string.sss_1), bean.isSafetyStandard(), bean.getSafetyStandarNum()));
            list.add(new CompanyInfoBean(getString(R.string.dcgd), bean.isHaveAccident(), bean.getAccidentNum()));
            list.add(new CompanyInfoBean(getString(R.string.dyqy), bean.isFire(), bean.getFireNum()));
            list.add(new CompanyInfoBean(getString(R.string.ajss), bean.isLabor(), bean.getLaborNum()));
            list.add(new CompanyInfoBean(getString(R.string.rcsx), bean.isTraffic(), bean.getTracfficNum()));
            list.add(new CompanyInfoBean(getString(R.string.sss_2), bean.isSanitation(), bean.getSanitationNum()));
            list.add(new CompanyInfoBean(getString(R.string.zdtz), bean.isTaxaction(), bean.getTaxactionNum()));
            list.add(new CompanyInfoBean(getString(R.string.cfxx), bean.isOtherLaw(), bean.getOtherLawNum()));
            // The last tile is built with true, whatever the bean holds, and with no count, unlike
            // the nine tiles above it.
            list.add(new CompanyInfoBean(getString(R.string.aqsg), true));
            companyInfoAdapter.setNewData(list);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read here, before the view exists, so the fields are set before any
        // tile can be tapped.
        initData(getArguments());
        return inflater.inflate(R.layout.fragment_company_csr, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.company_home_rv);
        // Order matters: initRecyclerView creates companyInfoAdapter, which both the observer and
        // setListeners use. getViewLifecycleOwner is valid here because the view now exists, and
        // it ties the subscription to this view's lifetime.
        initRecyclerView();
        observeCompanyData();
        setListeners();
    }

    /**
     * Taps are dispatched by position, not by item content, and a tile opens its page only when
     * its item is enabled. Key names differ between targets: cases 0 and 2 send the name as "name"
     * and cacheStr as "hc", while case 1 and cases 3–8 use "companyName" and "cacheStr".
     */
    public void setListeners() {
        companyInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter at click time, so its flag comes from the latest
            // event, or from the placeholder if no event has arrived.
            CompanyInfoBean item = (CompanyInfoBean) adapter.getItem(position);
            // Used only by cases 3–8, to carry industryid and index.
            Bundle bundle = new Bundle();
            switch (position) {
                case 0://安全生产监督检查
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanySafetySurpervisionActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("name", companyName);
                        intent.putExtra("isFocus", isFocus);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 1://安全生产
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanySafetyProductionActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFocus);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 2://安全生产事故
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyAccidentActivity.class);
                        intent.putExtra("name", companyName);
                        // Here the company id goes under "id" rather than "industryid".
                        intent.putExtra("id", industryid);
                        intent.putExtra("isFocus", isFocus);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    break;
                // Six tiles share CompanyLawActivity and are told apart by index, which is the raw
                // position. Tapping position 5 sends index 5, so inserting a tile before them
                // would shift every index.
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyLawActivity.class);
                        bundle.putString("industryid", industryid);
                        bundle.putInt("index", position);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFocus);
                        intent.putExtra("cacheStr", cacheStr);
                        // putExtras adds the bundle's industryid and index to the extras already
                        // set on the intent.
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
                // Only the id and the name are sent here; the focus flag and cache string are not
                // passed on.
                case 9://企业新闻
                    if (item.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyNewsActivity.class);
                        intent.putExtra("id", industryid);
                        intent.putExtra("name", companyName);
                        startActivity(intent);
                    }
                    break;
            }
        });
    }
}
