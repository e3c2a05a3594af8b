/*
 * Shows one company's detail card: a header with name, score, colour level and area, a score
 * gauge, a seven-bar score chart, a row of shortcut cards, and four category pages below. onCreate
 * reads the launch extras before binding views, because initView and the category fragment
 * arguments both read id, focus, name, hc and companyItem. Network results then arrive through
 * callbacks that write into shared fields such as bean, focus and isPermission, and into views
 * bound in initView. The follow button toggles focus through two request types. Leaving the screen
 * returns the company id and the current follow state to the caller.
 */
package com.galbenia.company.ui.activity.monitor;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galbenia.company.R;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.activity.ConpanyBasicInformationActivity;
import com.galbenia.company.activity.RiskIndexCardActivity;
import com.galbenia.company.adapter.CompanyCardAdapter;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.galbenia.company.http.IndustryGzListApi;
import com.galbenia.company.http.IndustrySearchApi;
import com.galbenia.company.map.MapActivity;
import com.galbenia.company.ui.fragment.monitor.details.CSRFragment;
import com.galbenia.company.ui.fragment.monitor.details.CompanyGovernFragment;
import com.galbenia.company.ui.fragment.monitor.details.EnvironmentInfoFragment;
import com.galbenia.company.ui.fragment.monitor.details.InfoPublishFragment;
import com.galbenia.company.view.ArcSeekBar;
import com.galbenia.company.view.FullyGridLayoutManager;
import com.galbenia.company.view.GridSpacingItemDecoration;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.api.CompanyDetailApi;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

import model.CategoryItem;
import model.CompanyScoreInfo;
import model.ConfigChange;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends the project's BaseActivity, which supplies mContext, showToast and the progress dialog
 * calls, and handles its own clicks for the base-info link, risk description, credit explanation
 * and both area labels.
 */
