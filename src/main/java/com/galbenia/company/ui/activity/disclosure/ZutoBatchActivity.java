/*
 * Collects one quarterly report entry (year, quarter, ed_chaobiao, ed_dian, ed_mei, two water
 * fields and ed_open) and sends it with EnvironmentReportApi. Every edit of ed_dian or ed_mei
 * sends both values to CarbonApi, and a request counter lets only the newest reply fill ed_tan.
 * Year, quarter, ed_chaobiao and ed_open are picked from one reused bottom Dialog. Sending goes
 * through a StatusDialog whose buttons set isIS before calling submit(). The key and isaccept
 * extras from the launching Intent go out with the report and to the feedback screen, and a
 * successful report or feedback result ends this screen with RESULT_OK.
 */
package com.galbenia.company.ui.activity.disclosure;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galbenia.company.R;
import com.galbenia.company.activity.ZutoFeedbackUnknownCauseActivity;
import com.galbenia.company.adapter.StringListAdapter;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.dialog.StatusDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.EnvironmentReportApi;

import java.util.ArrayList;
import java.util.List;

import app.api.CarbonApi;

import com.galbenia.company.util.DateUtils;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

public class ZutoBatchActivity extends BaseActivity implements View.OnClickListener {

    private TextView ed_year;
    private TextView ed_jidu;
    private TextView ed_chaobiao;
    private EditText ed_dian;
    private TextView submit_yuanyin;
    private EditText ed_mei;
    private TextView ed_tan;
    private TextView submit;
    private ListView listView;
    private TextView dialog_no;
    private TextView dialog_yes;
    private TextView submit_dialog;
    private TextView ed_open;
    private EditText ed_new_water;
    private EditText ed_fei_water;

    private StatusDialog feedbackDialog;
    /**
     * Sent as the report's isIS argument; the tips dialog's dialog_no and dialog_yes set it to "0"
     * or "1" just before calling submit(), and it stays "0" until one of them is tapped.
     */
    private String isIS = "0";
    /**
     * Read once from the launching Intent in onCreate, together with isaccept, and passed
     * unchanged to EnvironmentReportApi and to ZutoFeedbackUnknownCauseActivity; both are null if
     * the extra is absent.
     */
    private String key;
    private String isaccept;
    /**
     * Holds the current year and the previous one, in that order, as strings; the year picker only
     * ever puts these strings into ed_year, which setDialog(1) later parses with Integer.parseInt.
     */
    private List<String> yearList;
    /**
     * Incremented for every CarbonApi request and whenever ed_dian or ed_mei is emptied; a
     * callback applies its reply only if the number it captured still equals this counter.
     * Example: typing "1" then "12" sends requests 1 and 2, and if reply 1 arrives after reply 2
     * it is dropped.
     */
    private int carbonRequestSeq;


    /**
     * The result replaces ed_tan's text and turns it to the value color. On error ed_tan returns
     * to the grey "--" placeholder. Only the reply to the latest request is applied, and none
     * once a field has been cleared after it.
     */
    private void initData(String dian, String mei) {
        // Capture this request's number; later requests or a cleared field will have moved the
        // counter on by the time a stale reply arrives.
        final int seq = ++carbonRequestSeq;
        String uid = AppPrefs.getUid(this);
        String cid = AppPrefs.getCompanyId(this);
        BaseApi<String> api = new CarbonApi(uid, cid, dian, mei);
        api.setCallback(new BaseApi.Callback<String>() {
            @Override
            public void onSuccess(String errorCode, String result) {
                if (seq != carbonRequestSeq) {
                    return;
                }
                ed_tan.setText(result);
                ed_tan.setTextColor(getResources().getColor(R.color.text_color_6));
            }

            @Override
            public void onError(String errorCode, String message) {
                if (seq != carbonRequestSeq) {
                    return;
                }
                ed_tan.setText("--");
                ed_tan.setTextColor(getResources().getColor(R.color.text_color_3));
            }
        });
        api.send();
    }

