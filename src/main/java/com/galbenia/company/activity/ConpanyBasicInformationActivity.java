/*
 * Shows a read-only summary of one company, filled from a CompanyDetailBean and a record count
 * passed in an Intent bundle. onCreate sets the layout, reads both values from the bundle, then
 * calls initView. initView finds every label/value pair of views, widens the labels for
 * non-Chinese languages, and fills each value. Empty text fields either hide both label and value
 * or show "-", and several flags are shown as have/none strings.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.CompanyDetailBean;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

public class ConpanyBasicInformationActivity extends BaseActivity {

    /**
     * Bundle keys the caller must use for the company bean and the record count.
     */
    public static final String BEAN = "bean";
    public static final String RECORD = "record";

    private CompanyDetailBean bean;
    /**
     * Record count as a string; when non-empty it is parsed as an integer in initView.
     */
    private String record_num;

    private TextView code_tv;
    private TextView adress_tv;
    private TextView code;
    private TextView adress;
    private TextView company_record_tv;
    private TextView company_disclosure_tv;
    private TextView company_monitor_tv;
    private TextView company_safety_supervision_tv;
    private TextView company_stop_production_tv;
    private TextView company_accident_tv;
    private TextView company_record;
    private TextView company_disclosure;
    private TextView company_monitor;
    private TextView company_safety_supervision;
    private TextView company_stop_production;
    private TextView company_accident;
    private TextView monitor_level_tv;
    private TextView monitor_type_tv;
    private TextView monitor_level;
    private TextView monitor_type;
    private TextView gov_en_level_tv;
    private TextView gov_en_level;
    private TextView office_tv;
    private TextView lagal_person_tv;
    private TextView state_tv;
    private TextView type_tv;
    private TextView time_tv;
    private TextView range_tv;
    private TextView office;
    private TextView legal_person;
    private TextView state;
    private TextView type;
    private TextView time;
    private TextView range;

    /**
     * Applies only when the app language is not Chinese, and must run after the label fields are
     * found, since it touches each of them.
     */
    private void setEnLayout() {
        if (App.getInstance().isNonChineseLanguage()) {
            // Width 0 with a weight lets the label's share of its row be set by weight, not by
            // text length.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1.9f;
            // One params object is shared by every label, so a change to it affects all of them at
            // once.
            layoutParams.setMargins(0, getDimen(R.dimen.x32), 0, 0);
            code_tv.setLayoutParams(layoutParams);
            adress_tv.setLayoutParams(layoutParams);
            company_record_tv.setLayoutParams(layoutParams);
            company_disclosure_tv.setLayoutParams(layoutParams);
            company_monitor_tv.setLayoutParams(layoutParams);
            company_safety_supervision_tv.setLayoutParams(layoutParams);
            company_stop_production_tv.setLayoutParams(layoutParams);
            company_accident_tv.setLayoutParams(layoutParams);
            gov_en_level_tv.setLayoutParams(layoutParams);
            monitor_level_tv.setLayoutParams(layoutParams);
            monitor_type_tv.setLayoutParams(layoutParams);
            office_tv.setLayoutParams(layoutParams);
            lagal_person_tv.setLayoutParams(layoutParams);
            state_tv.setLayoutParams(layoutParams);
            type_tv.setLayoutParams(layoutParams);
            time_tv.setLayoutParams(layoutParams);
            range_tv.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initView() {

        // Back button in the title bar closes the screen.
        findViewById(R.id.titlebar_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView textView = findViewById(R.id.titlebar_tv);
        textView.setText(getString(R.string.company_info));

        office = findViewById(R.id.office);
        legal_person = findViewById(R.id.legal_person);
        state = findViewById(R.id.high_tech);
        type = findViewById(R.id.type);
        code = findViewById(R.id.code);
        monitor_level = findViewById(R.id.monitor_level);
        monitor_type = findViewById(R.id.monitor_type);
        time = findViewById(R.id.time);
        range = findViewById(R.id.range);
        adress = findViewById(R.id.adress);
        gov_en_level = findViewById(R.id.gov_en_level);
        company_record = findViewById(R.id.company_record);
        company_disclosure = findViewById(R.id.company_disclosure);
        company_monitor = findViewById(R.id.company_monitor);
        company_safety_supervision = findViewById(R.id.company_safety_supervision);
        company_stop_production = findViewById(R.id.company_stop_production);
        company_accident = findViewById(R.id.company_accident);

        code_tv = findViewById(R.id.code_tv);
        adress_tv = findViewById(R.id.adress_tv);
        monitor_level_tv = findViewById(R.id.monitor_level_tv);
        monitor_type_tv = findViewById(R.id.monitor_type_tv);
        gov_en_level_tv = findViewById(R.id.gov_en_level_tv);
        office_tv = findViewById(R.id.office_tv);
        lagal_person_tv = findViewById(R.id.lagal_person_tv);
        state_tv = findViewById(R.id.high_tech_tv);
        type_tv = findViewById(R.id.type_tv);
        time_tv = findViewById(R.id.time_tv);
        range_tv = findViewById(R.id.range_tv);
        company_record_tv = findViewById(R.id.company_record_tv);
        company_disclosure_tv = findViewById(R.id.company_disclosure_tv);
        company_monitor_tv = findViewById(R.id.company_monitor_tv);
        company_safety_supervision_tv = findViewById(R.id.company_safety_supervision_tv);
        company_stop_production_tv = findViewById(R.id.company_stop_production_tv);
        company_accident_tv = findViewById(R.id.company_accident_tv);

        // Called here because the label fields it sets were just found above.
        setEnLayout();

        //详细信息
        if (bean != null) {
            // A credit code of "0" counts as absent, so both its label and value are hidden as for
            // an empty code.
            if (!TextUtils.isEmpty(bean.getCreditCode()) && !TextUtils.equals(bean.getCreditCode(), "0")) {
                code.setText(bean.getCreditCode());
            } else {
                code.setVisibility(View.GONE);
                code_tv.setVisibility(View.GONE);
            }


            // Address, like office, legal person, state, type, time and range below, hides its
            // label and value when empty.
            if (!TextUtils.isEmpty(bean.getAdress())) {
                adress.setText(bean.getAdress());
            } else {
                adress_tv.setVisibility(View.GONE);
                adress.setVisibility(View.GONE);
            }
            // A non-empty count is parsed as an integer; only a value above 0 shows the has-record
            // text, so "0" and empty both show none.
            if (!TextUtils.isEmpty(record_num) && Integer.parseInt(record_num) > 0) {
                company_record.setText(getString(R.string.is_have_record));
            } else {
                company_record.setText(getString(R.string.no_have));
            }

            // The disclosure, monitor, safety, accident and credit rows show have or none from the
            // bean, and they stay visible either way.
            if (bean.isFeedBack()) {
                company_disclosure.setText(getString(R.string.is_have));
            } else {
                company_disclosure.setText(getString(R.string.no_have));
            }

            if (bean.isMonitor()) {
                company_monitor.setText(getString(R.string.is_have));
            } else {
                company_monitor.setText(getString(R.string.no_have));
            }

            if (bean.isHaveSecurity()) {
                company_safety_supervision.setText(getString(R.string.is_have));
            } else {
                company_safety_supervision.setText(getString(R.string.no_have));
            }

            // Stop production counts as present only when the bean's value is exactly "1" or "2";
            // any other value, or null, shows none.
            if (TextUtils.equals(bean.getIsHaveStop(), "1") || TextUtils.equals(bean.getIsHaveStop(), "2")) {
                company_stop_production.setText(getString(R.string.is_have));
            } else {
                company_stop_production.setText(getString(R.string.no_have));
            }

            if (bean.isHaveAccident()) {
                company_accident.setText(getString(R.string.is_have));
            } else {
                company_accident.setText(getString(R.string.no_have));
            }

            // Only whether the credit level is non-empty is shown, not the level itself.
            if (!TextUtils.isEmpty(bean.getXinyongLevel())) {
                gov_en_level.setText(getString(R.string.is_have));
            } else {
                gov_en_level.setText(getString(R.string.no_have));
            }

            // Monitor level and type stay visible and show "-" when empty, unlike the fields
            // below, which hide.
            if (!TextUtils.isEmpty(bean.getLevel())) {
                monitor_level.setText(bean.getLevel());
            } else {
                monitor_level.setText("-");
            }

            if (!TextUtils.isEmpty(bean.getMoniterType())) {
                monitor_type.setText(bean.getMoniterType());
            } else {
                monitor_type.setText("-");
            }

            if (!TextUtils.isEmpty(bean.getOffice())) {
                office.setText(bean.getOffice());
            } else {
                office.setVisibility(View.GONE);
                office_tv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getLegal())) {
                legal_person.setText(bean.getLegal());
            } else {
                legal_person.setVisibility(View.GONE);
                lagal_person_tv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getState())) {
                state.setText(bean.getState());
            } else {
                state.setVisibility(View.GONE);
                state_tv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getType())) {
                type.setText(bean.getType());
            } else {
                type.setVisibility(View.GONE);
                type_tv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getTime())) {
                time.setText(bean.getTime());
            } else {
                time.setVisibility(View.GONE);
                time_tv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getRange())) {
                // Range arrives Base64 encoded and must be decoded before display.
                byte[] bt = Base64.decode(bean.getRange(), Base64.DEFAULT);
                // The decoded bytes are turned into text with the platform default charset.
                String str = new String(bt);
                range.setText(str);
            } else {
                range.setVisibility(View.GONE);
                range_tv.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_company_information);

        StatusBarUtils.setStatusBarDarkMode(true, this);
        AppPrefs.getLanguage2(this);


        // The caller must put a bundle under the key "bundle"; the bean and count are read from
        // it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The bean is read before initView, which fills every value from it.
        bean = (CompanyDetailBean) bundle.getSerializable(BEAN);
        // The count is stored as a Serializable String under RECORD and is cast back here.
        record_num = (String) bundle.getSerializable(RECORD);

        // initView is called directly from onCreate once the data above is in place.
        initView();
    }
}