public class CompanyDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bundle key for the list item read in initData(Intent), and also the key under which the
     * detail response is passed to the basic-information screen.
     */
    public static final String BEAN = "bean";
    public static final String HC = "hc";
    public static final String ID = "id";
    public static final String ISE = "ise";
    public static final String ISMESSAGE = "ismessage";
    /**
     * Signed-in user id from preferences, sent with the detail request and with both follow
     * requests.
     */
    private String userId;
    /**
     * The user's own company id from preferences; when it equals the shown company's id the follow
     * button is hidden, since a user cannot follow their own company.
     */
    public String companyId;
    /**
     * Company being shown. Set from the bundle's "id", then replaced by the list item's id when
     * one was passed; used by every request and returned to the caller as "companyid".
     */
    public String id = null;
    //企业状态改变
    private TextView tvcreditChange, tvRiskChange;
    /**
     * The credit-change views are updated by getCreditChange; the risk-change views by
     * getRiskChange.
     */
    private ImageView imgcreditChange, imgChange;
    private TabLayout mTabLayout, tabCategory;
    private ViewPager2 mViewPager, vpCategory;
    private LinearLayout tab1, tab2;
    private TextView tvBaseInfo, tv_credit_explain;
    private BarChart mBarChart;
    private ArcSeekBar mArcSeekBar;
    private RecyclerView rvCard;
    private TextView img_risk_des;
    private CompanyCardAdapter mCardAdapter;
    // 权限
    private boolean isPermission = false;
    //分类
    private List<Fragment> categoryFragment;
    /**
     * Titles and fragments are built together in initTabCategoryData and are index-aligned: the
     * pager adapter takes fragment i and the tab mediator takes title i.
     */
    private List<String> categoryTitle;

    /**
     * Used in a ColorStateList for tab titles: the selected state gets activeColor, every other
     * state gets normalColor.
     */
    private int activeColor = Color.parseColor("#FFFFFF");
    private int normalColor = Color.parseColor("#222222");
    private int activeSize = 18;
    private int normalSize = 14;

    /**
     * Divider above the card grid, shown whichever top tab is selected.
     */
    private View view_card_line;

    private TextView company_title, company_credit_score, company_credit_score2,
            company_credit_city, company_credit_city2, company_credit_time, company_credit_time2;
    private TextView company_focus;
    private ImageView company_credit_img;
    /**
     * List entry passed in when the screen is opened from a list. When present, initView fills the
     * header from it at once and the detail response leaves the title, score and colour untouched.
     */
    private CompanyListBean.CompanyItem companyItem;
    /**
     * Opaque value passed to the detail and follow requests and to the category fragments as
     * "cacheStr". It also picks the source of the credit colour: non-empty means the list item
     * (loadData), empty means the detail response (initData()).
     */
    private String hc;
    private String ise;
    /**
     * Current follow state; flipped only after a follow or unfollow request succeeds, and returned
     * to the caller as "isf".
     */
    private boolean focus;
    private boolean ismessage;
    private String db_id;
    private CompanyDetailBean bean;
    private String name;
    /**
     * Score text, taken from the list item or the detail response, and forwarded to the
     * history-score screen.
     */
    private String score;
    private int pageCount;
    /**
     * Coordinates from the launch intent, defaulting to 0. Only when both are positive does
     * tapping the area return them to the caller instead of opening the map.
     */
    private double lat;
    private double lon;

    /**
     * Requests the full company detail and fills the parts of the header that depend on it. It
     * runs after initView, so every view it touches is already bound.
     */
    private void initData() {

        // The request expects the message flag as the strings "1" or "0", not as a boolean.
        String isMessage = ismessage ? "1" : "0";
        BaseApi<CompanyDetailBean> detailApi = new CompanyDetailApi(userId, id, ise, isMessage, hc);
        detailApi.setCallback(new BaseApi.Callback<CompanyDetailBean>() {
            @Override
            public void onSuccess(String tag, CompanyDetailBean response) {

                // A null response changes nothing on screen, and bean stays null, so later area
                // taps fall through to the map error toast.
                if (response != null) {
                    bean = response;
                    // Publishes the detail on the "companyBean" event channel, so any observer,
                    // such as the category fragments, receives the same object that this screen
                    // keeps in bean.
                    LiveEventBus.get("companyBean").post(bean);
                    db_id = bean.getDbId();
                    // Only one of two paths fetches the credit change: this one when hc is empty,
                    // loadData when hc is set, so the request never runs twice.
                    if (TextUtils.isEmpty(hc)) {
                        getCreditChange(response.getCreditLevelColor());
                    }
                    name = response.getName();
                    // With a list item, initView has already drawn the header; this branch fills
                    // it only when the screen was opened by id alone.
                    if (companyItem == null) {
                        company_title.setText(name);

                        focus = response.isFocus();
                        if (TextUtils.equals(companyId, response.getId())){
                            company_focus.setVisibility(View.GONE);
                        } else {
                            company_focus.setVisibility(View.VISIBLE);
                            if (focus) {
                                company_focus.setText(getString(R.string.focus_already));
                            } else {
                                company_focus.setText(getString(R.string.add_focus));
                            }
                        }

                        company_credit_score.setText(response.getScore());
                        score = response.getScore();
                        // The colour level is compared with localized strings. An empty value or
                        // "-" leaves the default image and background; any other value that is not
                        // green, blue or yellow is shown as red.
                        String colorLevel = response.getColorLevel();
                        if (!TextUtils.isEmpty(colorLevel)&& !TextUtils.equals(colorLevel,"-")){
                            if (TextUtils.equals(colorLevel, getString(R.string.green))){
                                company_credit_img.setImageResource(R.drawable.card_ty_green);
                                company_credit_score.setBackgroundResource(R.drawable.card_score_greet_bg);
                            }else if (TextUtils.equals(colorLevel, getString(R.string.blue))){
                                company_credit_img.setImageResource(R.drawable.card_ty_blue);
                                company_credit_score.setBackgroundResource(R.drawable.card_score_blue_bg);
                            }else if (TextUtils.equals(colorLevel, getString(R.string.yellow))){
                                company_credit_img.setImageResource(R.drawable.card_ty_yellow);
                                company_credit_score.setBackgroundResource(R.drawable.card_score_yellow_bg);
                            }else {
                                company_credit_img.setImageResource(R.drawable.card_ty_red);
                                company_credit_score.setBackgroundResource(R.drawable.card_score_red_bg);
                            }
                        }
                    }

                    // The area is written for both layouts whether or not a list item was passed,
                    // because the list item carries no area.
                    company_credit_city.setText(response.getArea());
                    company_credit_city2.setText(response.getArea());
                }
            }

            // A failed detail request only shows the error text; the header keeps whatever
            // initView drew.
            @Override
            public void onError(String tag, String exception) {
                showToast(exception);
            }
        });
        detailApi.send();
    }

    /**
     * Copies launch extras into fields. It must run before initView, which reads companyItem and
     * focus, and it builds the category fragments last, once id, focus, name and hc are known.
     */
    @Override
    public void initData(Intent intent) {
        if (intent != null) {
            // Zero is the default when the caller sent no coordinates; onClick treats any value
            // that is not positive as missing.
            lat = intent.getDoubleExtra("lat", 0);
            lon = intent.getDoubleExtra("lon", 0);
            companyId = AppPrefs.getCompanyId(CompanyDetailActivity.this);

            // Most values come from a nested Bundle under "bundle". Only the message flag is read
            // directly from the intent, and that only when the bundle exists.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                hc = bundle.getString("hc");
                ise = bundle.getString("ise");
                id = bundle.getString("id");
                name = bundle.getString("name");
                ismessage = getIntent().getBooleanExtra("ismessage", false);
                pageCount = bundle.getInt("ppp");
                companyItem = (CompanyListBean.CompanyItem) bundle.getSerializable(BEAN);
            }

            // A list item wins over the plain bundle values: its id, follow state, name and score
            // replace them.
            if (companyItem != null) {
                id = companyItem.getId();
                focus = companyItem.isFocus();
                name = companyItem.getName();
                score = companyItem.getScore();
            }

            userId = AppPrefs.getUid(CompanyDetailActivity.this);
            // The fragments get their arguments now, so any later change to id or focus, for
            // example from following, does not reach them.
            initTabCategoryData();
        }
    }

    /**
     * Binds views and wires click handlers, then, when a list item exists, draws the header from
     * it without waiting for the network.
     */
    @Override
    public void initView() {

        tvcreditChange = findViewById(R.id.company_credit_change);
        imgcreditChange = findViewById(R.id.company_credit_change_img);
        imgChange = findViewById(R.id.company_change_img);
        tvRiskChange = findViewById(R.id.company_change);
        mTabLayout = findViewById(R.id.mTabLayout_2);
        mViewPager =  findViewById(R.id.mViewPager2);
        tabCategory = findViewById(R.id.tab_category);
        vpCategory = findViewById(R.id.vp_category);
        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
        mArcSeekBar = findViewById(R.id.mArcSeekBar_arc);
        img_risk_des = findViewById(R.id.img_risk_des);
        img_risk_des.setOnClickListener(this);
        rvCard = findViewById(R.id.rv_card);
        mBarChart = findViewById(R.id.mChart5);

        view_card_line = findViewById(R.id.view_card_line);
        tvBaseInfo = findViewById(R.id.tv_base_info);
        tv_credit_explain= findViewById(R.id.tv_credit_explain);
        tvBaseInfo.setOnClickListener(this);
        tv_credit_explain.setOnClickListener(this);

        // The toolbar back button sets the same result as onBackPressed, so the caller gets the
        // follow state whichever way the user leaves.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("companyid", id);
                intent.putExtra("isf", focus);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.info_indicator_card));
        company_title = findViewById(R.id.company_title);
        company_focus = findViewById(R.id.company_focus);
        // Chooses the request from the current focus value; focus changes only in each request's
        // success callback, so a failed request leaves the button as it was.
        company_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (focus) {
                    removeFocus();
                } else {
                    addFocus();
                }
            }
        });
        company_credit_img = findViewById(R.id.company_credit_img);
        company_credit_score = findViewById(R.id.company_credit_score);
        company_credit_score2 = findViewById(R.id.company_credit_score2);
        company_credit_time = findViewById(R.id.company_credit_time);
        company_credit_time2 = findViewById(R.id.company_credit_time2);
        company_credit_city = findViewById(R.id.company_credit_city);
        company_credit_city2 = findViewById(R.id.company_credit_city2);
        company_credit_city.setOnClickListener(this);
        company_credit_city2.setOnClickListener(this);

        // A smaller gauge label is used for non-Chinese UI languages, which tend to have longer
        // labels.
        if (App.getInstance().isNonChineseLanguage()){
            mArcSeekBar.setLabelTextSize(14);
        }else {
            mArcSeekBar.setLabelTextSize(16);
        }

        // Same colour-level mapping as the detail callback in initData(), applied here to the list
        // item so the header appears before any response.
        if (companyItem != null) {
            String title1 = companyItem.getName();
            company_title.setText(title1);
            company_credit_time.setText(companyItem.getYear());
            company_credit_time2.setText(companyItem.getYear());
            // The own company gets no follow button. Otherwise the button shows the state through
            // text, text colour and the selected flag.
            if (TextUtils.equals(companyId,companyItem.getId())){
                company_focus.setVisibility(View.GONE);
            }else {
                if (focus) {
                    company_focus.setText(getString(R.string.focus_already));
                    company_focus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    company_focus.setSelected(true);
                } else {
                    company_focus.setText(getString(R.string.add_focus));
                    company_focus.setSelected(false);
                    company_focus.setTextColor(getResources().getColor(R.color.textColor));
                }
                company_focus.setVisibility(View.VISIBLE);
            }

            company_credit_score.setText(companyItem.getScore());
            String colorLevel = companyItem.getColorLevel();
            if (!TextUtils.isEmpty(colorLevel)&& !TextUtils.equals(colorLevel,"-")){
                if (TextUtils.equals(colorLevel, getString(R.string.green))){
                    company_credit_img.setImageResource(R.drawable.card_ty_green);
                    company_credit_score.setBackgroundResource(R.drawable.card_score_greet_bg);
                }else if (TextUtils.equals(colorLevel, getString(R.string.blue))){
                    company_credit_img.setImageResource(R.drawable.card_ty_blue);
                    company_credit_score.setBackgroundResource(R.drawable.card_score_blue_bg);
                }else if (TextUtils.equals(colorLevel, getString(R.string.yellow))){
                    company_credit_img.setImageResource(R.drawable.card_ty_yellow);
                    company_credit_score.setBackgroundResource(R.drawable.card_score_yellow_bg);
                }else {
                    company_credit_img.setImageResource(R.drawable.card_ty_red);
                    company_credit_score.setBackgroundResource(R.drawable.card_score_red_bg);
                }
            }
        }

    }


    /**
     * Starts the score-level request that drives the gauge, the bar chart and the risk change. Its
     * outcome also sets isPermission, which is false until a success arrives and which gates the
     * second top tab.
     */
    @Override
    public void loadData() {

        // Assumes a list item exists whenever hc is set, because the credit colour is read from it
        // here without a null check.
        if (!TextUtils.isEmpty(hc)) {
            getCreditChange(companyItem.getCreditLevelColor());
        }

        // The purchase-related user id and purchase flag from preferences go with the level
        // request, whose success or failure decides isPermission.
        String uid = AppPrefs.getUid(getBaseContext());
        String mid = AppPrefs.getBuyUserId(getBaseContext());
        String isbuy = AppPrefs.getIsbuy(getBaseContext());

        DataFetcher.fetchUserLevel(id, uid, mid, isbuy, new BaseApi.Callback<CompanyScoreInfo>() {
            // On failure the gauge and chart stay empty, and selecting the second top tab shows a
            // permission message instead.
            @Override
            public void onError(String tag, String exception) {
                isPermission = false;
            }

            // Success grants access to the second tab and passes the same response to the gauge,
            // the chart and the risk-change request, which needs the returned score level.
            @Override
            public void onSuccess(String tag, CompanyScoreInfo response) {
                isPermission = true;
                initSeekbar(response);
                initBarChart(response);
                getRiskChange(response.getScoreLevel());
            }
        });
    }

    /**
     * Order matters: intent data first, then views, the detail request, the top tabs, the card
     * grid, and the category pager, which needs the lists built during intent parsing. The score
     * request comes last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);

        StatusBarUtils.setStatusBarDarkMode(true,this);
        initData(getIntent());
        initView();
        initData();
        initTabLayout();
        initCardView();
        initBottomTabView();

        loadData();
    }

    /**
     * Returns the company id and follow state with RESULT_OK, so the opening screen can update its
     * copy of this company.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("companyid", id);
        intent.putExtra("isf", focus);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Handles the base-info link, the risk description, the credit explanation page and both area
     * labels, all registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_base_info:
                Intent parentInfo1 = new Intent(this, ConpanyBasicInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(BEAN, bean);
                // The record number is sent only when a list item exists; otherwise the extra
                // holds null. The detail bean may also be null if the detail request has not
                // finished yet.
                bundle.putSerializable("record", companyItem != null ? companyItem.getRecordNum() : null);
                parentInfo1.putExtra("bundle", bundle);
                startActivity(parentInfo1);
                break;
            case R.id.img_risk_des:
                // Opens the risk index screen without a "type" extra, unlike the first card in the
                // grid, which passes type 1.
                Intent intent = new Intent(this, RiskIndexCardActivity.class);
                intent.putExtra("industryid", id);
                startActivity(intent);
                break;
            case R.id.tv_credit_explain:
                // The help page URL differs only in its language parameter, chosen by the app's UI
                // language.
                Intent intent2 = new Intent(this, BrowserActivity.class);
                if (App.getInstance().isNonChineseLanguage()){
                    intent2.putExtra("url", "https://docs.example/apphelp/explain/explain.html?type=1&language=en");
                }else {
                    intent2.putExtra("url", "https://docs.example/apphelp/explain/explain.html?type=1&language=ch");
                }
                intent2.putExtra("title", getString(R.string.credit_explain));
                startActivity(intent2);
                break;
            case R.id.company_credit_city:
            case R.id.company_credit_city2:
                // When the caller supplied coordinates, the area tap hands them back as the result
                // and closes this screen, leaving the map to the caller.
                if (lat > 0 && lon > 0) {
                    Intent data = new Intent();
                    data.putExtra("lat", lat);
                    data.putExtra("lon", lon);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    // These locals shadow the fields: here the coordinates come from the detail
                    // response strings, and stay 0 when the response is missing or either string
                    // is empty.
                    double lat = 0, lon = 0;
                    if (bean != null && !TextUtils.isEmpty(bean.getLat()) && !TextUtils.isEmpty(bean.getLng())) {
                        lat = Double.parseDouble(bean.getLat());
                        lon = Double.parseDouble(bean.getLng());
                    }

                    if (lat > 0 && lon > 0) {
                        Intent data = new Intent(this, MapActivity.class);
                        data.putExtra("lat", lat);
                        data.putExtra("lon", lon);
                        data.putExtra("name", name);
                        data.putExtra("industryid", bean.getId());
                        String area = bean.getArea();
                        // Keeps the second segment of a slash-separated area. For example "A/B"
                        // gives "B", and "/B" splits to ["", "B"] and also gives "B". "A/" splits
                        // to ["A"] because split drops trailing empty strings, so it gives "A".
                        if (area.contains("/")) {
                            String[] areaArray = area.split("/");
                            if (areaArray.length > 1) {
                                area = areaArray[1];
                            } else {
                                area = areaArray[0];
                            }
                        }
                        data.putExtra("city", area);
                        startActivity(data);
                    } else {
                        // Shown whenever no positive pair of coordinates is available from either
                        // source.
                        Toast.makeText(this, getString(R.string.map_error_message), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Asks for the risk trend of this company at the given score level and sets the arrow and
     * text. Called only from the score-level success callback.
     */
    private void getRiskChange(String scoreLevel) {
        DataFetcher.fetchConfigChange(id, scoreLevel, new BaseApi.Callback<ConfigChange>() {
            @Override
            public void onSuccess(String tag, ConfigChange response) {
                // A change of "1" maps to the down arrow and "2" to the up arrow. Any other value,
                // including empty, shows the unchanged icon.
                if(response!=null){
                    if (response.getChange().equals("1")){
                        tvRiskChange.setText(R.string.Lower);
                        imgChange.setImageResource(R.drawable.ic_arrow_down);
                    }else if (response.getChange().equals("2")){
                        tvRiskChange.setText(R.string.Rising);
                        imgChange.setImageResource(R.drawable.ic_arrow_up);
                    }else {
                        tvRiskChange.setText(R.string.constant);
                        imgChange.setImageResource(R.drawable.ic_change_same);
                    }
                }
            }

            // A failed trend request is ignored, so the trend views keep their layout defaults.
            @Override
            public void onError(String tag, String exception) {

            }
        });
    }
    /**
     * The parameter carries the credit colour level, and the field is reached as this.id. The
     * reply is a raw JSON string, parsed here rather than mapped to a bean.
     */
    private void getCreditChange(String id) {
        DataFetcher.fetchConfigValue(this.id, id, new BaseApi.Callback<String>() {
            @Override
            public void onSuccess(String tag, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // "S" equal to "1" marks success; otherwise the "M" text is shown as a toast.
                    if (jsonObject.optString("S").equals("1")) {
                        // The key is spelled "channge" in the reply. "1" shows the credit_changeup
                        // text with a down arrow, "2" shows credit_changedown with an up arrow,
                        // and an empty or other value shows the constant text.
                        String change = jsonObject.optString("channge");
                        if (!TextUtils.isEmpty(change)) {
                            if (change.equals("1")) {
                                tvcreditChange.setText(R.string.credit_changeup);
                                imgcreditChange.setImageResource(R.drawable.ic_arrow_down);
                            } else if (change.equals("2")) {
                                tvcreditChange.setText(R.string.credit_changedown);
                                imgcreditChange.setImageResource(R.drawable.ic_arrow_up);
                            } else {
                                tvcreditChange.setText(R.string.credit_constant);
                                imgcreditChange.setImageResource(R.drawable.ic_change_same);
                            }
                        } else {
                            tvcreditChange.setText(R.string.credit_constant);
                            imgcreditChange.setImageResource(R.drawable.ic_change_same);
                        }
                        // The update time fills both time labels, replacing the list item's year
                        // set in initView; an empty or missing time is shown as "-".
                        String times = jsonObject.optString("times");
                        if (TextUtils.isEmpty(times)) {
                            times = "-";
                        }
                        company_credit_time.setText(times);
                        company_credit_time2.setText(times);
                    } else {
                        Toast.makeText(mContext, jsonObject.optString("M"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged, and the credit views keep
                    // their earlier state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String tag, String exception) {
            }
        });
    }

    /**
     * Sets up the four category pages. The off-screen limit equals the number of titles, so every
     * page stays created once it has been built.
     */
    private void initBottomTabView() {
        vpCategory.setOffscreenPageLimit(categoryTitle.size());
        vpCategory.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(),getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built in initTabCategoryData, not new ones, so each
                // position always maps to the same fragment object.
                return categoryFragment.get(position);
            }

            @Override
            public int getItemCount() {
                return categoryTitle.size();
            }
        });

        // Each tab gets an inflated custom view whose title colour follows the selected state.
        // Only position 0 starts bold, because the first tab is the one selected on attach.
        new TabLayoutMediator(tabCategory, vpCategory, (tab, position) -> {
            // 自定义tab样式
            View layout = getLayoutInflater().inflate(R.layout.layout_tab, null);
            final TextView tab_name = layout.findViewById(R.id.tab_name); // 获取tab的标题控件

            // 设置字体样式
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected}, // 选中
                    new int[]{} // 默认状态
            };
            int[] colors = new int[]{activeColor, normalColor};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            tab_name.setText(categoryTitle.get(position)); // 设置标题
            tab_name.setTextColor(colorStateList);
            if (position == 0) {
                tab_name.getPaint().setFakeBoldText(true);
            } else {
                tab_name.getPaint().setFakeBoldText(false);
            }
            tab.setCustomView(layout);

        }).attach();

        // 监听tab的选中切换状态
        tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Bold is applied by hand because the ColorStateList only changes the colour; the
                // selected and unselected callbacks keep exactly one bold title.
                TextView tab_name = tab.getCustomView().findViewById(R.id.tab_name);
                tab_name.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_name = tab.getCustomView().findViewById(R.id.tab_name);
                tab_name.getPaint().setFakeBoldText(false);
            }
        });
    }


    /***
     * 分类Fragment数据
     **/

    private void initTabCategoryData() {
        // The four titles and the four fragments must be added in the same order, because both
        // pager and mediator index them by position.
        categoryTitle = new ArrayList<>();
        categoryTitle.add(getString(R.string.enviroment));
        categoryTitle.add(getString(R.string.social));
        categoryTitle.add(getString(R.string.governance));
        categoryTitle.add(getString(R.string.reveal_info));


        categoryFragment = new ArrayList<>();

        EnvironmentInfoFragment environmentFragment = new EnvironmentInfoFragment();
        // One Bundle is shared by all four fragments, so all of them get the same company id,
        // follow state, name, cache value and record flag.
        Bundle bundle = new Bundle();
        bundle.putString("industryid", id);
        bundle.putBoolean("isFocus", focus);
        bundle.putString("companyName", name);
        bundle.putString("cacheStr", hc);
        // Without a list item the record flag is "0"; otherwise it is the item's record number.
        bundle.putString("isRecord", companyItem == null ? "0" : companyItem.getRecordNum());
        environmentFragment.setArguments(bundle);

        CSRFragment socialFragment = new CSRFragment();
        socialFragment.setArguments(bundle);

        CompanyGovernFragment governFragment = new CompanyGovernFragment();
        governFragment.setArguments(bundle);

        InfoPublishFragment infoPublishFragment = new InfoPublishFragment();
        infoPublishFragment.setArguments(bundle);

        categoryFragment.add(environmentFragment);
        categoryFragment.add(socialFragment);
        categoryFragment.add(governFragment);
        categoryFragment.add(infoPublishFragment);
    }


    /**
     * Lays out the three shortcut cards in a three-column grid with 10 dp spacing, and routes taps
     * by position.
     */
    private void initCardView() {
        mCardAdapter = new CompanyCardAdapter();
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvCard.setLayoutManager(gridLayoutManager);
        rvCard.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(mContext, 10), false));
        rvCard.setAdapter(mCardAdapter);
        mCardAdapter.setNewData(getData());
        mCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions follow the order in getData: 0 risk index, 1 history score, 2 institution
            // credit rating. Reordering getData without this switch opens the wrong screen.
            switch (position) {
                case 0:
                    // 风险指数详情
                    Intent intent = new Intent(this, RiskIndexCardActivity.class);
                    intent.putExtra("industryid", id);
                    // Type 1 tells the risk index screen it was opened from this card rather than
                    // from the description icon, which sends no type.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case 1:
                    // 历史得分
                    Intent intent1 = new Intent(mContext, CompanyHistoryScoreActivity.class);
                    intent1.putExtra("industryid", id);
                    intent1.putExtra("score", score);
                    startActivity(intent1);
                    break;

                case 2:
                    // 机构信用评级
                    Intent intent2 = new Intent(mContext, CompanyMechanismCreditActivity.class);
                    intent2.putExtra("industryid", id);
                    startActivity(intent2);
                    break;
            }


        });

    }

    /**
     * Maps a score to a bar colour in four bands: [0,20), [20,50), [50,80) and everything else.
     * For example 49 falls in the second band, 50 in the third, and both 95 and a negative value
     * fall in the last.
     */
    private int selectColor(int color) {
        // 根据分数来设置颜色
        if (color >= 0 && color < 20) {
            return Color.parseColor("#81DAA1"); // 翡翠绿
        } else if (color >= 20 && color < 50) {
            return Color.parseColor("#2D60EB"); // 皇家蓝
        } else if (color >= 50 && color < 80) {
            return Color.parseColor("#F5BF75");
        } else {
            return Color.parseColor("#EB736F"); // 珊瑚红
        }
    }

    //柱状图
    private void initBarChart(CompanyScoreInfo response) {
        // Configures a fixed 0 to 100 bar chart with seven bars, no zoom, no legend and no right
        // axis, then loads the seven values from the response.
        mBarChart.getDescription().setEnabled(false);
        // 设置每次标签的最大数量
        mBarChart.setMaxVisibleValueCount(50);
        // 不允许双指缩放
        mBarChart.setPinchZoom(false);
        // 设置背景网格
        mBarChart.setDrawGridBackground(false);
        //禁止缩放，
        mBarChart.setScaleEnabled(false);
        //绘制阴影背景
        mBarChart.setDrawBarShadow(true);
        //不绘制右侧y轴
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.getAxisLeft().setDrawGridLines(false);
        // 1500毫秒动画
        mBarChart.animateY(1500);
        mBarChart.getLegend().setEnabled(false);
        // 设置额外底部偏移量
        if (App.getInstance().isNonChineseLanguage()){
            mBarChart.setExtraBottomOffset(27f);
        }else {
            mBarChart.setExtraBottomOffset(24f);
        }
        //支持多行标签的x轴渲染器
        mBarChart.setXAxisRenderer(new CustomXAxisRenderer(mBarChart.getViewPortHandler(),
                mBarChart.getXAxis(), mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
        XAxis xAxis = mBarChart.getXAxis();
        //x轴显示在下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //x轴标签大小
        if (App.getInstance().isNonChineseLanguage()){
            xAxis.setTextSize(7f);
       }else {
            xAxis.setTextSize(12f);
        }

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The seven day names are read again on every label call; the cast happens before
                // the modulo, so x = 0 to 6 map to the days in order and, for example, x = 8.0
                // wraps to index 1.
                String[] days = {getString(R.string.mon),getString(R.string.tues),getString(R.string.wed),getString(R.string.thu),getString(R.string.fri),getString(R.string.sat),getString(R.string.sun)};
                int index = (int) value % days.length;
                return days[index];
            }
        });//y轴显示数据转换
        // The left axis is fixed at 0 to 100 with 11 labels 10 apart, so label positions land on
        // multiples of 10, which the formatter below relies on.
        AxisBase axisLeft = mBarChart.getAxisLeft();
        axisLeft.setAxisMaximum(100);
        axisLeft.setAxisMinimum(0f);
        // 不在图表中绘制水平线
        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(10f);
        // 指定标签数量
        axisLeft.setLabelCount(11);
        // 设置Y轴的标签格式
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // 在此自定义处理标签文本或格式
                int intValue = (int) value;
                // Only 20, 50, 80 and 100 get text, which puts labels at the same values as the
                // limit lines; 0 and every other tick are blank.
                switch (intValue) {
                    case 0:
                        return "";
                    case 20:
                        // 在20处添加标签
                        return intValue + "";
                    case 50:
                        // 在50处添加标签
                        return intValue + "";
                    case 80:
                        // 在80处添加标签
                        return intValue + "";
                    case 100:
                        // 在100处添加标签
                        return "" + intValue;
                    default:
                        // 其他情况下不显示标签
                        return "";
                }
            }
        });

        // Each of the seven response values is parsed as a float, placed at x = 0 to 6, and
        // coloured by its truncated value. For example 79.9 becomes 79 and takes the third band
        // colour.
        ArrayList<BarEntry> entries = new ArrayList<>();
        int[] colors = new int[7];
        // 先设置第一个
        float score1 = Float.parseFloat(response.getFirstValue());
        BarEntry barEntry1 = new BarEntry(0, score1);
        entries.add(barEntry1);
        colors[0] = selectColor((int) score1);
        // 设置第二个
        float score2 = Float.parseFloat(response.getSecondValue());
        BarEntry barEntry2 = new BarEntry(1, score2);
        entries.add(barEntry2);
        colors[1] = selectColor((int) score2);
        // 设置第三个
        float score3 = Float.parseFloat(response.getThirdValue());
        BarEntry barEntry3 = new BarEntry(2, score3);
        entries.add(barEntry3);
        colors[2] = selectColor((int) score3);
        // 设置第四个
        float score4 = Float.parseFloat(response.getFourthValue());
        BarEntry barEntry4 = new BarEntry(3, score4);
        entries.add(barEntry4);
        colors[3] = selectColor((int) score4);
        // 设置第五个
        float score5 = Float.parseFloat(response.getFifthValue());
        BarEntry barEntry5 = new BarEntry(4, score5);
        entries.add(barEntry5);
        colors[4] = selectColor((int) score5);
        // 设置第六个
        float score6 = Float.parseFloat(response.getSixthValue());
        BarEntry barEntry6 = new BarEntry(5, score6);
        entries.add(barEntry6);
        colors[5] = selectColor((int) score6);
        // 设置第七个
        float score7 = Float.parseFloat(response.getSeventhValue());
        BarEntry barEntry7 = new BarEntry(6, score7);
        entries.add(barEntry7);
        colors[6] = selectColor((int) score7);

        // The colours array is applied per entry in order, so colors[i] colours the bar at x = i.
        BarDataSet dataSet = new BarDataSet(entries, "Data Set");
        dataSet.setColors(colors);
        dataSet.setDrawValues(true);
        dataSet.setHighlightEnabled(false);
        dataSet.setBarShadowColor(Color.parseColor("#E5E5F1"));
        // 设置柱形上面的数值的字体大小
        dataSet.setValueTextSize(12f);
        // 设置柱形上面的数值字体为粗体
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        // Dashed lines at 20, 50, 80 and 100 mark the upper edges of the selectColor bands. Each
        // line uses the colour of the band that ends at it, for example the line at 20 uses the
        // colour of scores 0 to 19.
        LimitLine line1 = new LimitLine(20, "");
        line1.setLineWidth(1f);
        line1.enableDashedLine(10, 10, 0);
        line1.setLineColor(Color.parseColor("#81DAA1"));
        line1.setTextSize(10f);
        LimitLine line2 = new LimitLine(50, "");
        line2.setLineWidth(1f);
        line2.enableDashedLine(10, 10, 0);
        line2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line2.setLineColor(Color.parseColor("#2D60EB"));
        line2.setTextSize(10f);
        LimitLine line3 = new LimitLine(80, "");
        line3.setLineWidth(1f);
        line3.enableDashedLine(10, 10, 0);
        line3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line3.setLineColor(Color.parseColor("#F5BF75"));
        line3.setTextSize(10f);
        LimitLine line4 = new LimitLine(100, "");
        line4.setLineWidth(1f);
        line4.enableDashedLine(10, 10, 0);
        line4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line4.setTextSize(10f);
        line4.setLineColor(Color.parseColor("#EB736F"));
        axisLeft.addLimitLine(line1);
        axisLeft.addLimitLine(line2);
        axisLeft.addLimitLine(line3);
        axisLeft.addLimitLine(line4);
        // All bars are in a single data set, so the chart has no groups; a width of 0.5 fills half
        // of each x unit.
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.5f);
        mBarChart.setData(barData);
        //设置可视域条目数
        mBarChart.setVisibleXRangeMaximum(14);
        // The visible range maximum of 14 exceeds the seven bars, so the whole week is always in
        // view without scrolling.
        mBarChart.setFitBars(true);
    }

    //获取卡片数据
    private List<CategoryItem> getData() {
        // Card order here fixes the click positions handled in initCardView.
        List<CategoryItem> data = new ArrayList<>();
        data.add(new CategoryItem(R.drawable.ic_risk_index, getString(R.string.risk_index_structure)));
        data.add(new CategoryItem(R.drawable.ic_historical_scores, getString(R.string.forseen)));
        data.add(new CategoryItem(R.drawable.ic_institutional_credit, getString(R.string.banks)));
        return data;
    }

    /**
     * Sets the gauge label, then, if a score is present, the second score label, the gauge colour
     * and the progress.
     */
    private void initSeekbar(CompanyScoreInfo response) {

        // 根据分数设置颜色和进度
        mArcSeekBar.setLabelText(response.getLabel());
        // With an empty score the label is still set, but the progress and colours keep their
        // defaults.
        if (!TextUtils.isEmpty(response.getScore())){
            company_credit_score2.setText(response.getScore());
            // The score is truncated before banding, so 64.7 becomes 64 and falls in the 50 to 65
            // band.
            int progress = (int) Float.parseFloat(response.getScore());
            // Six bands cover 0 to 100. A value outside that range changes no colour but is still
            // passed to setProgress.
            if (progress >= 0 && progress < 20) {
                mArcSeekBar.setProgressColorResource(R.color.jade_orange);
                company_credit_score2.setBackgroundResource(R.drawable.fined_bg_orange);
            } else if (progress >= 20 && progress < 35) {
                mArcSeekBar.setProgressColorResource(R.color.light_all_orange);
                company_credit_score2.setBackgroundResource(R.drawable.fined_bg_yellow3);

            } else if (progress >= 35 && progress < 50) {
                mArcSeekBar.setProgressColorResource(R.color.piont_orenge);
                company_credit_score2.setBackgroundResource(R.drawable.fined_bg_greet2);

            } else if (progress >= 50 && progress < 65) {
                mArcSeekBar.setProgressColorResource(R.color.green_point);
                company_credit_score2.setBackgroundResource(R.drawable.fined_bg_blue3);

            } else if (progress >= 65 && progress < 80) {
                mArcSeekBar.setProgressColorResource(R.color.boule_point);
                company_credit_score2.setBackgroundResource(R.drawable.fined_bg_red2);

            } else if (progress >= 80 && progress <= 100) {
                mArcSeekBar.setProgressColorResource(R.color.light_red_point);
                company_credit_score2.setBackgroundResource(R.drawable.fined_bg_red);
            }

            mArcSeekBar.setProgress(progress);
        }


    }

    /**
     * Follows the company: shows progress, refreshes id from the list item if one exists, and
     * sends the follow request with the user id and hc.
     */
    private void addFocus() {
        showProgress();
        if (companyItem != null) {
            id = companyItem.getId();
        }
        // On success the button switches to its followed look and focus becomes true, which back
        // navigation then reports to the caller.
        BaseApi<BaseApi.Response> api = new IndustryGzListApi(userId, hc, id);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String tag, BaseApi.Response response) {
                cancelProgress();
                company_focus.setText(getString(R.string.focus_already));
                company_focus.setTextColor(getResources().getColor(R.color.colorPrimary));
                company_focus.setSelected(true);
                focus = true;

                showToast(getString(R.string.add_focus_success));

            }

            @Override
            public void onError(String tag, String exception) {
                cancelProgress();
                showToast(exception);
            }
        });
        api.send();
    }


    /**
     * Mirror of addFocus using the unfollow request; focus is cleared only after success, so the
     * button and the returned state stay in step.
     */
    public void removeFocus() {
        showProgress();
        if (companyItem != null) {
            id = companyItem.getId();
        }
        BaseApi<BaseApi.Response> api = new IndustrySearchApi(userId, hc, id);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String tag, BaseApi.Response response) {
                showToast(getString(R.string.remove_focus_success));
                company_focus.setSelected(false);
                company_focus.setText(getString(R.string.add_focus));
                company_focus.setTextColor(getResources().getColor(R.color.textColor));
                focus = false;
                cancelProgress();
            }

            @Override
            public void onError(String tag, String exception) {
                showToast(exception);
                cancelProgress();
            }
        });
        api.send();
    }

    /**
     * 设置按钮上方的图标
     */
    private void setLayerChangeBtnTop(TextView view, int dotImage) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon comes from
        // changeBtnTop, which sets them first.
        view.setCompoundDrawables(null, changeBtnTop(dotImage), null, null);
    }

    /**
     * 获取已设置边界的图标
     */
    private Drawable changeBtnTop(int resourseId) {
        Drawable drawable = getResources().getDrawable(resourseId);
        // The bounds use the drawable's minimum size, which is what setCompoundDrawables needs to
        // draw the icon at that size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Two top tabs switch between the tab1 and tab2 sections of the layout. The pager only drives
     * tab selection; the listener below does the actual showing and hiding.
     */
    private void initTabLayout() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.para_info));
        titles.add(getString(R.string.alarm));
        mViewPager.setOffscreenPageLimit(-1);
        mViewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(),getLifecycle()) {
            @Override
            public int getItemCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return null;
            }
        });

        new TabLayoutMediator(mTabLayout, mViewPager, new TabLayoutMediator.TabConfigurationStrategy(){
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // 自定义tab样式
                View layout = getLayoutInflater().inflate(R.layout.layout_tab, null);
                final TextView tab_name = layout.findViewById(R.id.tab_name); // 获取tab的标题控件

                // 设置字体样式
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected}, // 选中
                        new int[]{} // 默认状态
                };
                // Same title colour and bold styling as the category tabs, with position 0
                // starting bold.
                int[] colors = new int[]{activeColor, normalColor};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                tab_name.setText(titles.get(position)); // 设置标题
                tab_name.setTextColor(colorStateList);
                if (position == 0) {
                    tab_name.getPaint().setFakeBoldText(true);
                }
                tab.setCustomView(layout);
            }
        }).attach();

        // 监听tab的选中切换状态
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tab_name = tab.getCustomView().findViewById(R.id.tab_name);
                tab_name.getPaint().setFakeBoldText(true);

                // The first tab shows tab1 and hides tab2. The card grid is hidden in both
                // branches, while the divider is shown in both.
                if (tab.getPosition() == 0) {
                    tab1.setVisibility(View.VISIBLE);
                    tab2.setVisibility(View.GONE);
                    rvCard.setVisibility(View.GONE);
                    view_card_line.setVisibility(View.VISIBLE);
                } else {
                    view_card_line.setVisibility(View.VISIBLE);
                    rvCard.setVisibility(View.GONE);

                    // The second tab needs a successful score-level request. Without it, a toast
                    // is shown and the pager returns to the first tab after 500 ms, which fires
                    // onTabSelected for position 0 and shows tab1 again.
                    if (isPermission) {
                        tab1.setVisibility(View.GONE);
                        tab2.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getBaseContext(), getString(R.string.permission_error), Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewPager.setCurrentItem(0);
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_name = tab.getCustomView().findViewById(R.id.tab_name);
                tab_name.getPaint().setFakeBoldText(false);
            }
        });
    }



    /**
     * X-axis renderer that draws labels containing line breaks as several lines instead of one.
     */
    public class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // 按换行符拆分标签，逐行绘制
            String[] lines = formattedLabel.split("\n");
            // Line i is drawn lower by i times the label text size. For example "Mon\n12" draws
            // "Mon" at y and "12" at y plus one text size; a label with no break draws exactly as
            // before. The chart's extra bottom offset leaves room for these lines.
            for (int i = 0; i < lines.length; i++) {
                // 计算每行文本的偏移量
                float offset = i * mAxisLabelPaint.getTextSize();

                // 在新的位置上绘制文本
                Utils.drawXAxisValue(c, lines[i], x, y + offset, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }


}
