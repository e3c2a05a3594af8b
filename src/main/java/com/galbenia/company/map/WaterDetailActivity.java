/*
 * Shows the detail screen for one water body, identified by the "Mid" intent extra. onCreate reads
 * the user id, the id, the display name and the type, then binds views in initView. getWaterDetail
 * then fires three independent MapApi requests, each filling its own section: the detail response
 * feeds the basic, monitoring and index sections, the type list feeds the history layout, and the
 * records response adds one collapsible WaterProblemListView per entry. Label and value rows are
 * inflated through addItemView, and setWaterLevelBg restyles a row's value as a coloured badge
 * when the value matches a known class label.
 */
package com.galbenia.company.map;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.map.bean.WaterBean;
import com.galbenia.company.view.water.WaterHistoryLayout;
import com.galbenia.company.view.water.WaterProblemListView;

import java.util.List;

import factory.ViewFactory;
import model.WaterProblemResponse;

/**
 * Sections are filled by appending child views, and getWaterDetail is called only from onCreate,
 * so each container is filled once per activity instance.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class WaterDetailActivity extends BaseActivity {
    /**
     * Read from the "type" extra in onCreate; addWaterBasicView adds the basin row only when this
     * is SURFACE.
     */
    private WaterTypeBean.WaterType type;

    private TextView title, waterName;
    private WaterHistoryLayout waterHistoryView;
    private LinearLayout layoutWaterBasic, layoutWaterMonitor, layoutWaterIndex;
    private ViewGroup layoutHistory;

    /**
     * userId is read from AppPrefs in onCreate and again after a result with request code 261.
     * riverName and liuyu are copied from the detail response before the section builders run, and
     * addWaterBasicView reads liuyu from this field.
     */
    private String userId, mid, name,riverName,liuyu;
    private WaterBean waterBean;
    private LinearLayout water_detail_all;

    /**
     * The three requests run independently and their callbacks may arrive in any order, so each
     * callback touches only its own views. Only the mid argument and the userId field are sent;
     * the type argument is not read. Only the detail request shows and cancels the progress
     * indicator.
     */
    private void getWaterDetail(String mid, int type) {
        showProgress();
        MapApi.getWaterDetail(userId, mid, new BaseApi.Callback<WaterBean>() {
            @Override
            public void onError(String code, String msg) {
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, WaterBean data) {
                cancelProgress();
                // Stored before the builders run because addWaterBasicView reads liuyu from the
                // field rather than from its parameter.
                waterBean = data;
                riverName = waterBean.getName();
                liuyu = waterBean.getBasin();
                addWaterBasicView(waterBean);
                addWaterMonitorView(waterBean);
                addWaterIndexView(waterBean);
            }
        });

        // A failed type request hides the whole history block; a successful one passes the list to
        // the history view and shows the block.
        MapApi.getWaterTypes(mid, new BaseApi.Callback<List<MapApi.WaterTypeItem>>() {
            @Override
            public void onError(String code, String msg) {
                layoutHistory.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String code, List<MapApi.WaterTypeItem> data) {
                waterHistoryView.setHistoryData(data);
                layoutHistory.setVisibility(View.VISIBLE);
            }
        });

        //综合整治方案接口
        MapApi.getWaterRecords(mid, new BaseApi.Callback<WaterProblemResponse>() {
            @Override
            public void onError(String code, String msg) {
					// A failed records request hides the whole records container.
					water_detail_all.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String code, WaterProblemResponse data) {
                // A null response or an empty entry list returns here, so no items are added and
                // this callback sets no visibility.
                if (data != null && data.getEntries().size()>0){
                    water_detail_all.setVisibility(View.VISIBLE);
                }else {
                    return;
                }
               for (int j = 0;j<data.getEntries().size();j++){
                   WaterProblemListView newItem = ViewFactory.createWaterProblemView(WaterDetailActivity.this, true);
                   newItem.setName(data.getEntries().get(j).name);
                   newItem.setTime(data.getEntries().get(j).time);
                   newItem.setConcrete(data.getEntries().get(j).concrete);
                   newItem.setMeasures(data.getEntries().get(j).measures);
                   // Status "1" marks an entry as completed, with dark text. Any other value, null
                   // included, counts as not completed, because TextUtils.equals returns false for
                   // null.
                   if (TextUtils.equals("1",data.getEntries().get(j).status)){
                   		newItem.setIsComplete(getString(R.string.check_completed));
                   		newItem.setIsCompleteTextColorDark();
					}else {
                   		newItem.setIsComplete(getString(R.string.not_completed));
                   		newItem.setIsCompleteTextColorLight();
					}
                   // Only the first entry starts expanded. Its arrow is turned 180 degrees here,
                   // and every later entry is collapsed after it is added.
                   if (j == 0){
                       newItem.rotateArrow(180);
                   }
                   LinearLayout.LayoutParams params;
                   if (newItem.getLayoutParams() != null) {
                       params = new LinearLayout.LayoutParams(newItem.getLayoutParams());
                   } else {
                       params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                   }
                   newItem.setBackgroundColor(getResources().getColor(R.color.activity_background));
                   // Ids run 1, 2, 3 and so on in entry order. The entry itself becomes the tag,
                   // which onExpand reads back.
                   newItem.setId(j + 1);
                   newItem.setTag(data.getEntries().get(j));
                   newItem.setOnOperateListener(itemOperateListener);
                   params.setMargins(0, 0, 0, 0);
                   newItem.setPadding(0, 0, 0, 0);
                   water_detail_all.addView(newItem, params);
                   // With three entries, items 2 and 3 are collapsed once they are in the
                   // container, and item 1 stays open.
                   if (j > 0) {
                       newItem.animateCollapse();
                   }
               }
            }
        });
    }

    private void addWaterBasicView(WaterBean water) {
        waterName.setText(name);

        // For surface water the basin row prefers the response's basin (liuyu). When that is empty
        // or "-", the river system is used instead, and when both are empty or "-" no row is
        // added. For example, basin "-" with river system "X" shows X.
        if (type == WaterTypeBean.WaterType.SURFACE) {
                if (TextUtils.isEmpty(liuyu) || TextUtils.equals("-", liuyu)) {
                    if (TextUtils.isEmpty(water.getRiverSystem()) || TextUtils.equals("-", water.getRiverSystem())) {
                    } else {
                        addItemView(R.string.water_liuyu, water.getRiverSystem(), layoutWaterBasic);
                    }
                } else {
                    addItemView(R.string.water_liuyu, liuyu, layoutWaterBasic);
                }
        }

        // Area and observed object are always added, even when empty, unlike the basin and
        // target-level rows.
        addItemView(R.string.water_areas, water.getArea(), layoutWaterBasic);
        addItemView(R.string.water_obverse, water.getObserveObject(), layoutWaterBasic);

        // The target-level row is skipped when its value is empty or "-". Otherwise the value is
        // styled as a coloured class badge.
        if (TextUtils.isEmpty(water.getTargetLevel()) || TextUtils.equals("-", water.getTargetLevel())) {
            // do nothing here
        } else {
            View abc = addItemView(R.string.water_target_level, water.getTargetLevel(), layoutWaterBasic);
            setWaterLevelBg(abc, water.getTargetLevel());
        }
    }

    /**
     * Every type reaches the shared SURFACE/default branch, so the result is always water_target.
     */
    private int getNameLabelByType(WaterTypeBean.WaterType type) {
        switch (type) {
            case SURFACE:
            default:
                return R.string.water_target;
        }
    }

    /**
     * Builds the monitoring rows from the first source, and scans the details of every source for
     * out-of-limit values, listing them as "code(title)" with three spaces after each. A remark
     * containing "-" is read as a min-max range, using the first and last pieces of the split; any
     * other remark is an upper limit. For example, title 8.2 with remark "6-9" lies inside the
     * range and is skipped, while title 1.5 with remark "1.0" adds "code(1.5)   ".
     */
    private void addWaterMonitorView(WaterBean water) {
        WaterBean.WaterSource over = null;
        StringBuilder result = new StringBuilder();

        List<WaterBean.WaterSource> sources = water.getWaterSources();

        if (sources != null && sources.size() > 0) {
            over = sources.get(0);
            for (int i = 0; i < sources.size(); i++) {
                // collects values that fall outside their range or exceed their limit
                if(sources.get(i).details!=null && sources.get(i).details.size()>0){
                    for (int j = 0; j < sources.get(i).details.size(); j++) {
                        WaterBean.WaterSourceDetail detail = sources.get(i).details.get(j);
                        if (detail.remark == null || detail.title == null) {
                            continue;
                        }
                        try {
                        if (detail.remark.contains("-")) {
                            String[] parts = detail.remark.split("-");
                            // Trailing empty strings are dropped by split, so "5-" yields one
                            // piece and "-" yields none. Both have no usable bound and are
                            // skipped.
                            if (parts.length <= 1) {
                                continue;
                            }
                            // A non-numeric title or remark throws NumberFormatException, and the
                            // value is then skipped.
                            double dValue = Double.parseDouble(detail.title);
                            double minValue = Double.parseDouble(parts[0]);
                            double maxValue = Double.parseDouble(parts[parts.length - 1]);
                            if (dValue < minValue || dValue > maxValue) {
                                result.append(detail.code).append("(").append(detail.title).append(")   ");
                            }
                        } else {
                            double source = Double.parseDouble(detail.title);
                            double target = Double.parseDouble(detail.remark);
                            if (source > target) {
                                result.append(detail.code).append("(").append(detail.title).append(")   ");
                            }
                        }
                        } catch (NumberFormatException e) {
                            // a blank or placeholder value is not compared
                        }
                    }
                }

            }
        }

        // over is the first source. With no sources, only the over-index row is added, and its
        // value is empty.
        if (over != null) {
            addItemView(getString(R.string.water_source_name) + "：", over.sourceName, layoutWaterMonitor);
            addItemView(getString(R.string.water_source_remark) + "：", over.sourceRemark, layoutWaterMonitor);

            // The source address is shown under the water_type label and styled as a class badge.
            View abc = addItemView(R.string.water_type, over.sourceAddress, layoutWaterMonitor);
            setWaterLevelBg(abc, over.sourceAddress);
        }

        addItemView(R.string.water_overindex, result.toString(), layoutWaterMonitor);
    }

    /**
     * Maps each of the six known class labels to one of the colour resources water_level_class1 to
     * water_level_class6. An empty or unrecognised label gives 0, which is a fully transparent
     * colour, and setWaterLevelBg checks for that value.
     */
    private int getStatusColor(String str) {
        if(str.equals("")){
            return 0;
        }else if (str.equals("I类")) {
            return getResources().getColor(R.color.water_level_class1);
        } else if (str.equals("II类")) {
            return getResources().getColor(R.color.water_level_class2);
        } else if (str.equals("III类")) {
            return getResources().getColor(R.color.water_level_class3);
        } else if (str.equals("IV类")) {
            return getResources().getColor(R.color.water_level_class4);
        } else if (str.equals("V类")) {
            return getResources().getColor(R.color.water_level_class5);
        } else if (str.equals("劣V类")) {
            return getResources().getColor(R.color.water_level_class6);
        } else {
            return 0;
        }
    }

    /**
     * Expects a row from addItemView whose itemvalue view has LinearLayout params, as the cast
     * requires. The value shrinks to its text width, gains horizontal padding and shows white text
     * on the class colour. When the colour is 0 the background is transparent, so the text falls
     * back to the normal content colour to stay readable.
     */
    private void setWaterLevelBg(View view, String str) {
        TextView textView = (TextView) view.findViewById(R.id.itemvalue);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        textView.setTextColor(Color.WHITE);

        int padding = getDimen(R.dimen.water_level_padding);
        textView.setPadding(padding, 0, padding, 0);

        int color = getStatusColor(str);
        textView.setBackgroundColor(color);

        if (color == 0) {
            textView.setTextColor(getResources().getColor(R.color.common_text_content));
        }
        // The params object was changed in place; setting it back applies the new wrap-content
        // width.
        textView.setLayoutParams(params);
    }

    /**
     * The section becomes visible only when there is at least one source and the first source has
     * a detail list. It then gets a heading followed by one "code：title" row per detail of the
     * first source.
     */
    private void addWaterIndexView(WaterBean water) {
        if (water.getWaterSources() == null || water.getWaterSources().size() == 0) {
            return;
        }
        List<WaterBean.WaterSource> sources = water.getWaterSources();
        if (sources.get(0).details == null){
            return;
        }
        layoutWaterIndex.setVisibility(View.VISIBLE);

        addIndexLabelView();

        for (WaterBean.WaterSource source : sources) {
            if (source != null) {
                if (source.details != null) {
                    for (WaterBean.WaterSourceDetail detail : source.details) {
                        addItemView(detail.code + "：", detail.title, layoutWaterIndex);
                    }
                }
            }
            // only the first source is listed
            break;
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload, returning the same row.
     */
    private View addItemView(int label, CharSequence value, ViewGroup container) {
        String strLabel = getString(label);
        return addItemView(strLabel, value, container);
    }

    /**
     * Inflates with a null parent, so any layout params on the layout's root are dropped, and the
     * row is added at full width and wrap-content height. The row is returned so callers can
     * restyle its value view.
     */
    private View addItemView(String label, CharSequence value, ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.item_two_line_vertical, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.itemtitle);
        TextView tvVaule = (TextView) view.findViewById(R.id.itemvalue);

        tvTitle.setText(label);
        tvVaule.setText(value);

        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Adds the index heading with 15dp text and a fixed height taken from a dimension resource,
     * followed by a one-pixel grey divider that spans the full width.
     */
    private void addIndexLabelView() {
        TextView tvIndex = new TextView(this);
        tvIndex.setGravity(Gravity.CENTER_VERTICAL);
        tvIndex.setText(R.string.water_index);
        tvIndex.setTextColor(getResources().getColor(R.color.common_text_content));
        tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        int height = getDimen(R.dimen.layout_water_index_height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        layoutWaterIndex.addView(tvIndex, params);

        View lineView = new View(this);
        lineView.setBackgroundColor(getResources().getColor(R.color.grey2));

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutWaterIndex.addView(lineView, params);
    }

    /**
     * Must run after setContentView and before getWaterDetail, because the request callbacks write
     * to these views.
     */
    @Override
    public void initView() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title_content);
        waterName = (TextView) findViewById(R.id.water_name);// 水体名称
        layoutWaterBasic = (LinearLayout) findViewById(R.id.layout_water_basic);
        layoutWaterMonitor = (LinearLayout) findViewById(R.id.layout_water_monitor);
        layoutWaterIndex = (LinearLayout) findViewById(R.id.layout_water_index);
        waterHistoryView = (WaterHistoryLayout) findViewById(R.id.water_history_view);
        layoutHistory = (ViewGroup) findViewById(R.id.layout_history);
        water_detail_all = (LinearLayout) findViewById(R.id.water_detail_all);//综合整治
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_detail);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        userId = AppPrefs.getUid(this);
        Intent intent = getIntent();
        mid = intent.getStringExtra("Mid");
        name = intent.getStringExtra("name");
        initView();
        // Read after initView, because the switch below writes to the title view. Every type
        // reaches the same branch, so the title is always water_title.
        type = (WaterTypeBean.WaterType) intent.getSerializableExtra("type");
        switch (type) {
            case SURFACE:
            default:
                title.setText(R.string.water_title);
                break;
        }
        // type.getValue() is passed in, but getWaterDetail does not read it.
        getWaterDetail(mid, type.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the uid so userId matches AppPrefs after a result with this request code.
        if (requestCode == 261) {
            userId = AppPrefs.getUid(this);
        }
    }

    /**
     * Shared by every problem item. Expanding needs the entry tag set in getWaterDetail, so an
     * item without a tag stays collapsed. Collapse events are ignored.
     */
    private final WaterProblemListView.OnOperateListener itemOperateListener = new WaterProblemListView.OnOperateListener() {
        @Override
        public void onExpand(WaterProblemListView v) {
            WaterProblemResponse.WaterProblemEntry tag = (WaterProblemResponse.WaterProblemEntry) v.getTag();
            if (tag != null) {
                v.animateExpand();
            }
        }

        @Override
        public void onCollapse(WaterProblemListView v) {
        }
    };
}
