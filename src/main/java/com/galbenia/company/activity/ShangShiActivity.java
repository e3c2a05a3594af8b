/*
 * Shows one listed company's details in a list header, with a paged list of related companies
 * below it, a feedback dialog and a follow toggle on each item. onCreate reads the user id and the
 * id, cityId and isFocus extras, builds the header, footer and adapter in initView, then loads
 * page 1 through getData. Every list response, whether success or error, is followed by
 * getShangshiDetail, which fetches the header data using pageCursor from the latest successful
 * list response. The shared list field backs the adapter, item clicks and the follow toggles, so
 * every position handled here indexes into it.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.CompanyListAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.dialog.StatusDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.IndustryGzListApi;
import com.galbenia.company.http.IndustrySearchApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.view.refresh.BlueListView;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.api.CompanyListVipApi;
import app.api.IndustryInfoApi2;

import app.bean.CompanyDetailBean2;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

/**
 * @Description 上市监控
 */
public class ShangShiActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<BlueListView>, View.OnClickListener, CompanyListAdapter.FocusListener {
    /**
     * Inflated in initView and added under the list only when a non-VIP response carries a
     * description.
     */
    public View footer;
    private CompanyListAdapter adapter;
    private BlueListView mListView;
    private PullToRefreshBlueListView mPullListView;
    /**
     * Starts as "0", but onCreate overwrites it with the cityId intent extra.
     */
    private String cityId = "0";
    private final String industryId = "0";
    /**
     * Cursor string taken from each successful list response. It is reused by the header request,
     * the item detail intents and the follow requests, and stays null until the first success.
     */
    private String pageCursor;
    private final String keyWord = "";
    private String userId;
    private TextView right_tv;
    private StatusDialog feedbackDialog;
    /**
     * Accumulates every loaded page. A pull-down refresh clears it before adding page 1.
     */
    private List<CompanyListBean.CompanyItem> list;
    /**
     * Current page number. It is 0 before the first load, so the initial getData(false) requests
     * page 1.
     */
    private int indexpage;
    private boolean isFocus;

