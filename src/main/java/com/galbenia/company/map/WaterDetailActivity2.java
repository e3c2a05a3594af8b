/*
 * Shows the detail page for one water monitoring point, whose id arrives as the "Mid" intent
 * extra. onCreate reads the extras and the stored user id, binds every view in initView, and then
 * calls getWaterDetail. That method starts three independent requests: the basic detail fills the
 * info and index cards, the type history feeds the history chart, and the records build an
 * expandable problem list. The fields waterBean and water are shared state set from these
 * callbacks. Icons built by setWaterProblemList get ids 0..n-1 that match the indexes of tv_list,
 * and onClick depends on that pairing.
 */
package com.galbenia.company.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.map.bean.WaterBean;
import com.galbenia.company.view.water.WaterHistoryLayout;
import com.galbenia.company.view.water.WaterHistoryPopView;
import com.galbenia.company.view.water.WaterProblemListView;

import java.util.ArrayList;
import java.util.List;

import model.WaterProblemResponse;

import app.util.AirUtils;
import app.util.AppPrefs;
import app.util.StatusBarUtils;

import factory.ViewFactory;

public class WaterDetailActivity2 extends BaseActivity implements View.OnClickListener {
    private TextView title;
    /**
     * Views bound once in initView and filled later by the request callbacks; the water_* names
     * match the layout ids they are looked up by.
     */
    private TextView waterName, water_Location, water_type, water_level, water_class, water_project, water_supply,water_problem_item;
    private TextView water_detial_blue, water_detial_red,water_probrom_source;
    private ImageView standard_img,water_groud_img;
    private LinearLayout water_trend_linear,water_rivers_layout,water_problem_item_linear;
    private LinearLayout water_level_linear, water_class_linear, water_probject_linear, water_supply_linear,water_problem_list,water_problem_list_tv,water_detail_all;
    private LinearLayout layoutWaterBasic, layoutWaterIndex, layoutHistory, layoutWaterMonitor;

    private CardView water_problem_list_layout_cardView,water_index_layout_cardView,water_history_layout_cardView,water_rivers_layout_cardView;


    private WaterBean waterBean;

    private WaterHistoryLayout waterHistoryView;
    private WaterHistoryPopView water_value_text;

