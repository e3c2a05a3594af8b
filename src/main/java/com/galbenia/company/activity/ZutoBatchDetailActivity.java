/*
 * Shows one quarterly self-monitoring batch. onCreate binds the text views and reads the id extra,
 * then getData fetches the batch by that id with QuarterReportApi and writes its fields into the
 * views. For non-Chinese app languages the jidu and wei texts are replaced by string resources;
 * otherwise the server text is shown as is.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;

import app.api.QuarterReportApi;

import com.galbenia.company.bean.BatchDetailBean;

import app.util.StatusBarUtils;

/**
 * @Description 自行监测 批次详情
 */
public class ZutoBatchDetailActivity extends BaseActivity {


    private TextView ed_tan;
    private TextView ed_mei;
    private TextView ed_dian;
    private TextView ed_fei_water;
    private TextView ed_new_water;
    private TextView ed_chaobiao;
    private TextView ed_jidu;
    private TextView ed_year;
    /**
     * Batch id from the intent extra. onCreate sets it before getData sends it.
     */
    private String id;
    private TextView yuanyin;
    private View yuanyin_linear;

    private void getData() {
        BaseApi<BatchDetailBean> api = new QuarterReportApi(id);
        api.setCallback(new BaseApi.Callback<BatchDetailBean>() {
            @Override
            public void onSuccess(String code, BatchDetailBean bean) {
                // A null bean or an error leaves every view as laid out, and errors are not shown
                // to the user.
                if (bean != null) {
                    ed_year.setText(bean.getYear());
                    if (App.getInstance().isNonChineseLanguage()) {
                        // Picks a quarter resource from the first of the four characters the jidu
                        // text contains, checked in order. If none matches, ed_jidu keeps its
                        // layout text. getJidu() must be non-null here.
                        if (bean.getJidu().contains("一")) {
                            ed_jidu.setText(getString(R.string.first_quarter));
                        } else if (bean.getJidu().contains("二")) {
                            ed_jidu.setText(getString(R.string.second_quarter));
                        } else if (bean.getJidu().contains("三")) {
                            ed_jidu.setText(getString(R.string.third_quarter));
                        } else if (bean.getJidu().contains("四")) {
                            ed_jidu.setText(getString(R.string.last_quarter));
                        }
                        // wei is checked against the localized jiao_cha string itself. If it
                        // contains that text, the same string is shown; anything else shows
                        // chao_biao.
                        if (bean.getWei().contains(getString(R.string.jiao_cha))) {
                            ed_chaobiao.setText(getString(R.string.jiao_cha));
                        } else {
                            ed_chaobiao.setText(getString(R.string.chao_biao));
                        }
                    } else {
                        ed_jidu.setText(bean.getJidu());
                        ed_chaobiao.setText(bean.getWei());
                    }

                    ed_new_water.setText(bean.getNew_water());
                    ed_fei_water.setText(bean.getFei_shui());
                    ed_dian.setText(bean.getDian());
                    ed_mei.setText(bean.getMei());
                    ed_tan.setText(bean.getTan());

                    // ed_tan is recolored to the hint color after its text is set, on every
                    // successful load.
                    ed_tan.setTextColor(getResources().getColor(R.color.text_hint));
                    // The yuan row is shown only when there is text for it; an empty or null value
                    // hides the whole row.
                    if (TextUtils.isEmpty(bean.getYuan())) {
                        yuanyin_linear.setVisibility(View.GONE);
                    } else {
                        yuanyin_linear.setVisibility(View.VISIBLE);
                        yuanyin.setText(bean.getYuan());
                    }


                }
            }

            @Override
            public void onError(String code, String message) {

            }
        });
        api.send();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batchdetail);
        StatusBarUtils.applyStatusBarStyle(this, true, false);

        id = getIntent().getStringExtra("id");

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.self_desire_monitor));

        ed_tan = (TextView) findViewById(R.id.ed_tan);
        ed_mei = (TextView) findViewById(R.id.ed_mei);
        ed_dian = (TextView) findViewById(R.id.ed_dian);
        ed_fei_water = (TextView) findViewById(R.id.ed_fei_water);
        ed_new_water = (TextView) findViewById(R.id.ed_new_water);
        ed_chaobiao = (TextView) findViewById(R.id.ed_chaobiao);
        ed_jidu = (TextView) findViewById(R.id.ed_jidu);
        ed_year = (TextView) findViewById(R.id.ed_year);
        yuanyin = (TextView) findViewById(R.id.yuanyin);
        yuanyin_linear = findViewById(R.id.yuanyin_linear);
        // Runs last so all the views above are bound before the callback writes to them.
        getData();
    }
}
