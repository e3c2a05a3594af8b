/*
 * Shows a paged, pull-to-refresh company list built from two CompanyListApi2 requests. getData
 * loads a page of the first list. While the combined rows number fewer than 50, getData2 appends
 * the matching page of a second list, separated by a divider item of type 1. Both requests share
 * the filters (city, industry, color level, keyword), the page index and requestSeq, which lets a
 * newer page-1 load discard replies still in flight. Pickers, search and detail screens are
 * started for a result, and onActivityResult applies the choice and reloads from page 1.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.galbenia.company.R;
import com.galbenia.company.activity.ChoiceCityActivity;
import com.galbenia.company.activity.ChoiceColorLevelActivity;
import com.galbenia.company.activity.ChoiceIndustryActivity;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.activity.ShangShiActivity;
import com.galbenia.company.adapter.CompanyListAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.IndustryGzListApi;
import com.galbenia.company.http.IndustrySearchApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.view.refresh.BlueListView;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import app.api.CompanyListApi2;

import app.util.AppPrefs;
import app.util.AppUtils;

/**
 * Listens to its own filter labels, to both pull directions of the list and to the adapter's focus
 * button.
 */
public class BussinessListFragment extends BaseFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2, CompanyListAdapter.FocusListener {


    private PullToRefreshBlueListView mPullListView;
    private BlueListView mListView;

    /**
     * HC value from the latest first-list reply; it is passed to company details and, joined with
     * hc1, to focus requests.
     */
    private String hc;
    /**
     * HC value from the latest second-list reply, used only in focus requests.
     */
    private String hc1;
    /**
     * Page number shared by both lists. It is 1 after a reset, rises by one on each pull-up and
     * drops back if that page fails.
     */
    private int indexpage;
    // Bumped on every page-1 load, so replies to an earlier query are ignored.
    private int requestSeq;
    /**
     * Filter ids start at "0", which is also what they return to when the signed-in uid changes.
     */
    private String cityId = "0";
    private LinearLayout monitor_linear;
    private View choice_linear;
    private TextView choice_area;
    private TextView choice_hang;
    private TextView choice_level;
    private CompanyListAdapter adapter;
    /**
     * Rows backing the adapter: first-list rows, then possibly a divider item of type 1, then
     * second-list rows. Item clicks and focus toggles index into it by position, so it must stay
     * in step with the adapter's rows.
     */
    private List<CompanyListBean.CompanyItem> list;
    private List<CompanyListBean.CompanyItem> allFoucsList;
    private String industryId = "0";
    private String colorLevel = "0";//颜色等级
    private String industryName;
    private String cityname;
    private ImageView close_img;
    /**
     * uid seen by the last getData; a different uid resets the keyword and filters.
     */
    private String userId;
    /**
     * "1" when a non-empty search keyword is set, "0" otherwise; it is sent as the last request
     * argument of both lists.
     */
    private String iswithshangshi = "0";
    private String keyWord;