    private View header;
    private TextView header_company_code;
    private TextView header_company_jys;
    private TextView header_company_adress;
    private TextView header_company_abbreviation;
    private TextView header_company_title;
    private TextView footer_title;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry);
        StatusBarUtils.setStatusBarDarkMode(true, this);

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.stock_market_monitor));
        right_tv = (TextView) findViewById(R.id.tv_save);
        right_tv.setText(getString(R.string.feed_back));
        right_tv.setOnClickListener(this);
        userId = AppPrefs.getUid(ShangShiActivity.this);
        // The intent's id is sent with both the list request and the header request.
        isFocus = getIntent().getBooleanExtra("isFocus", false);
        id = getIntent().getStringExtra("id");
        cityId= getIntent().getStringExtra("cityId");

        list = new ArrayList<>();
        initView();
        getData(false);
    }

    /**
     * A refresh resets to page 1; otherwise the next page is requested. For example, after pages 1
     * and 2 a pull-up sets indexpage to 3. If that request fails, the error path takes it back to
     * 2, so the next pull-up asks for page 3 again.
     */
    private void getData(final boolean pullToRefresh) {
        if (pullToRefresh) {
            indexpage = 1;
        } else {
            indexpage++;
        }

        showProgress();

        BaseApi<CompanyListBean> api = new CompanyListVipApi(cityId, industryId,
                "10", indexpage, "0", "0", keyWord, userId, "0", "0", "0", id);
        api.setCallback(new BaseApi.Callback<CompanyListBean>() {
            @Override
            public void onSuccess(String code, CompanyListBean response) {
                cancelProgress();
                // Ends the pull animation whatever the response holds.
                mPullListView.onRefreshComplete();
                if (response != null) { //如果为vip不需要显示footer
                    // A non-VIP response with a description shows it in the footer and leaves
                    // pulling disabled, as initView set it. A VIP response (isvip "1") turns on
                    // both pull directions, and this is the only place that enables paging by
                    // gesture.
                    if (!TextUtils.equals("1", response.getIsvip())) {
                        if (!TextUtils.isEmpty(response.getDes())) {
                            footer_title.setText(response.getDes());
                            mListView.addFooterView(footer);
                        }
                    } else {
                        mPullListView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // Only a refresh replaces the list; otherwise the new page is appended to it.
                    if (pullToRefresh) {
                        list.clear();
                    }
                    pageCursor = response.getHC();
                    // response.getList() must be non-null here, because addAll throws on null.
                    list.addAll(response.getList());

                    // Passes the whole accumulated list, not just this page, to the adapter.
                    adapter.setItems(list);
                }
                // The header request comes after the list request so it can use the pageCursor
                // stored just above.
                getShangshiDetail();
            }

            @Override
            public void onError(String code, String message) {
                // Undoes the increment made for a failed next-page load. A failed refresh leaves
                // indexpage at 1.
                if (!pullToRefresh) {
                    indexpage--;
                }
                // The header is still requested after a failed list load, using whatever
                // pageCursor was last stored.
                getShangshiDetail();
                cancelProgress();
                showToast(message);
                mPullListView.onRefreshComplete();
            }

        });
        api.send();
    }

    private void getShangshiDetail() {

        // Fills the header fields. Errors are ignored, so the header keeps what it showed before.
        BaseApi<CompanyDetailBean2> api = new IndustryInfoApi2(userId, id, pageCursor);
        api.setCallback(new BaseApi.Callback<CompanyDetailBean2>() {
            @Override
            public void onSuccess(String code, CompanyDetailBean2 response) {
                if (response != null) {
                    header_company_title.setText(response.getName());
                    // The address shows - when both parts are empty, and the non-empty part alone
                    // when only one is empty. Otherwise it joins province and city with a
                    // full-width slash, so province A and city B give A／B.
                    if (TextUtils.isEmpty(response.getProvince()) && TextUtils.isEmpty(response.getCity())) {
                        header_company_adress.setText("-");
                    } else if (TextUtils.isEmpty(response.getProvince())) {
                        header_company_adress.setText(response.getCity());
                    } else if (TextUtils.isEmpty(response.getCity())) {
                        header_company_adress.setText(response.getProvince());
                    } else header_company_adress.setText(response.getProvince() + "／" + response.getCity());
                    header_company_abbreviation.setText(response.getShortName());
                    header_company_jys.setText(response.getExchange());
                    header_company_code.setText(response.getCode());
                }
            }

            @Override
            public void onError(String code, String message) {

            }
        });
        api.send();
    }

    @Override
    public void initView() {
        mPullListView = (PullToRefreshBlueListView) findViewById(R.id.lv_industry);
        // Pull gestures start disabled, and the list callback enables them only for VIP responses.
        mPullListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullListView.setOnRefreshListener(this);
        mListView = mPullListView.getRefreshableView();
        header = LayoutInflater.from(this).inflate(R.layout.layout_shangshi_head, null);
        header_company_title = header.findViewById(R.id.item_company_title);
        header_company_adress = header.findViewById(R.id.item_company_adress);
        header_company_jys = header.findViewById(R.id.item_company_jys);
        header_company_abbreviation = header.findViewById(R.id.item_company_abbreviation);
        header_company_code = header.findViewById(R.id.item_company_code);
        mListView.addHeaderView(header);

        footer = LayoutInflater.from(this).inflate(R.layout.listitem_company_footer, null);
        footer_title = footer.findViewById(R.id.tv_title);
        // The adapter starts empty and is given the list field through setItems after each load.
        adapter = new CompanyListAdapter(this, new ArrayList<CompanyListBean.CompanyItem>());
        mListView.setAdapter(adapter);
        adapter.setFocusListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // Click positions include the header view, so its count is subtracted to get an
                // index into list. With one header, position 1 maps to index 0. Clicks on the
                // header or footer fall outside 0 to size-1 and are ignored.
                index = index - mListView.getHeaderViewsCount();
                if (index >= list.size() || index < 0) {
                    return;
                }
                CompanyListBean.CompanyItem bean = list.get(index);
                if (null == bean) {
                    return;
                }

                // Opens the company detail screen with the item, the current pageCursor as hc, and
                // ise fixed to 0. It is started for a result with request code 10.
                Intent detailIntent = new Intent(ShangShiActivity.this, CompanyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putString("hc", pageCursor);
                bundle.putString("ise", "0");
                detailIntent.putExtra("bundle", bundle);
                detailIntent.putExtra("ismessage", bean.isMessage());
                startActivityForResult(detailIntent, 10);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<BlueListView> refreshView) {
        getData(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<BlueListView> refreshView) {
        getData(false);
    }

    @Override
    public void onClick(View v) {
        // Only the feedback button is handled here, because the back button has its own listener
        // set in onCreate.
        int vId = v.getId();
        if (vId == R.id.tv_save) {
            // The dialog is created once and reused on later taps. setContentMode(0) runs before
            // its title and content views are looked up and filled.
            if (feedbackDialog == null) {
                feedbackDialog = new StatusDialog(this);
            }
            feedbackDialog.setContentMode(0);
            TextView tv_title = (TextView) feedbackDialog.findViewById(R.id.dialog_tv_title);
            tv_title.setText(getString(R.string.feed_back));
            TextView tv_content = (TextView) feedbackDialog.findViewById(R.id.dialog_tv_content);
            tv_content.setText(getString(R.string.txt_monitor_company_suport));
            feedbackDialog.show();
        }
    }



    /**
     * Called by the adapter with a position in list. The item's current follow flag decides
     * whether to unfollow or follow it.
     */
    @Override
    public void removeOrAddFocus(View view, int position) {
        if (list == null) return;
        // position must be a valid index into list.
        CompanyListBean.CompanyItem item = list.get(position);

        if (item.isFocus()) {
            removeFocus(position);
        } else {
            addFocus(position);
        }
    }

    /**
     * Sends a follow request for the item's id, together with the user id and pageCursor.
     */
    private void addFocus(final int position) {
        showProgress();
        if (list == null) return;
        final CompanyListBean.CompanyItem item = list.get(position);

        if (item == null) return;
        final String itemId;
        itemId = item.getId();
        BaseApi<BaseApi.Response> api = new IndustryGzListApi(userId, pageCursor, itemId);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String code, BaseApi.Response response) {
                cancelProgress();
                if (adapter != null) {
                    // On success, both the adapter row (matched by item id) and the item in list
                    // are marked as followed, so a later tap on the same item goes to removeFocus.
                    adapter.updateItemFlag(itemId, true);
                }
                item.setIsFocus(true);
                showToast(getString(R.string.tip_txt_success_order));
            }

            @Override
            public void onError(String code, String message) {
                cancelProgress();
                showToast(message);
            }

        });
        api.send();
    }

    /**
     * Mirrors addFocus but sends IndustrySearchApi. On success it clears the follow flag in both
     * the adapter and the item, so the next tap follows again.
     */
    public void removeFocus(final int position) {
        showProgress();
        if (list == null) return;
        final CompanyListBean.CompanyItem item = list.get(position);
        if (item == null) return;
        final String itemId = item.getId();
        BaseApi<BaseApi.Response> api = new IndustrySearchApi(userId, pageCursor, itemId);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String code, BaseApi.Response response) {
                showToast(getString(R.string.unfocus_success));
                if (adapter != null) {
                    adapter.updateItemFlag(itemId, false);
                }
                item.setIsFocus(false);
                cancelProgress();
            }

            @Override
            public void onError(String code, String message) {
                showToast(message);
                cancelProgress();
            }

        });
        api.send();
    }
}