    /**
     * Returns true when year, quarter, ed_chaobiao, ed_dian and ed_open are all non-blank after
     * trimming, meaning the form may be sent; ed_mei and the water fields are not required because
     * submit() sends blanks there as "0".
     */
    private boolean isEmply() {
        String year = ed_year.getText().toString().trim();
        String jidu = ed_jidu.getText().toString().trim();
        String chaobiao = ed_chaobiao.getText().toString().trim();
        String dian = ed_dian.getText().toString().trim();
        String open = ed_open.getText().toString().trim();
        return !TextUtils.isEmpty(year) && !TextUtils.isEmpty(jidu) && !TextUtils.isEmpty(chaobiao) && !TextUtils.isEmpty(dian) && !TextUtils.isEmpty(open);
    }

    /**
     * Shows the shared StatusDialog: index 0 comes from the ed_chaobiao picker, 1 from the submit
     * button, and only the tip text differs. In both modes dialog_no and dialog_yes set isIS and
     * call submit(), which rechecks isEmply(); submit_dialog just closes it and writes
     * the_activity_edit_text_data_no into ed_chaobiao.
     */
    private void setTipsDialog(int index) {
        if (feedbackDialog == null) {
            feedbackDialog = new StatusDialog(this);
        }
        feedbackDialog.setContentMode(index);
        feedbackDialog.setCanceledOnTouchOutside(false);
        // The dialog is created once and reused, so the button listeners below are simply replaced
        // on each call.
        feedbackDialog.show();

        TextView status_tips = feedbackDialog.findViewById(R.id.status_tips);
        if (index == 0) {
            status_tips.setText(getString(R.string.is_confirm_this_report));
        } else {
            status_tips.setText(getString(R.string.confirm_upload_report));
        }
        dialog_no = (TextView) feedbackDialog.findViewById(R.id.dialog_no);
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isIS = "0";
                submit();
                feedbackDialog.dismiss();

            }
        });
        dialog_yes = (TextView) feedbackDialog.findViewById(R.id.dialog_yes);
        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isIS = "1";
                submit();
                feedbackDialog.dismiss();
            }
        });
        submit_dialog = (TextView) feedbackDialog.findViewById(R.id.submit_dialog);
        submit_dialog.setText(getString( R.string.is_not_confirm_this_report));
        submit_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackDialog.dismiss();
                ed_chaobiao.setText(getString(R.string.the_activity_edit_text_data_no));
            }
        });
    }


    /**
     * Builds and sends the report. Blank ed_new_water, ed_fei_water, ed_dian and ed_mei become
     * "0", and an ed_tan still showing the "--" placeholder becomes "0"; the request goes out only
     * if isEmply() passes, otherwise field_incomplete is shown.
     */
    private void submit() {

        String year = ed_year.getText().toString().trim().toString();
        String jidu = ed_jidu.getText().toString().trim().toString();
        String chaobiao = ed_chaobiao.getText().toString().trim().toString();
        String newpipe = ed_new_water.getText().toString().trim().toString();
        String feipipe = ed_fei_water.getText().toString().trim().toString();
        String open = ed_open.getText().toString().trim().toString();
        String d = ed_dian.getText().toString().trim().toString();
        String m = ed_mei.getText().toString().trim().toString();
        String t = ed_tan.getText().toString().trim().toString();
        if (TextUtils.isEmpty(newpipe)) {
            newpipe = "0";
        }
        if (TextUtils.isEmpty(feipipe)) {
            feipipe = "0";
        }
        if (TextUtils.isEmpty(d)) {
            d = "0";
        }
        if (TextUtils.isEmpty(m)) {
            m = "0";
        }
        if (TextUtils.equals("--", t)) {
            t = "0";
        }

        if (isEmply()) {
            showProgress();
            String q = "";
            // The quarter text is matched against the first three localized quarter strings; any
            // other text is sent as "4". Example: the second-quarter string gives q = "2".
            if (TextUtils.equals(jidu, getString(R.string.activity_first_quarter))) {
                q = "1";
            } else if (TextUtils.equals(jidu, getString(R.string.activity_second_quarter))) {
                q = "2";
            } else if (TextUtils.equals(jidu, getString(R.string.activity_third_quarter))) {
                q = "3";
            } else {
                q = "4";
            }

            String isexceed = "0";
            // isexceed is "0" only when ed_chaobiao equals meter_signed_overproof; any other text,
            // such as the the_activity_edit_text_data_no string the tips dialog can write, gives
            // "1".
            if (TextUtils.equals(chaobiao, getString(R.string.meter_signed_overproof))) {
                isexceed = "0";
            } else {
                isexceed = "1";
            }

            String open1 = "0";
            // open1 is "1" only when ed_open equals the_activity_edit_text_data_no, otherwise "0";
            // setDialog(4) fills ed_open with the text of its tv_no or tv_yes option.
            if (TextUtils.equals(open, getString(R.string.the_activity_edit_text_data_no))) {
                open1 = "1";
            }
            // Arguments are positional: the three empty strings after isexceed and the one after t
            // go out blank, and isIS and isaccept come from fields, not from the form.
            EnvironmentReportApi api = new EnvironmentReportApi(AppPrefs.getUid(this), key, AppPrefs.getCompanyId(this),
                    year, q, isexceed, "", "", "", newpipe, feipipe,
                    d, m, t, "", isIS, isaccept, open1);
            api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                @Override
                public void onSuccess(String errorCode, BaseApi.Response result) {
                    // Success shows the returned message when a body came back, then returns
                    // RESULT_OK and closes; on error only the progress indicator is removed, so
                    // the form keeps its input and can be sent again.
                    cancelProgress();
                    if (result != null) {
                        Toast.makeText(ZutoBatchActivity.this, result.message, Toast.LENGTH_SHORT).show();
                    }
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(String errorCode, String message) {
                    cancelProgress();
                }
            });
            api.send();
        } else {
            Toast.makeText(this, getString(R.string.field_incomplete), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 4370) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit://提交
                if (!isEmply()) {
                    Toast.makeText(this, getString(R.string.field_incomplete), Toast.LENGTH_SHORT).show();
                } else {
                    setTipsDialog(1);
                }
                break;
            case R.id.submit_yuanyin://原因反馈
                String year1 = ed_year.getText().toString().trim().toString();
                String jidu1 = ed_jidu.getText().toString().trim().toString();
                // Feedback needs only year and quarter; the other fields are not checked here.
                if (TextUtils.isEmpty(year1) || TextUtils.isEmpty(jidu1)) {
                    Toast.makeText(this, getString( R.string.the_activity_edit_text_please_select_year_month_first), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, ZutoFeedbackUnknownCauseActivity.class);
                    intent.putExtra("key", key);
                    intent.putExtra("year", year1);
                    intent.putExtra("jidu", jidu1);
                    intent.putExtra("isaccept", isaccept);
                    startActivityForResult(intent, 4370);
                }
                break;
            case R.id.ed_chaobiao://是否超标
                setDialog(3);
                break;
            case R.id.ed_year://选择年份
                setDialog(2);
                break;
            case R.id.ed_jidu://选择季度
                if (TextUtils.isEmpty(ed_year.getText().toString().trim())) {
                    Toast.makeText(this, getString( R.string.the_activity_edit_text_select_year_first), Toast.LENGTH_LONG).show();
                } else {
                    setDialog(1);
                }
                break;
            case R.id.ed_open:
                setDialog(4);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_zuto_batch);
        StatusBarUtils.applyStatusBarStyle(this, true, false);
        yearList = new ArrayList<>();
        DateUtils.getQuarterOfYear();
        int currentYear = AppUtils.getCurrentYear();
        // For current year Y the list is [Y, Y-1], shown in that order by the year picker.
        yearList.add(currentYear + "");
        yearList.add((currentYear - 1) + "");
        key = this.getIntent().getStringExtra("key");
        isaccept = this.getIntent().getStringExtra("isaccept");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.report_data_coll));
        ed_tan = findViewById(R.id.ed_tan);
        ed_mei = findViewById(R.id.ed_mei);
        // Touching any of the four numeric EditTexts makes its cursor visible through listener.
        ed_mei.setOnTouchListener(listener);
        ed_dian = findViewById(R.id.ed_dian);
        ed_dian.setOnTouchListener(listener);
        ed_fei_water = findViewById(R.id.ed_fei_water);
        ed_fei_water.setOnTouchListener(listener);
        // DigitsKeyListener(false, true) accepts unsigned decimals, so the two water fields take
        // digits and one decimal point but no minus sign; ed_dian and ed_mei keep their layout's
        // input settings.
        ed_fei_water.setKeyListener(new DigitsKeyListener(false, true));
        ed_new_water = findViewById(R.id.ed_new_water);
        ed_new_water.setOnTouchListener(listener);
        ed_new_water.setKeyListener(new DigitsKeyListener(false, true));
        ed_chaobiao = findViewById(R.id.ed_chaobiao);
        ed_jidu = findViewById(R.id.ed_jidu);
        ed_year = findViewById(R.id.ed_year);
        ed_year.setOnClickListener(this);
        ed_jidu.setOnClickListener(this);
        ed_chaobiao.setOnClickListener(this);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(this);
        submit_yuanyin = findViewById(R.id.submit_yuanyin);
        submit_yuanyin.setOnClickListener(this);
        ed_open = findViewById(R.id.ed_open);
        ed_open.setOnClickListener(this);
        // Each change to ed_dian asks CarbonApi for a new figure using the current ed_mei, sent as
        // "0" when blank. Emptying the field bumps carbonRequestSeq so any pending reply is
        // discarded, and restores the grey "--" placeholder.
        ed_dian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only a completely empty field counts as cleared; whitespace-only text goes to
                // CarbonApi as typed, untrimmed, while the other field's value is trimmed.
                if (charSequence.toString().length() == 0) {
                    carbonRequestSeq++;
                    ed_tan.setText("--");
                    ed_tan.setTextColor(getResources().getColor(R.color.text_color_3));
                } else {
                    String mei = ed_mei.getText().toString().trim().toString();
                    if (TextUtils.isEmpty(mei)) {
                        mei = "0";
                    }
                    initData(charSequence.toString(), mei);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same logic as the ed_dian watcher with the roles swapped, so both watchers send both
        // values together.
        ed_mei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    carbonRequestSeq++;
                    ed_tan.setText("--");
                    ed_tan.setTextColor(getResources().getColor(R.color.text_color_3));
                } else {
                    String dian = ed_dian.getText().toString().trim().toString();
                    if (TextUtils.isEmpty(dian)) {
                        dian = "0";
                    }
                    initData(dian, charSequence.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * One Dialog shared by all four pickers; setDialog replaces its content each time, and every
     * picker handler dismisses this same instance.
     */
    private Dialog dialog = null;

    /**
     * Opens a bottom picker: 1 is quarter, 2 year, 3 ed_chaobiao and 4 ed_open. Each call inflates
     * a fresh layout into the view field. It then makes that layout the dialog's content, sizes
     * the window to the app screen width and anchors it at the bottom.
     */
    public void setDialog(int index) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.AlertDialogStyle);
        }
        if (index == 1) {
            //选择季度
            view = LayoutInflater.from(this).inflate(R.layout.dialog_jidu, null);
            TextView tv_first = view.findViewById(R.id.tv_first);
            TextView tv_second = view.findViewById(R.id.tv_second);
            TextView tv_third = view.findViewById(R.id.tv_third);
            TextView tv_fourth = view.findViewById(R.id.tv_fourth);

            String year = ed_year.getText().toString().trim().toString();
            int currentYear = AppUtils.getCurrentYear();
            DateUtils.getQuarterOfYear();
            // The options depend on the chosen year: the current year offers only the first two
            // quarters, any other year only the last two. Example: picking the previous year from
            // yearList hides tv_first and tv_second. With no year chosen, the layout's own
            // visibility is kept.
            if (!TextUtils.isEmpty(year)) {
                int year1 = Integer.parseInt(year);
                if (currentYear == year1) {
                    tv_first.setVisibility(View.VISIBLE);
                    tv_second.setVisibility(View.VISIBLE);
                    tv_third.setVisibility(View.GONE);
                    tv_fourth.setVisibility(View.GONE);
                } else {
                    tv_first.setVisibility(View.GONE);
                    tv_second.setVisibility(View.GONE);
                    tv_third.setVisibility(View.VISIBLE);
                    tv_fourth.setVisibility(View.VISIBLE);
                }

            }
            // All four options share jidu_listener, which copies the tapped option's text into
            // ed_jidu.
            tv_first.setOnClickListener(jidu_listener);
            tv_second.setOnClickListener(jidu_listener);
            tv_third.setOnClickListener(jidu_listener);
            tv_fourth.setOnClickListener(jidu_listener);

            TextView title = view.findViewById(R.id.title);
            View dialog_renshu = view.findViewById(R.id.dialog_renshu);
            // dialog_renshu closes the picker without changing any field; each of the four layouts
            // has one.
            dialog_renshu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else if (index == 2) {
            //选择年份
            view = LayoutInflater.from(this).inflate(R.layout.dialog_year, null);
            View dialog_renshu = view.findViewById(R.id.dialog_renshu);
            dialog_renshu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            listView = view.findViewById(R.id.listview);
            StringListAdapter adapter = new StringListAdapter(this, yearList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The tapped position indexes yearList directly, which matches the order the
                    // adapter was given.
                    String s = yearList.get(i);
                    ed_year.setText(s);
                    dialog.dismiss();
                }
            });
        } else if (index == 3) {
            //是否超标
            view = LayoutInflater.from(this).inflate(R.layout.dialog_chaobiao, null);
            View dialog_renshu = view.findViewById(R.id.dialog_renshu);
            dialog_renshu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            TextView tv_no = view.findViewById(R.id.tv_no);
            TextView tv_yes = view.findViewById(R.id.tv_yes);
            // tv_no writes its own text into ed_chaobiao, while tv_yes leaves ed_chaobiao as it is
            // and opens the tips dialog in mode 0, whose buttons call submit() at once.
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    ed_chaobiao.setText(tv_no.getText());
                }
            });
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    setTipsDialog(0);
                }
            });
        } else if (index == 4) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_open, null);
            View dialog_renshu = view.findViewById(R.id.dialog_renshu);
            dialog_renshu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // For non-Chinese UI languages the title is resized from getDimen(R.dimen.px40),
            // applied as pixels.
            if (App.getInstance().isNonChineseLanguage()) {
                TextView title = view.findViewById(R.id.title);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimen(R.dimen.px40));
            }
            TextView tv_no = view.findViewById(R.id.tv_no);
            TextView tv_yes = view.findViewById(R.id.tv_yes);
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    ed_open.setText(tv_no.getText());
                }
            });
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    ed_open.setText(tv_yes.getText());
                }
            });
        }

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Spanning the app screen width together with bottom gravity makes the picker sit as a
        // full-width sheet at the bottom.
        params.width = AppUtils.getAppScreenWidth(this);
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Shared by the four quarter options; it closes the dialog, then copies the tapped option's
     * trimmed text into ed_jidu.
     */
    public View.OnClickListener jidu_listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
            TextView tv = (TextView) view;
            String jd = tv.getText().toString().trim();
            ed_jidu.setText(jd);
        }
    };
    /**
     * Holds the layout last inflated by setDialog and reused as the dialog's content.
     */
    public View view;

    /**
     * Shows the cursor on the touched EditText; returning false lets normal touch handling, such
     * as focusing, still run.
     */
    public View.OnTouchListener listener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            EditText et = (EditText) view;
            et.setCursorVisible(true);
            return false;
        }
    };

}