    public BussinessListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_bussiness_list, null);
        this.list = new ArrayList<>();
        initView(view);
        // indexpage starts at 0 and a non-reset call adds one, so this first load asks for page 1.
        getData(false);
        return view;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (this.getView() == null) {
            return;
        }
        this.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty key clears the search and sets iswithshangshi to "0"; any other key sets "1". The
     * adapter gets the key too, and the list reloads from page 1.
     */
    public void editSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            iswithshangshi = "0";
        } else {
            iswithshangshi = "1";
        }
        keyWord = key;
        if (adapter != null) {
            adapter.setKeyword(key);
        }
        getData(true);
    }

    private void initView(View view) {
        view.findViewById(R.id.common_title_rlt).setOnClickListener(this);
        view.findViewById(R.id.close_img).setOnClickListener(this);
        view.findViewById(R.id.left_img).setOnClickListener(this);
        this.choice_area = (TextView) view.findViewById(R.id.choice_area);
        this.choice_hang = (TextView) view.findViewById(R.id.choice_hang);
        this.choice_level = (TextView) view.findViewById(R.id.choice_level);
        choice_linear = view.findViewById(R.id.choice_linear);
        this.monitor_linear = (LinearLayout) view.findViewById(R.id.monitor_linear);
        this.monitor_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-in users open the company search for result 4353, whose return reloads
                // page 1; others are sent to login.
                if (AppPrefs.isLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), CompanySearchActivity.class);
                    startActivityForResult(intent, 4353);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        mPullListView = (PullToRefreshBlueListView) view.findViewById(R.id.resultlist);
        // BOTH lets pull-down call getData(true) and pull-up call getData(false).
        mPullListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullListView.setOnRefreshListener(this);
        this.mListView = mPullListView.getRefreshableView();
        // The adapter starts empty; rows arrive later through setItems.
        this.adapter = new CompanyListAdapter(getActivity(), new ArrayList<>());
        this.mListView.setAdapter(adapter);
        adapter.setFocusListener(this);
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //索引
                final int index = position - mListView.getHeaderViewsCount();
                // position counts the list's header views, so they are subtracted before indexing
                // list.
                final CompanyListBean.CompanyItem item = (CompanyListBean.CompanyItem) list.get(index);
                boolean isMessage = false;
                if (item != null) {
                    isMessage = item.isMessage();
                }
                // Message items have their flag cleared in the adapter by id before the screen
                // opens.
                if (isMessage) {
                    adapter.clearItemFlag(item.getId());
                }
                // Listed items open ShangShiActivity and others CompanyDetailActivity. Both use
                // request code 10, whose result updates one item's focus flag by company id.
                if (item != null && item.isShangshi()) {
                    Intent intent = new Intent(getActivity(), ShangShiActivity.class);
                    intent.putExtra("isFocus", item.isFocus());
                    intent.putExtra("id", item.getId());
                    intent.putExtra("cityId", cityId);
                    startActivityForResult(intent, 10);
                } else {
                    Intent intent = new Intent(getActivity(), CompanyDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", item);
                    bundle.putString("hc", hc);
                    bundle.putString("ise", "0");
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("ismessage", isMessage);
                    startActivityForResult(intent, 10);
                }
            }
        });
    }

    /**
     * A reset asks for page 1 and bumps requestSeq; otherwise the next page is requested. Every
     * callback compares its captured seq with requestSeq, so a reply from before the latest reset
     * does nothing. Example: a pull-up sends page 3, then a pull-down resets, and the page-3 reply
     * finds seq behind requestSeq and is dropped.
     */
    public void getData(final boolean resset) {
        if (resset) {
            indexpage = 1;
            requestSeq++;
        } else {
            indexpage = indexpage + 1;
        }
        final int seq = requestSeq;
        showProgress();
        String uid = AppPrefs.getUid(getActivity());
        // When the stored uid differs from the current one, as on a first load with a uid or after
        // switching accounts, the keyword and filters go back to their defaults before the request
        // is built.
        if (!TextUtils.equals(userId, uid)) {
            keyWord = "";
            cityId = "0";
            industryId = "0";
            colorLevel = "0";
            userId = uid;
        }
        BaseApi<CompanyListBean> api = new CompanyListApi2(cityId, industryId,
                "15", indexpage, "0", "0", keyWord, "0", uid,
                "0", colorLevel, iswithshangshi);
        api.setCallback(new BaseApi.Callback<CompanyListBean>() {
            @Override
            public void onError(String errCode, String errMsg) {
                if (seq != requestSeq) {
                    return;
                }
                showToast(errMsg);
                cancelProgress();
                // A failed load-more undoes its increment, so the next pull-up asks for the same
                // page again.
                if (!resset) {
                    indexpage = indexpage - 1;
                }
                if (mPullListView != null) {
                    mPullListView.onRefreshComplete();
                }
            }

            @Override
            public void onSuccess(String method, CompanyListBean data) {
                if (seq != requestSeq) {
                    return;
                }
                cancelProgress();
                if (mPullListView != null) {
                    mPullListView.onRefreshComplete();
                }
                // Only a reset clears earlier pages. Otherwise the new page is added to them.
                if (resset) {
                    if (list == null) {
                        list = new ArrayList<>();
                    } else {
                        list.clear();
                    }
                }
                hc = data.getHC();
                if (data.getList().size() > 0) {
                    if (monitor_linear != null) {
                        monitor_linear.setVisibility(View.GONE);
                    }
                    if (choice_linear != null) {
                        choice_linear.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty page shows the monitor_linear prompt only on page 1; empty later
                    // pages leave the views as they are.
                    if (indexpage <= 1) {
                        if (monitor_linear != null) {
                            monitor_linear.setVisibility(View.VISIBLE);
                        }
                        if (choice_linear != null) {
                            choice_linear.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // A later page goes above the divider that getData2 put after the first page, and
                // the second list's numbering moves down with it.
                int divider = list.size();
                // The loop keeps the last type-1 item. Example: 15 first-list rows, a divider at
                // 15 and 15 second-list rows give a size of 31. A 15-row page 2 then gives divider
                // 15 and offset 30, and the new rows fill 15 to 29, pushing the divider to 30.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        divider = i;
                    }
                }
                // With no divider, divider equals list.size(), no offset is set and the page is
                // simply appended.
                if (divider < list.size()) {
                    adapter.setNumberOffset(divider + data.getList().size());
                }
                list.addAll(divider, data.getList());
                // Below 50 rows the second list is fetched as well and getData2 calls setItems. At
                // 50 or more the second list is skipped for this load.
                if (list.size() < 50) {
                    getData2(true);
                } else {
                    adapter.setItems(list);
                }
            }
        });
        api.send();
    }

    /**
     * Requests the second list for the current indexpage with the same filters and userId. It
     * captures requestSeq without bumping it, so a newer reset discards it along with the getData
     * call that started it. Here resset only decides whether the returned items get serial number
     * 1.
     */
    public void getData2(final boolean resset) {
        final int seq = requestSeq;
        BaseApi<CompanyListBean> api = new CompanyListApi2(cityId, industryId,
                "15", indexpage, "0", "0", keyWord, userId,
                "0", "100", colorLevel, iswithshangshi);
        api.setCallback(new BaseApi.Callback<CompanyListBean>() {
            @Override
            public void onError(String errCode, String errMsg) {
                if (seq != requestSeq) {
                    return;
                }
                Toast.makeText(getActivity(), errMsg, Toast.LENGTH_LONG).show();
                cancelProgress();
                if (mPullListView != null) {
                    mPullListView.onRefreshComplete();
                }
                // Even on failure, the first-list rows gathered by getData are handed to the
                // adapter.
                adapter.setItems(list);
            }

            @Override
            public void onSuccess(String method, CompanyListBean data) {
                if (seq != requestSeq) {
                    return;
                }
                cancelProgress();
                if (mPullListView != null) {
                    mPullListView.onRefreshComplete();
                }
                if (resset) {
                    for (CompanyListBean.CompanyItem item : data.getList()) {
                        item.setSerialNumber(1);
                    }
                }
                if (data.getList().size() > 0) {
                    if (monitor_linear != null) {
                        monitor_linear.setVisibility(View.GONE);
                    }
                    if (choice_linear != null) {
                        choice_linear.setVisibility(View.VISIBLE);
                    }
                    // The divider item is added only when the second list has rows, on the first
                    // page. An empty result adds nothing.
                    if (indexpage <= 1) {
                        CompanyListBean.CompanyItem item = new CompanyListBean.CompanyItem();
                        item.setType(1);
                        list.add(item);
                    }
                } else {
                    // The prompt appears only when neither list produced rows.
                    if (monitor_linear != null && list.size() == 0) {
                        monitor_linear.setVisibility(View.VISIBLE);
                    }
                    if (choice_linear != null) {
                        choice_linear.setVisibility(View.VISIBLE);
                    }
                }
                // On page 1 the offset is list.size() minus one. With 15 first-list rows plus a
                // divider it is 15; with no second-list rows, and so no divider, it is 14.
                if (indexpage <= 1) {
                    adapter.setNumberOffset(list.size() - 1);
                }
                list.addAll(data.getList());
                hc1 = data.getHC();
                adapter.setItems(list);
            }
        });
        api.send();
    }

    @Override
    public void onClick(View v) {
        // Each filter label is greyed with app_text3 before its picker opens. Only a confirmed
        // pick in onActivityResult restores text_primary, so a cancelled picker leaves the label
        // grey.
        switch (v.getId()) {
            case R.id.common_title_rlt:
                choice_area.setTextColor(getResources().getColor(R.color.app_text3));
                Intent intent = new Intent(getActivity(), ChoiceCityActivity.class);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 4368);
                break;
            case R.id.close_img:
                choice_hang.setTextColor(getResources().getColor(R.color.app_text3));
                intent = new Intent(getActivity(), ChoiceIndustryActivity.class);
                startActivityForResult(intent, 4369);
                break;
            case R.id.left_img:
                choice_level.setTextColor(getResources().getColor(R.color.app_text3));
                intent = new Intent(getActivity(), ChoiceColorLevelActivity.class);
                startActivityForResult(intent, 4370);
                break;
        }
    }

    public void showToast(String str) {
        AppUtils.showToast(getActivity(), str);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getData(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        getData(false);
    }

    /**
     * 行业的筛选 4369
     * 地区的选择 4368
     * 颜色等级 4370
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results count. Each filter pick stores its id, shows its name and reloads
        // page 1; 4353 reloads without reading data; 10 updates one item's focus flag.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4369) {
                if (data != null) {
                    industryId = data.getStringExtra("industryId");
                    industryName = data.getStringExtra("industryName");
                    choice_hang.setText(industryName);
                    choice_hang.setTextColor(getResources().getColor(R.color.text_primary));
                    getData(true);
                }
            } else if (requestCode == 4368) {
                if (data != null) {
                    cityId = data.getStringExtra("cityid");
                    cityname = data.getStringExtra("cityname");
                    choice_area.setText(cityname);
                    choice_area.setTextColor(getResources().getColor(R.color.text_primary));
                    getData(true);
                }
            } else if (requestCode == 4370) {
                if (data != null) {
                    colorLevel = data.getStringExtra("level");
                    String name = data.getStringExtra("name");
                    choice_level.setText(name);
                    choice_level.setTextColor(getResources().getColor(R.color.text_primary));
                    getData(true);
                }
            } else if (requestCode == 4353) {
                getData(true);
            } else if (requestCode == 10) {
                if (data != null) {
                    String id = data.getStringExtra("companyid");
                    boolean isf = data.getBooleanExtra("isf", false);
                    adapter.updateItemFlag(id, isf);
                }
            }
        }
    }

    /**
     * Redraws the adapter's current items without fetching anything.
     */
    public void update() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the adapter with a position into list. Focused items are unfollowed and all others
     * are followed.
     */
    @Override
    public void removeOrAddFocus(View view, final int position) {
        if (list != null) {
            CompanyListBean.CompanyItem item = list.get(position);
            if (item.isFocus()) {
                removeFocus(view, position);
            } else {
                addFocus(view, position);
            }
        }
    }

    private void addFocus(View view, int i) {
        showProgress();
        if (list != null) {
            final CompanyListBean.CompanyItem item = list.get(i);
            if (item != null) {
                String itemid = item.getId();
                // hc and hc1 are sent joined as "hc|hc1"; by string concatenation, a null value
                // appears as "null".
                String sendHc = hc + "|" + hc1;
                BaseApi<BaseApi.Response> api = new IndustryGzListApi(userId, sendHc, itemid);
                api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                    @Override
                    public void onError(String error, String err) {
                        cancelProgress();
                        showToast(err);
                    }

                    @Override
                    public void onSuccess(String method, BaseApi.Response data) {
                        cancelProgress();
                        // Success reloads from page 1, so the rows and their focus flags are
                        // fetched again.
                        getData(true);
                        showToast(getString(R.string.add_focus_success));
                    }
                });
                api.send();
            }
        }
    }

    /**
     * Same flow as addFocus but through IndustrySearchApi: progress is shown, the request carries
     * hc|hc1 and the item id, and success shows a toast and reloads page 1.
     */
    public void removeFocus(View view, final int position) {
        showProgress();
        if (list != null) {
            final CompanyListBean.CompanyItem item = list.get(position);
            if (item != null) {
                String itemid = item.getId();
                String sendHc = hc + "|" + hc1;
                BaseApi<BaseApi.Response> api = new IndustrySearchApi(userId, sendHc, itemid);
                api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                    @Override
                    public void onError(String error, String err) {
                        showToast(err);
                        cancelProgress();
                    }

                    @Override
                    public void onSuccess(String method, BaseApi.Response data) {
                        showToast(getString(R.string.remove_focus_success));
                        getData(true);
                        cancelProgress();
                    }
                });
                api.send();
            }
        }
    }
}