    /**
     * Point id from the "Mid" extra; getWaterDetail passes it to all three requests.
     */
    private String mid;
    private String name;
    private String riverName;
    /**
     * Read from the "type" extra; onCreate switches on it and passes its value to getWaterDetail,
     * so it must be present.
     */
    private WaterTypeBean.WaterType type;
    private String userId;
    /**
     * Holds the last level string written by addWaterBasicView, the current level and then the
     * target level when both are shown.
     */
    private String water = null;
    private String liuyu;
    /**
     * Problem description texts, kept in the same order as the problem icons whose view ids equal
     * their index here.
     */
    private final List<TextView> tv_list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_detail2);
        StatusBarUtils.applyStatusBarStyle(this, false, true);
        userId = AppPrefs.getUid(this);

        // All extras must be read before initView and the request, because both use mid and type.
        Intent intent = getIntent();
        mid = intent.getStringExtra("Mid");
        name = intent.getStringExtra("name");
        type = (WaterTypeBean.WaterType) intent.getSerializableExtra("type");

        initView();

        // Only DRINKING changes the title and shows the two detail labels; any other type keeps
        // the layout's default title and visibility.
        switch (type) {
            case DRINKING:
                title.setText(R.string.tab_title_water_drink);
                water_detial_blue.setVisibility(View.VISIBLE);
                water_detial_red.setVisibility(View.VISIBLE);
                break;
        }

        getWaterDetail(mid, type.getValue());
    }

    @Override
    public void initView() {
        // The back arrow just finishes the activity, with no result set.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title = findViewById(R.id.title);
        waterName = findViewById(R.id.water_names);
        water_Location = findViewById(R.id.water_Location);
        water_type = findViewById(R.id.water_type);
        water_level = findViewById(R.id.water_level);
        water_class = findViewById(R.id.water_class);
        water_project = findViewById(R.id.water_project);
        water_probrom_source=findViewById(R.id.water_probrom_source);
        standard_img = findViewById(R.id.standard_img);


        water_level_linear = findViewById(R.id.water_level_linear);
        water_class_linear = findViewById(R.id.water_class_linear);
        water_trend_linear = findViewById(R.id.water_trend_linear);
        // The trend row is clickable through onClick, but the records and history callbacks decide
        // whether it is shown.
        water_trend_linear.setOnClickListener(this);
        water_probject_linear = findViewById(R.id.water_probject_linear);
        water_problem_list=findViewById(R.id.water_problem_list);

        layoutWaterBasic = findViewById(R.id.layout_water_basic);
        water_supply = findViewById(R.id.water_supply);
        water_supply_linear = findViewById(R.id.water_supply_linear);

        layoutWaterMonitor = findViewById(R.id.layout_water_monitor);
        layoutWaterIndex = findViewById(R.id.layout_water_index);

        layoutHistory = findViewById(R.id.layout_history);
        waterHistoryView = findViewById(R.id.history_water);
        water_value_text = findViewById(R.id.water_value_text);

        water_detial_blue=findViewById(R.id.water_detial_blue);
        water_detial_red=findViewById(R.id.water_detial_red);

        water_rivers_layout=findViewById(R.id.water_rivers_layout);

        water_problem_item=findViewById(R.id.water_problem_item);
        water_groud_img=findViewById(R.id.water_groud_img);
        water_problem_item_linear=findViewById(R.id.water_problem_item_linear);


        water_problem_list_layout_cardView=findViewById(R.id.water_problem_list_layout_cardView);
        water_index_layout_cardView=findViewById(R.id.water_index_layout_cardView);
        water_history_layout_cardView=findViewById(R.id.water_history_layout_cardView);
        water_rivers_layout_cardView=findViewById(R.id.water_rivers_layout_cardView);
        water_problem_list_tv=findViewById(R.id.water_problem_list_tv);
        water_detail_all=findViewById(R.id.water_detail_all);


    }

    /**
     * Calls showProgress once, then fires three requests whose callbacks may arrive in any order.
     * Each callback calls cancelProgress on both its success and error paths.
     */
    private void getWaterDetail(String mid, int type) {
        showProgress();

        // 取水点基本信息
        MapApi.getWaterDetail(userId, mid, new BaseApi.Callback<WaterBean>() {
            @Override
            public void onError(String code, String msg) {
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, WaterBean bean) {
                cancelProgress();
                // The bean is stored first so the name and basin fields are set before the two
                // view builders run. addWaterBasicView runs before addWaterIndexView, and the two
                // fill separate cards.
                waterBean = bean;
                riverName = waterBean.getName();
                liuyu=waterBean.getBasin();
                addWaterBasicView(waterBean);
                addWaterIndexView(waterBean);
            }
        });
        // History types for the same point: a failure hides the history section, and success hands
        // the list to the chart view and reveals both the history card and the trend row.
        MapApi.getWaterTypes(mid, new BaseApi.Callback<List<MapApi.WaterTypeItem>>() {
            @Override
            public void onError(String code, String msg) {
                layoutHistory.setVisibility(View.GONE);
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, List<MapApi.WaterTypeItem> bean) {
                waterHistoryView.setHistoryData(bean);
                water_history_layout_cardView.setVisibility(View.VISIBLE);
                water_trend_linear.setVisibility(View.VISIBLE);
                cancelProgress();
            }
        });
        // Inspection records for the point: a failure hides the whole water_detail_all container
        // that the rows would be added to.
        MapApi.getWaterRecords(mid, new BaseApi.Callback<WaterProblemResponse>() {
            @Override
            public void onError(String code, String msg) {
                water_detail_all.setVisibility(View.GONE);
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, WaterProblemResponse res) {
                cancelProgress();
                // A null response or an empty entry list returns before the problem card is made
                // visible, so no rows are added.
                if(res==null||res.getEntries().size()<=0){
                    return;
                }
                water_problem_list_layout_cardView.setVisibility(View.VISIBLE);

                // Builds one expandable row per entry and appends it to water_detail_all in
                // response order.
                for (int i = 0; i < res.getEntries().size(); i++) {
                    WaterProblemListView listView = ViewFactory.createWaterProblemView(WaterDetailActivity2.this, true);
                    listView.setName(res.getEntries().get(i).name);
                    listView.setTime(res.getEntries().get(i).time);
                    // Each section gets a bold dark-grey label from resources followed by the raw
                    // entry text, as an HTML snippet passed to the row view.
                    listView.setConcrete("<font color=#333333><b>" + getResources().getString(R.string.names_content_method_one) + "</b></font>" + res.getEntries().get(i).concrete);
                    listView.setMeasures("<font color=#333333><b>" + getResources().getString(R.string.names_content_target) + "</b></font>" + res.getEntries().get(i).measures);
                    listView.setProcess("<font color=#333333><b>" + getResources().getString(R.string.names_content_method) + "</b></font>" + res.getEntries().get(i).process);
                    // The level picks the row's icon through getWaterProblemImgId, so level 0, 24
                    // and 25 all give the drinkk_12 drawable.
                    listView.setHistory_problem_img(getWaterProblemImgId(res.getEntries().get(i).level));
                    // Only a status of exactly "1" counts as complete with dark text; any other
                    // value, null included, shows the pending label with light text.
                    if (TextUtils.equals("1",res.getEntries().get(i).status)) {
                        listView.setIsComplete(getResources().getString(R.string.complete));
                        listView.setIsCompleteTextColorDark();
                    } else {
                        listView.setIsComplete(getResources().getString(R.string.staycomplete));
                        listView.setIsCompleteTextColorLight();
                    }
                    // The first row gets its arrow turned 180 degrees and stays expanded; every
                    // later row is collapsed just after it is added.
                    if (i==0){
                        listView.rotateArrow(180);
                    }
                    // Copies any layout params the factory already set on the view; otherwise the
                    // row fills the width and wraps its height.
                    LinearLayout.LayoutParams layoutParams;
                    if (listView.getLayoutParams() != null) {
                        layoutParams = new LinearLayout.LayoutParams(listView.getLayoutParams());
                    } else {
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    listView.setBackgroundColor(getResources().getColor(R.color.white2));
                    // Ids start at 1 here, unlike the problem icons, which start at 0.
                    listView.setId(i+1);
                    // The tag holds the entry so itemOperateListener can check it before
                    // expanding.
                    listView.setTag(res.getEntries().get(i));
                    listView.setOnOperateListener(itemOperateListener);
                    layoutParams.setMargins(0,0,0,0);
                    listView.setPadding(0,0,0,0);
                    water_detail_all.addView(listView, layoutParams);
                    if(i>0){
                        listView.animateCollapse();
                    }


                }
            }
        });

    }

    /**
     * Maps problem level 23 to 10, and 24 or 25 to 12, then loads the drawable named "drinkk_"
     * plus the level; for example, level 24 gives drinkk_12. A name with no drawable makes
     * getIdentifier return 0, so no image is set. The view gets dp15 top and end margins so the
     * icons sit apart in a row.
     */
    private ImageView getImageView(int level) {
        if (level==23){
            level=10;
        }else if(level==24||level==25){
            level=12;
        }
        ImageView imageView = new ImageView(App.getInstance());
        String iconName = "drinkk_" + level;
        imageView.setImageResource(getResources().getIdentifier(iconName, "drawable", getPackageName()));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, (int) getResources().getDimension(R.dimen.dp15), (int) getResources().getDimension(R.dimen.dp15), 0);
        imageView.setLayoutParams(lp);
        return imageView;
    }

    private void addIndexLabelView() {
        TextView label = new TextView(this);
        label.setText(R.string.water_index_label);
        label.setTextColor(getResources().getColor(R.color.chart_label_text));
        label.setTextSize(getDimen(R.dimen.water_index_label_text_size));
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutWaterIndex.addView(label, labelParams);
        // divider line under the label
        View divider = new View(this);
        divider.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        layoutWaterIndex.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getDimen(R.dimen.divider_height)));
    }

    /**
     * Fills the basic-info card from the detail bean. A field that is "-" or empty hides its row
     * rather than showing a placeholder.
     */
    private void addWaterBasicView(WaterBean bean) {

        String name = bean.getName();
        waterName.setText(name);

        // An area longer than 8 characters, for example a 9-character one, switches the location
        // text to the smaller dp15 size before it is set.
        if (bean.getArea().length()>8){
            water_Location.setTextSize(getDimen(R.dimen.dp15));
        }

        water_Location.setText(bean.getArea());
        water_type.setText(bean.isUnderground() ? getResources().getString(R.string.mode_underground_water) : getResources().getString(R.string.mode_surface_water));
        // Underground points keep the layout's icon, and only surface water swaps in run_icon.
        if (!bean.isUnderground()){
            water_groud_img.setImageResource(R.mipmap.run_icon);
        }
        if (TextUtils.equals(bean.getCurrentLevel(), "-") || TextUtils.isEmpty(bean.getCurrentLevel())) {

            water_level.setVisibility(View.GONE);
        } else {
            water_level.setVisibility(View.VISIBLE);
            // The class suffix 类 is stripped and the rest trimmed, so "III类" becomes "III". That
            // string both picks the background colour and is shown with the R.string.total suffix.
            water = bean.getCurrentLevel().replace("类", "").trim();
            water_level.setBackgroundColor(AirUtils.getLevelColor(water));
            String levelName = water + getResources().getString(R.string.total);
            water_level.setText(levelName);
        }

        if (TextUtils.equals(bean.getTargetLevel(), "-") || TextUtils.isEmpty(bean.getTargetLevel())) {
            water_class_linear.setVisibility(View.GONE);
        } else {
            // The target level is stripped the same way but not trimmed. Only the numeral takes
            // the level colour, because the suffix is wrapped in a black font tag and rendered
            // through Html.fromHtml.
            String waterClass = water = bean.getTargetLevel().replace("类", "");
            water_class.setTextColor(AirUtils.getLevelColor(waterClass));
            waterClass = waterClass + "" + "<font color=" + "#000000" + ">" + getResources().getString(R.string.total) + "</font>";
            CharSequence s = Html.fromHtml(waterClass);
            water_class.setText(s);
        }
        // Only the first water source supplies the project type; an empty type or the value 无
        // hides the row, as does a bean with no sources.
        if(bean.getWaterSources().size()>0){
            String type = bean.getWaterSources().get(0).type.trim();
            if (TextUtils.isEmpty(type) || TextUtils.equals("无", type)) {
                water_probject_linear.setVisibility(View.GONE);
            } else {
                water_probject_linear.setVisibility(View.VISIBLE);
                water_project.setText(type);
            }
        }else {
            water_probject_linear.setVisibility(View.GONE);
        }

        if (TextUtils.equals(bean.getFunctionArea(), "-") || TextUtils.isEmpty(bean.getFunctionArea())) {
            water_supply_linear.setVisibility(View.GONE);
        } else {
            water_supply_linear.setVisibility(View.VISIBLE);
            water_supply.setText(bean.getFunctionArea());

        }

        // With problems present, the label is shown and the icon row is built. With none, both the
        // label and the single problem text are hidden.
        if (bean.getWaterProblems().size()> 0) {
            water_problem_list_tv.setVisibility(View.VISIBLE);
            setWaterProblemList(bean);
        }else {
            water_problem_list_tv.setVisibility(View.GONE);
            water_problem_item.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the row's space while the padding is removed. The shown text is the
        // remark followed by at most the first 9 characters of district.
        if(bean.getWaterSources().size()>0){
            if (bean.getWaterSources().get(0).district == null || TextUtils.isEmpty(bean.getWaterSources().get(0).district)) {
                water_probrom_source.setVisibility(View.INVISIBLE);
                water_probrom_source.setPadding(0,0,0,0);
            } else {
                water_probrom_source.setVisibility(View.VISIBLE);
                String district = bean.getWaterSources().get(0).district;
                water_probrom_source.setText(getString(R.string.point_location)+bean.getWaterSources().get(0).sourceRemark + " "+district.substring(0,Math.min(9, district.length())));
            }
        }
        // 是否为标准站或超标站
        if (bean.getStandard() == 2) {
            standard_img.setImageResource(R.mipmap.water_para_bg2);
        } else if (bean.getStandard() == 1) {
            standard_img.setImageResource(R.mipmap.water_para_bg3);
        } else {
            standard_img.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the index card with one row per pollutant detail across all sources. It returns
     * without showing the card when there are no sources or the first source has no details.
     */
    private void addWaterIndexView(WaterBean bean) {
        List<WaterBean.WaterSource> sources = bean.getWaterSources();
        if (sources == null || sources.size() == 0) {
            return;
        }
        if(sources.get(0).details==null){
            return;
        }
        water_index_layout_cardView.setVisibility(View.VISIBLE);
        // Later sources are checked one by one, so a null source or a source without details is
        // skipped instead of ending the loop.
        for (WaterBean.WaterSource source : sources) {
            if(source==null){
                continue;
            }
            if(source.details==null){
                continue;
            }
            for (WaterBean.WaterSourceDetail subItem : source.details) {
                if (subItem == null) {
                    continue;
                }
                String zhuhe = "";
                // The sub-value is a Roman numeral only when address is non-empty and not "0"; for
                // example, "3" goes through getLevelRomanNumeral(3). A non-numeric address makes
                // Integer.parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(subItem.address) && !TextUtils.equals("0", subItem.address)) {
                    zhuhe = AirUtils.getLevelRomanNumeral(Integer.parseInt(subItem.address));
                }
                // Each row's label is the pollutant code with a mg/L unit and its value is the
                // detail's title.
                addItemView(subItem.code + " (mg/L):", subItem.title, zhuhe, layoutWaterIndex);
            }
        }
    }

    private String addWaterMonitorView(WaterBean bean) {
        StringBuilder builder = new StringBuilder();

        List<WaterBean.WaterSource> sources = bean.getWaterSources();
        if (sources != null && sources.size() > 0) {
            WaterBean.WaterSource source = sources.get(0);
            for (WaterBean.WaterSource searchItem : sources) {
                if (searchItem.details == null || searchItem.details.size() <= 0) {
                    continue;
                }
                for (WaterBean.WaterSourceDetail subItem : searchItem.details) {
                    if (subItem.remark.contains("-")) {
                        String[] arr = subItem.remark.split("-");
                        if (arr.length <= 1) {
                            continue;
                        }
                        double itemVal = Double.parseDouble(subItem.title);
                        double leftVal = Double.parseDouble(arr[0]);
                        double rightVal = Double.parseDouble(arr[arr.length - 1]);
                        if (itemVal < leftVal || itemVal > rightVal) {
                            builder.append(subItem.code).append("(").append(subItem.title).append(")").append("   ");
                        }
                    } else {
                        double itemVal2 = Double.parseDouble(subItem.title);
                        double val = Double.parseDouble(subItem.remark);
                        if (itemVal2 > val) {
                            builder.append(subItem.code).append("(").append(subItem.title).append(")").append("   ");
                        }
                    }
                }
            }
        }

        if (builder.length() == 0) {
            return "";
        } else {
            return builder.toString();
        }
    }

    private int getStatusColor(String value) {
        if (value.equals("")) {
            return 0;
        } else if (value.equals("I类")) {
            return getResources().getColor(R.color.water_level_x);
        } else if (value.equals("II类")) {
            return getResources().getColor(R.color.water_level_x1);

        } else if (value.equals("III类")) {
            return getResources().getColor(R.color.water_level_x2);

        } else if (value.equals("IV类")) {
            return getResources().getColor(R.color.water_level_x3);

        } else if (value.equals("V类")) {
            return getResources().getColor(R.color.water_level_x4);

        } else if (value.equals("劣V类")) {
            return getResources().getColor(R.color.water_level_x5);

        } else {
            return 0;
        }
    }

    /**
     * Adds, for each problem, an icon to water_problem_list and a small text to
     * water_problem_item_linear. The icon's id i equals the text's index in tv_list, which lets
     * onClick find the text that belongs to a tapped icon.
     */
    private void setWaterProblemList(WaterBean bean){

        for (int i = 0; i < bean.getWaterProblems().size(); i++) {
            View im = getImageView(bean.getWaterProblems().get(i).level);
            im.setId(i);
            im.setOnClickListener(this);
            water_problem_list.addView(im);

            TextView tv = new TextView(this);
            // The text reads as the name with the description in parentheses, at size 10 and with
            // no padding until onClick sets it.
            tv.setText(bean.getWaterProblems().get(i).name+"("+bean.getWaterProblems().get(i).description+")");
            tv.setTextSize(10);
            tv.setTextColor(getResources().getColor(R.color.tex_recons_bright));
            tv.setPadding(0,0,0,0);
            water_problem_item_linear.addView(tv);
            tv_list.add(tv);
        }
    }
    /**
     * Level 0 and levels 24 and 25 map to 12, and 23 maps to 10; any other level is used as is.
     * The result is the id of the drawable "drinkk_" plus that number, or 0 if no such drawable
     * exists.
     */
    private int getWaterProblemImgId(int temp){
        if(temp==0){
            temp=12;
        }
        if(temp==23){
            temp=10;
        }else if(temp==24||temp==25){
            temp=12;
        }
        int flag;
        flag = temp ;
        String iconName = "drinkk_" + flag;
        return getResources().getIdentifier(iconName, "drawable", getPackageName());
    }

    private View addItemView(int labelResId, CharSequence value, String subValue, ViewGroup mount) {
        return addItemView(getString(labelResId), value, subValue, mount);
    }

    /**
     * Inflates one label/value cell with no parent, so explicit match-width, wrap-height params
     * are passed when it is added to mount. An empty subValue leaves the sub-value view as the
     * layout defines it. Returns the added cell.
     */
    private View addItemView(String label, CharSequence value, String subValue, ViewGroup mount) {
        View subItem = getLayoutInflater().inflate(R.layout.item_text_cell1, null);
        TextView lbTextView = subItem.findViewById(R.id.text_view_index);
        TextView valueTextView = subItem.findViewById(R.id.text_view_value);
        TextView subValueTextView = subItem.findViewById(R.id.text_view_sub_value);
        lbTextView.setText(label);
        valueTextView.setText(value);
        if (!TextUtils.isEmpty(subValue)) {
            subValueTextView.setText(subValue);
        }
        mount.addView(subItem, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return subItem;
    }
    /**
     * Shared by every record row through setOnOperateListener.
     */
    private final WaterProblemListView.OnOperateListener itemOperateListener = new WaterProblemListView.OnOperateListener() {
        @Override
        public void onExpand(WaterProblemListView v) {
            // Expands only when the row's tag holds an entry, which the records callback always
            // sets before attaching this listener.
            WaterProblemResponse.WaterProblemEntry item = (WaterProblemResponse.WaterProblemEntry) v.getTag();
            if (item != null) {
                v.animateExpand();
            }
        }

        @Override
        public void onCollapse(WaterProblemListView v) {

        }



    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the activity started with request code 261 returns, the user id is read from
        // preferences again so the field holds the current user.
        if (requestCode == 261) {
            userId = AppPrefs.getUid(this);
        }
    }

    /**
     * Handles taps on problem icons by matching the tapped view's id against tv_list indexes. The
     * matching text is shown and every other one is hidden, so at most one description is visible
     * at a time.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < tv_list.size(); i++) {
            if (view.getId()==i){
                water_problem_item_linear.setVisibility(View.VISIBLE);
                // The left padding grows with the index so the text lines up under its icon; for
                // example, index 2 gets 2 × dp5 of padding, and index 0 gets none.
                tv_list.get(i).setPadding(getDimen(R.dimen.dp5)*i,getDimen(R.dimen.dp1),0,0);
                tv_list.get(i).setVisibility(View.VISIBLE);
            }else {

                tv_list.get(i).setVisibility(View.GONE);
            }

        }
    }
}
