/*
 * Shows one auto-feedback record handed over in a bundle by the list screen and lets the user edit
 * and submit its fact, reason and measures text. onCreate reads the position, workflow id and item
 * from the bundle, binds the views, fills them with the item's Base64-decoded fields and makes the
 * editors read-only when the item's state is "1". Pressing save checks that all three fields are
 * non-blank, then sends them with the item's id, year and record id and the workflow id. On
 * success it sets RESULT_OK, which makes the list screen reload.
 */
package com.galbenia.company.ui.activity.disclosure;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.AutoFeedbackListBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.RecordSubmitApi;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

public class AutoFeedbackListDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle keys shared with the list screen, which writes them into the bundle stored under the
     * "bundle" extra.
     */
    public static final String POS = "pos";
    public static final String WFID = "wfid";
    public static final String BEAN = "bean";

    private TextView record_title, record_year, record_source;//监测记录名称、年份、来源
    private AutoFeedbackListBean.Item bean;
    private TextView keep;//保存按钮

    private EditText fact;
    private LinearLayout fact_linear;
    private TextView fact_tip;
    private EditText reason;
    private LinearLayout reason_linear;
    private TextView reason_tip;
    private LinearLayout measure_linear;
    private EditText measure;
    private TextView measure_tip;
    private TextView id_fact;
    private String wfid;
    /**
     * Zero-based index of the item in the list; shown to the user as pos + 1.
     */
    private int pos;

    /**
     * Decodes Base64 text with DEFAULT flags and builds a String from the bytes using the platform
     * default charset. The argument must be non-null, since data.getBytes() is called on it
     * directly.
     */
    public String getBase64(String data){
        byte[] m = android.util.Base64.decode(data.getBytes(), android.util.Base64.DEFAULT);
        return new String(m);
    }


    /**
     * Returns true only when fact, reason and measure all have text after trimming. It checks them
     * in that order and toasts only for the first blank one: with fact filled and reason blank, it
     * shows the reason error and returns false.
     */
    public boolean isEmpty(){
        String s1 = fact.getText().toString().trim();
        String s3 = reason.getText().toString().trim();
        String s4 = measure.getText().toString().trim();

        if (TextUtils.isEmpty(s1)){
            showToast(getString(R.string.error_fact));
            return false;
        }
        if (TextUtils.isEmpty(s3)){
            showToast(getString(R.string.error_reason));
            return false;
        }
        if (TextUtils.isEmpty(s4)){
            showToast(getString(R.string.error_measure));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.keep) {
            if (isEmpty()) {
                String companyId = AppPrefs.getCompanyId(this);
                String uid = AppPrefs.getUid(this);
                // The text is read again and trimmed the same way as in isEmpty, so what is sent
                // matches what was checked.
                String s1 = fact.getText().toString().trim();
                String s3 = reason.getText().toString().trim();
                String s4 = measure.getText().toString().trim();

                if (bean != null) {
                    // Concatenating with an empty string turns the id into text whatever its type.
                    // The year and record id come from the item that was passed in, not from the
                    // edited boxes.
                    String id = "" + bean.getId();
                    String year = bean.getYear();
                    String source = bean.getRecordId();
                    // The progress indicator is cleared in both callbacks.
                    showProgress();
                    BaseApi<BaseApi.Response> testApi = new RecordSubmitApi(uid, companyId, id, year, wfid, source, s1, s3, s4);
                    testApi.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                        @Override
                        public void onError(String id, String info) {
                            showToast(info);
                            cancelProgress();
                        }

                        @Override
                        public void onSuccess(String id, BaseApi.Response response) {
                            cancelProgress();
                            showToast(getString(R.string.report_submit));
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    testApi.send();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_feedback_list_detail);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        // Expects the bundle built by the list screen's item click. getInt can read the position
        // even though it was stored with putSerializable, because the boxed Integer sits under the
        // same key.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        pos = bundle.getInt(AutoFeedbackListDetailActivity.POS);
        wfid = bundle.getString(AutoFeedbackListDetailActivity.WFID);
        bean = (AutoFeedbackListBean.Item) bundle.getSerializable(AutoFeedbackListDetailActivity.BEAN);

        //返回事件
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_center)).setText(getString(R.string.title_auto_feedback));

        keep = findViewById(R.id.keep);
        keep.setOnClickListener(this);
        record_title = findViewById(R.id.record_title);
        record_year = findViewById(R.id.record_year);
        record_source = findViewById(R.id.record_source);

        fact = findViewById(R.id.fact);
        fact_linear = findViewById(R.id.fact_linear);
        fact_tip = findViewById(R.id.fact_tip);
        // Runs on every focus change, gaining or losing, so once the box has been touched it keeps
        // the blue background and the visible tip.
        fact.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fact_linear.setBackgroundResource(R.drawable.edibox_txt_blue);
                fact_tip.setVisibility(View.VISIBLE);
            }
        });

        reason = findViewById(R.id.reason);
        reason_linear =  findViewById(R.id.reason_linear);
        reason_tip = findViewById(R.id.reason_tip);
        // Same highlight-and-tip behaviour as the fact box, for the reason box.
        reason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                reason_linear.setBackgroundResource(R.drawable.edibox_txt_blue);
                reason_tip.setVisibility(View.VISIBLE);
            }
        });

        measure_linear = findViewById(R.id.measure_linear);
        measure = findViewById(R.id.measure);
        measure_tip = findViewById(R.id.measure_tip);
        // Same highlight-and-tip behaviour as the fact box, for the measures box.
        measure.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                measure_linear.setBackgroundResource(R.drawable.edibox_txt_blue);
                measure_tip.setVisibility(View.VISIBLE);
            }
        });

        // Without an item the header and boxes stay blank, and saving sends nothing.
        if (bean != null) {
            record_title.setText(getString(R.string.record) + (pos + 1));
            record_year.setText(bean.getYear());
            // The source and the three texts arrive Base64 encoded and are decoded for display.
            record_source.setText(getBase64(bean.getSource()));

            String s1 = bean.getDece();
            String s2 = bean.getReason();
            String s3 = bean.getMeasures();
            bean.getRecordId();

            fact.setText(getBase64(s1));
            reason.setText(getBase64(s2));
            measure.setText(getBase64(s3));

            // State "1" hides the save button and makes all three boxes read-only by disabling
            // them, removing focusability and clearing their key listeners.
            if (TextUtils.equals("1", bean.getState())) {
                keep.setVisibility(View.GONE);
                //设置不可编辑
                fact.setEnabled(false);
                fact.setFocusable(false);
                fact.setFocusableInTouchMode(false);
                fact.setKeyListener(null);
                fact.setClickable(false);
                fact.setKeyListener(null);

                reason.setEnabled(false);
                reason.setFocusable(false);
                reason.setFocusableInTouchMode(false);
                reason.setKeyListener(null);
                reason.setClickable(false);
                reason.setKeyListener(null);

                measure.setEnabled(false);
                measure.setFocusable(false);
                measure.setFocusableInTouchMode(false);
                measure.setKeyListener(null);
                measure.setClickable(false);
                measure.setKeyListener(null);
            }

        }
    }
}
