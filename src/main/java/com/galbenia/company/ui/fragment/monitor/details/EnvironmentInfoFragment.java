/*
 * Shows fourteen company-information tiles in a three-column grid and opens a matching detail
 * screen when an enabled tile is tapped. Placeholder tiles built from string resources appear
 * first. They are replaced whenever a CompanyDetailBean arrives on the LiveEventBus key
 * "companyBean", and each arrival rebuilds all the tiles with their flags and counts. The company
 * id, name, focus flag, cache string and record value come from the fragment arguments in
 * onCreateView. The adapter and observer are set up in onViewCreated. The click handler picks the
 * target by tile position, so the order of tiles in both list builders has to match its switch
 * cases.
 */
package com.galbenia.company.ui.fragment.monitor.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.R;
import com.galbenia.company.activity.CompanyStopProductionActivity;
import com.galbenia.company.activity.CompanySupervisionActivity;
import com.galbenia.company.activity.RectificationListActivity;
import com.galbenia.company.activity.details.CompanyClassificationActivity;
import com.galbenia.company.activity.details.CompanyCleanerProductionActivity;
import com.galbenia.company.activity.details.CompanyDetailedListActivity;
import com.galbenia.company.activity.details.CompanyEmergencyRiskActivity;
import com.galbenia.company.activity.details.CompanyGreenManufactureActivity;
import com.galbenia.company.activity.details.CompanyStopExemptActivity;
import com.galbenia.company.activity.details.CompanySupervisionMonitorActivity;
import com.galbenia.company.adapter.CompanyInfoAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.bean.CompanyInfoBean;
import com.galbenia.company.ui.activity.monitor.CompanyGovRecditActivity;
import com.galbenia.company.ui.activity.monitor.CompanyKeyMonitorActivity;
import com.galbenia.company.ui.activity.monitor.OnlineActivity;
import com.galbenia.company.ui.activity.monitor.details.RecordActivity;
import com.galbenia.company.view.FullyGridLayoutManager;
import com.galbenia.company.view.GridSpacingItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.NumberValidator;

/**
 * 企业信息-环境信息Fragment
 */

public class EnvironmentInfoFragment extends BaseFragment {
    //recyclerView列表
    private RecyclerView mRecyclerView;
    /**
     * Created anew in initRecyclerView on each onViewCreated; both the observer callback and the
     * click listener use this instance, so it must exist before either is registered.
     */
    private CompanyInfoAdapter companyInfoAdapter;
    /**
     * Read from the "industryid" argument. Most click targets receive it, under the key "id" or
     * "industryid" depending on the target.
     */
    private String industryid;
    /**
     * Read from the "companyName" argument and passed to targets as "name" or "companyName".
     */
    private String companyName;
    /**
     * Read from the "isFocus" argument, false when absent, and forwarded to most detail screens.
     */
    private boolean isFoucs;
    /**
     * Read from the "cacheStr" argument and forwarded as "hc" or "cacheStr".
     */
    private String cacheStr;
    /**
     * Read from the "isRecord" argument. The first tile uses it both as its count and, through
     * NumberValidator.isNonZeroNumber, for its flag.
     */
    private String isRecord;
    /**
     * Set only by the bean observer from getDbId(), so it stays null until the first "companyBean"
     * event. Tiles 5 and 12 send it as "db_id".
     */
    private String dataId;
    /**
     * Set only by the bean observer. Tile 7 passes it to the credit screen as "level".
     */
    private String xinyongLevel;

    /**
     * 获取列表数据
     *
     * @return 列表数据
     */
    private List<CompanyInfoBean> getData() {
        // The order of this list fixes positions 0 to 13, which the switch in setListeners relies
        // on. Every tile starts with false until real data arrives.
        List<CompanyInfoBean> data = new ArrayList<>();
        data.add(new CompanyInfoBean(getString(R.string.company_record), false));
        data.add(new CompanyInfoBean(getString(R.string.rectify_record), false));
        data.add(new CompanyInfoBean(getString(R.string.company_stop_production), false));
        data.add(new CompanyInfoBean(getString(R.string.stop_exempt), false));
        data.add(new CompanyInfoBean(getString(R.string.detailed_list), false));
        data.add(new CompanyInfoBean(getString(R.string.company_online_monitor), false));
        data.add(new CompanyInfoBean(getString(R.string.company_weight_control), false));
        data.add(new CompanyInfoBean(getString(R.string.company_credit_level), false));
        data.add(new CompanyInfoBean(getString(R.string.company_classification), false));
        data.add(new CompanyInfoBean(getString(R.string.clean_production), false));
        data.add(new CompanyInfoBean(getString(R.string.green_manufacturing), false));
        data.add(new CompanyInfoBean(getString(R.string.emergency_risk_plan), false));
        data.add(new CompanyInfoBean(getString(R.string.supervision_monitor), false));
        data.add(new CompanyInfoBean(getString(R.string.company_supervision_record), false));
        return data;
    }

