/*
 * Lists companies from a paged search: pulling down reloads from page 1 and pulling up appends the
 * next page. getData builds each request from the shared filter fields (keyword and the level,
 * type and period ids) and the page counter. A sequence number drops replies from superseded
 * page-1 loads. The level, type and period bars open a chooser screen, and its result updates the
 * matching label and id in onActivityResult before a fresh page-1 load. Tapping a row opens the
 * company detail screen, and the empty-state panel leads to search or to login.
 */
package com.galbenia.company.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.api.CompanySearchApi;
import app.api.LevelListAltApi;
import app.api.LevelListApi;
import app.util.AppPrefs;

import com.galbenia.company.R;
import com.galbenia.company.activity.ChoiceLevelAndTypeAndDateActivity;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.adapter.SupervisionListAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.LevelBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.view.refresh.BlueListView;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.galbenia.company.bean.CompanyDynamicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业动态
 */

public class BussinessDynamicFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell which screen returned. Only the three
     * CHOICE codes are matched in its switch.
     */
    private static final int SEARCH_RESULT_CODE = 4353;
    private static final int CHOICE_LEVEL_CODE = 4369;
    private static final int CHOICE_TYPE_CODE = 4370;
    private static final int CHOICE_DATE_CODE = 4371;

    private ArrayList<CompanyDynamicBean> list;
    private BlueListView mListView;
    private SupervisionListAdapter adapter;
    private PullToRefreshBlueListView mPullListView;
    /**
     * Page currently loaded, counted from 1. It is set to 1 on refresh, advanced before a
     * load-more request and stepped back if that request fails.
     */
    private int indexpage;
    // Bumped on every page-1 load, so replies to an earlier query are ignored.
    private int requestSeq;
    /**
     * Uid used for the last request. A different uid means a different login, which resets the
     * keyword and city filters.
     */
    private String userId;

    private LinearLayout monitor_linear;
    private LinearLayout choice_linear;
    private View choice_area_linear;
    private View choice_level_linear;
    private View choice_type_linear;
    private View choice_date_linear;

    private TextView choice_level;
    private TextView choice_type;
    private TextView choice_date;
    /**
     * Filter ids sent with each search. "0" is the id given to the "all" entry in every chooser
     * list.
     */
    private String jibieid = "0";
    private String typeid = "0";
    private String zhouqi = "0";

    /**
     * Period choices, built on first use and then reused.
     */
    private List<LevelBean> dateList;
    private String keyWord = "";
    private String cityId = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_activity_list, null);
        list = new ArrayList<>();
        initView(view);
        getData(true);
        return view;
    }

    /**
     * When b is true, the list reloads from page 1 and requestSeq is bumped. When b is false, the
     * next page is requested under the same sequence, so a pending load-more reply is still
     * accepted unless a page-1 load starts after it.
     */
    private void getData(boolean b) {
        if (b) {
            indexpage = 1;
            requestSeq++;
        } else {
            indexpage++;
        }
        // Captured per request and compared in both callbacks. Example: a refresh sends seq 2,
        // then the user changes a filter and seq 3 goes out. When the seq 2 reply lands it fails
        // the check, so it neither touches the list nor ends the progress indicator; the seq 3
        // reply does both.
        final int seq = requestSeq;
        showProgress();
        String uid = AppPrefs.getUid(getActivity());

        // TextUtils.equals treats two nulls as equal, so a null uid matching the initial null
        // keeps the keyword. The first non-null uid, or any change of account, clears it.
        if (!TextUtils.equals(userId, uid)) {
            keyWord = "";
            cityId = "0";
            userId = uid;
        }
        BaseApi<List<CompanyDynamicBean>> api = new CompanySearchApi(uid, indexpage, "0", "15", keyWord, "0", "0", jibieid, typeid, "0", "0", zhouqi);
        api.setCallback(new BaseApi.Callback<List<CompanyDynamicBean>>() {
            @Override
            public void onSuccess(String desc, List<CompanyDynamicBean> datas) {
                if (seq != requestSeq)
                    return;
                cancelProgress();
                if (mPullListView != null)
                    mPullListView.onRefreshComplete();
                // A page-1 reply replaces the list, while a later page is appended after the rows
                // already shown.
                if (b) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.clear();
                }
                // Any rows hide the empty panel. An empty reply shows it only when indexpage is 1
                // or less, so an empty later page just ends the list without covering it.
                if (datas.size() > 0) {
                    if (monitor_linear != null)
                        monitor_linear.setVisibility(View.GONE);
                    if (choice_linear != null)
                        choice_linear.setVisibility(View.VISIBLE);
                } else {
                    if (indexpage <= 1) {
                        if (monitor_linear != null)
                            monitor_linear.setVisibility(View.VISIBLE);
                        if (choice_linear != null)
                            choice_linear.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter is handed the fragment's own list, which the row click handler also
                // indexes.
                list.addAll(datas);
                adapter.setItems(list);
            }

            @Override
            public void onError(final String errorCode, final String error) {
                if (seq != requestSeq)
                    return;
                cancelProgress();
                if (mPullListView != null)
                    mPullListView.onRefreshComplete();
                // Undo the page step so the next pull-up retries the same page. Example: page 3 is
                // shown, pull-up asks for 4, and the failure sets it back to 3.
                if (!b) {
                    indexpage--;
                }
            }
        });
        api.send();
    }

    private void initView(View view) {
        monitor_linear = view.findViewById(R.id.monitor_linear);
        // The empty panel opens search for a logged-in user and the login screen otherwise.
        monitor_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.isLogin(getActivity())) {
                    startActivityForResult(new Intent(getActivity(), CompanySearchActivity.class), SEARCH_RESULT_CODE);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });

        choice_linear = view.findViewById(R.id.choice_linear);

        choice_area_linear = view.findViewById(R.id.choice_area_linear);

        choice_level_linear = view.findViewById(R.id.choice_level_linear);
        choice_level_linear.setOnClickListener(this);

        choice_type_linear = view.findViewById(R.id.choice_type_linear);
        choice_type_linear.setOnClickListener(this);

        choice_date_linear = view.findViewById(R.id.choice_date_linear);
        choice_date_linear.setOnClickListener(this);

        choice_level = view.findViewById(R.id.choice_level);
        choice_type = view.findViewById(R.id.choice_type);
        choice_date = view.findViewById(R.id.choice_date);

        mPullListView = view.findViewById(R.id.pull_list_view);
        // BOTH enables pulling down, handled by onPullDownToRefresh, and pulling up, handled by
        // onPullUpToRefresh.
        mPullListView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);
        mPullListView.setOnRefreshListener(this);
        mListView = mPullListView.getRefreshableView();
        adapter = new SupervisionListAdapter(getContext(), new ArrayList<CompanyDynamicBean>());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions include list header views, so those are subtracted before indexing
                // list.
                position = position - mListView.getHeaderViewsCount();
                CompanyDynamicBean itemBean = list.get(position);

                // The bean's read flag is passed on as ismessage. When the flag is set, the
                // adapter's checked state for that company is cleared first.
                boolean isMessage = false;
                if (itemBean != null) {
                    isMessage = itemBean.isRead();
                }
                if (isMessage) {
                    adapter.clearAllChecked(itemBean.getCompanyId());
                }
                Intent intent = new Intent(getActivity(), CompanyDetailActivity.class);
                // The keys id, hc and ise travel inside the "bundle" extra, and ismessage travels
                // as its own extra. These are the same names the basic information fragment reads
                // from its arguments.
                Bundle bundle = new Bundle();
                bundle.putString("name", itemBean.getCompanyName());
                bundle.putString("id", itemBean.getCompanyId());
                bundle.putString("hc", "");
                bundle.putString("ise", "1");
                intent.putExtra("bundle", bundle);
                intent.putExtra("ismessage", isMessage);
                startActivityForResult(intent, 10);
            }
        });
    }

    /**
     * Public entry point for a new keyword. The keyword is kept for later pages and refreshes,
     * given to the adapter, and the list reloads from page 1.
     */
    public void editSearch(String keyword) {
        keyWord = keyword;
        if (adapter != null)
            adapter.setKeyword(keyword);
        getData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Any RESULT_OK with data reloads page 1, including request
        // codes the switch does not match, such as the search and detail screens.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String id;
            String name;
            switch (requestCode) {
                case CHOICE_LEVEL_CODE:
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // Picking the "all" entry, whose name is the desc string added in onClick,
                    // restores the default label. Its id "0" is still stored as the filter.
                    if (TextUtils.equals(name, getString(R.string.contract_levels_desc))) {
                        choice_level.setText(getString(R.string.choice_level_label));
                    } else {
                        choice_level.setText(name);
                    }
                    jibieid = id;
                    break;
                case CHOICE_TYPE_CODE:
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    if (TextUtils.equals(name, getString(R.string.project_type_desc))) {
                        choice_type.setText(getString(R.string.choice_type_label));
                    } else {
                        choice_type.setText(name);
                    }
                    typeid = id;
                    break;
                case CHOICE_DATE_CODE:
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    if (TextUtils.equals(name, getString(R.string.date))) {
                        choice_date.setText(getString(R.string.choice_date_label));
                    } else {
                        choice_date.setText(name);
                    }
                    zhouqi = id;
                    break;
            }
            getData(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choice_level_linear:
                // Fetch the level options, put an "all" entry with id "0" first, then open the
                // chooser. Failures are dropped without feedback, so the tap has no visible
                // effect.
                BaseApi<List<LevelBean>> api1 = new LevelListApi();
                api1.setCallback(new BaseApi.Callback<List<LevelBean>>() {
                    @Override
                    public void onSuccess(String desc, List<LevelBean> datas) {
                        LevelBean all = new LevelBean();
                        all.id = "0";
                        all.name = getString(R.string.contract_levels_desc);
                        // Inserting at index 0 requires the list returned by the API to be
                        // mutable.
                        datas.add(0, all);
                        Intent intent = new Intent(getContext(), ChoiceLevelAndTypeAndDateActivity.class);
                        intent.putExtra("title", getString(R.string.contract_levels));
                        intent.putExtra("list", (Serializable) datas);
                        startActivityForResult(intent, CHOICE_LEVEL_CODE);
                    }

                    @Override
                    public void onError(final String errorCode, final String error) {
                    }
                });
                api1.send();
                break;
            case R.id.choice_type_linear:
                // Same flow as the level bar, using the alternate list API and the project type
                // strings.
                BaseApi<List<LevelBean>> api2 = new LevelListAltApi();
                api2.setCallback(new BaseApi.Callback<List<LevelBean>>() {
                    @Override
                    public void onSuccess(String desc, List<LevelBean> datas) {
                        LevelBean all = new LevelBean();
                        all.id = "0";
                        all.name = getString(R.string.project_type_desc);
                        datas.add(0, all);
                        Intent intent = new Intent(getContext(), ChoiceLevelAndTypeAndDateActivity.class);
                        intent.putExtra("title", getString(R.string.project_type));
                        intent.putExtra("list", (Serializable) datas);
                        startActivityForResult(intent, CHOICE_TYPE_CODE);
                    }

                    @Override
                    public void onError(final String errorCode, final String error) {
                    }
                });
                api2.send();
                break;
            case R.id.choice_date_linear:
                // The period choices are fixed, with ids "0" to "5", so they are built locally
                // rather than fetched.
                if (dateList == null) {
                    dateList = new ArrayList<>();
                    LevelBean all = new LevelBean();
                    all.id = "0";
                    all.name = getString(R.string.date);
                    dateList.add(all);
                    LevelBean all1 = new LevelBean();
                    all1.id = "1";
                    all1.name = getString(R.string.date1);
                    dateList.add(all1);
                    LevelBean all2 = new LevelBean();
                    all2.id = "2";
                    all2.name = getString(R.string.date2);
                    dateList.add(all2);
                    LevelBean all3 = new LevelBean();
                    all3.id = "3";
                    all3.name = getString(R.string.date3);
                    dateList.add(all3);
                    LevelBean all4 = new LevelBean();
                    all4.id = "4";
                    all4.name = getString(R.string.date4);
                    dateList.add(all4);
                    LevelBean all5 = new LevelBean();
                    all5.id = "5";
                    all5.name = getString(R.string.date5);
                    dateList.add(all5);
                }

                Intent intent = new Intent(getContext(), ChoiceLevelAndTypeAndDateActivity.class);
                intent.putExtra("title", getString(R.string.changing_time));
                intent.putExtra("list", (Serializable) dateList);
                startActivityForResult(intent, CHOICE_DATE_CODE);
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getData(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        getData(false);
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        // The root view is hidden while this fragment's menu is not visible and shown again when
        // it is.
        super.setMenuVisibility(isVisibleToUser);
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }
}