    /**
     * 设置传递来的一些参数
     *
     * @param savedInstanceState 参数
     */
    private void initData(Bundle savedInstanceState) {
        // getArguments() may return null, in which case every field keeps its default: null for
        // the strings and false for isFoucs.
        if (savedInstanceState != null) {
            industryid = savedInstanceState.getString("industryid");
            companyName = savedInstanceState.getString("companyName");
            // Reads the key "isFocus", not the field's spelling, and falls back to false when the
            // key is absent.
            isFoucs = savedInstanceState.getBoolean("isFocus", false);
            cacheStr = savedInstanceState.getString("cacheStr");
            isRecord = savedInstanceState.getString("isRecord");
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        companyInfoAdapter = new CompanyInfoAdapter();//初始化adapter
        // Uses three columns and vertical scrolling; the span count must match the 3 given to
        // GridSpacingItemDecoration below.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Converts 15 dp to pixels for the current display before passing it as grid spacing; the
        // final false is passed through to the decoration unchanged.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(getContext(), 15), false));
        mRecyclerView.setAdapter(companyInfoAdapter);
        // Shows the placeholder tiles at once, so the grid is filled before the sticky event, if
        // any, is delivered.
        companyInfoAdapter.setNewData(getData());//模拟数据
    }

    /**
     * 观察企业信息变化
     */
    private void observeCompanyData() {
        // Registered in onViewCreated after initRecyclerView, as the callback writes to
        // companyInfoAdapter. Sticky: a detail posted before this page existed arrives too.
        LiveEventBus.get("companyBean", CompanyDetailBean.class)
                .observeSticky(getViewLifecycleOwner(), companyDetailBean -> {
                    // Kept in fields because the click handler needs these values later, after
                    // this callback has returned.
                    dataId = companyDetailBean.getDbId();
                    xinyongLevel = companyDetailBean.getXinyongLevel();
                    List<CompanyInfoBean> data = new ArrayList<>();
                    // This tile is built from the isRecord argument, not from the bean. For
                    // example, with an isRecord of "3", the count is "3" and the flag is whatever
                    // isNonZeroNumber returns for "3".
                    data.add(new CompanyInfoBean(getString(R.string.company_record), NumberValidator.isNonZeroNumber(isRecord), isRecord));
                    data.add(new CompanyInfoBean(getString(R.string.rectify_record), companyDetailBean.isRectify(), companyDetailBean.getRectifyNum()));
                    // Uses the four-argument constructor. The raw getIsHaveStop() string is passed
                    // along with a flag derived from that same string by isNonZeroNumber, plus the
                    // limited-production count. Position 5 is built the same way from
                    // getIsOnline().
                    data.add(new CompanyInfoBean(getString(R.string.company_stop_production), companyDetailBean.getIsHaveStop(), NumberValidator.isNonZeroNumber(companyDetailBean.getIsHaveStop()), companyDetailBean.getLimitedProductionNum()));
                    data.add(new CompanyInfoBean(getString(R.string.stop_exempt), companyDetailBean.isFlag(), companyDetailBean.getFlagNum()));
                    data.add(new CompanyInfoBean(getString(R.string.detailed_list), companyDetailBean.isDetailedList(), companyDetailBean.getDetailedListNum()));
                    data.add(new CompanyInfoBean(getString(R.string.company_online_monitor), companyDetailBean.getIsOnline(), NumberValidator.isNonZeroNumber(companyDetailBean.getIsOnline()), companyDetailBean.getOnlineNum()));
                    data.add(new CompanyInfoBean(getString(R.string.company_weight_control), companyDetailBean.isWeightControl(), companyDetailBean.getWeightControlNum()));
                    // Has no count. The credit tile's flag is true only when the level string is
                    // neither null nor empty.
                    data.add(new CompanyInfoBean(getString(R.string.company_credit_level), !TextUtils.isEmpty(companyDetailBean.getXinyongLevel())));
                    data.add(new CompanyInfoBean(getString(R.string.company_classification), companyDetailBean.isClassification(), companyDetailBean.getClassificationNum()));//分类
                    data.add(new CompanyInfoBean(getString(R.string.clean_production), companyDetailBean.isClean(), companyDetailBean.getCleanNum()));//清洁生产
                    data.add(new CompanyInfoBean(getString(R.string.green_manufacturing), companyDetailBean.isGreen(), companyDetailBean.getGreenNum()));//绿色制造
                    data.add(new CompanyInfoBean(getString(R.string.emergency_risk_plan), companyDetailBean.isEmergencyRisk(), companyDetailBean.getEmergencyRiskNum()));//清单
                    data.add(new CompanyInfoBean(getString(R.string.supervision_monitor), companyDetailBean.isSupervisionMonitor(), companyDetailBean.getSupervisionMonitorNum()));//污染源
                    data.add(new CompanyInfoBean(getString(R.string.company_supervision_record), companyDetailBean.isHaveSupervision(), companyDetailBean.getSuperviseNum()));
                    // Replaces the whole list on every event, so positions always stay 0 to 13 in
                    // the same order as getData.
                    companyInfoAdapter.setNewData(data);
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes the fragment arguments, not the saved state, to initData. It runs before
        // inflation, so the fields are set before onViewCreated registers the observer and
        // listener.
        initData(getArguments());//初始传递数据
        //初始化界面
        return inflater.inflate(R.layout.fragment_environment_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The steps below must keep this order: find the RecyclerView, build the adapter, then
        // observe and add listeners, because the last two use companyInfoAdapter.
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);//初始化列表
        initRecyclerView();//初始化列表
        observeCompanyData();//观察企业Bean变化
        setListeners();
    }

    //设置监听事件
    public void setListeners() {
        /*
         * 处理列表的item点击事件
         */
        companyInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item currently at the tapped position, which is either a placeholder or
            // the latest bean-built tile.
            CompanyInfoBean data = (CompanyInfoBean) adapter.getItem(position);
            // Dispatches by position alone, so moving a tile in getData or in the observer without
            // changing this switch would open the wrong screen.
            switch (position) {
                case 0://检查记录
                    // A tile whose isEnabled() is false ignores the tap. The same check guards
                    // every case below.
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), RecordActivity.class);
                        // Case 0, along with cases 1, 2, 5 and 13, sends the company id as "id"
                        // and the cache string as "hc".
                        intent.putExtra("id", industryid);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 1://整改/复/抽信息
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), RectificationListActivity.class);
                        intent.putExtra("id", industryid);
                        intent.putExtra("name", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 2://停限产信息
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyStopProductionActivity.class);
                        intent.putExtra("id", industryid);
                        intent.putExtra("name", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 3://停限电信息
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyStopExemptActivity.class);
                        // Unlike case 0, this target gets extras under the keys "industryid",
                        // "companyName", "isFoucs" and "cacheStr".
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFoucs", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 4://拆-详细清单
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyDetailedListActivity.class);
                        // Cases 4, 8, 9, 10 and 11 all send "industryid", "companyName", "isFocus"
                        // and "cacheStr".
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 5://在线监控
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), OnlineActivity.class);
                        // dataId holds whatever the most recent bean event supplied; it is null if
                        // no event has been delivered yet.
                        intent.putExtra("db_id", dataId);
                        intent.putExtra("id", industryid);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 6://省控重点源
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyKeyMonitorActivity.class);
                        // Only the id and name are sent here; no focus flag or cache string.
                        intent.putExtra("id", industryid);
                        intent.putExtra("name", companyName);
                        startActivity(intent);
                    }
                    break;
                case 7://信用等级评分
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyGovRecditActivity.class);
                        // Sends only the credit level, which was captured from the latest bean.
                        intent.putExtra("level", xinyongLevel);
                        startActivity(intent);
                    }
                    break;
                case 8://分类
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyClassificationActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 9://清洁生产
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyCleanerProductionActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 10://绿色制造
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyGreenManufactureActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 11://应急风险管理清单
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanyEmergencyRiskActivity.class);
                        intent.putExtra("industryid", industryid);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("cacheStr", cacheStr);
                        startActivity(intent);
                    }
                    break;
                case 12://污染源动态监控管理名单
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanySupervisionMonitorActivity.class);
                        // Sends only "db_id" from the latest bean.
                        intent.putExtra("db_id", dataId);
                        startActivity(intent);
                    }
                    break;

                case 13://监督监测信息
                    if (data.isEnabled()) {
                        Intent intent = new Intent(getContext(), CompanySupervisionActivity.class);
                        // Uses the same extras as case 1: "id", "name", "isFocus" and "hc".
                        intent.putExtra("id", industryid);
                        intent.putExtra("name", companyName);
                        intent.putExtra("isFocus", isFoucs);
                        intent.putExtra("hc", cacheStr);
                        startActivity(intent);
                    }
                    // A position outside 0 to 13 matches no case, so the tap does nothing.
                    break;
            }
        });
    }
}
