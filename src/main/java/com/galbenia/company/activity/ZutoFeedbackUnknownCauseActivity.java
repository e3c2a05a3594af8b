/*
 * Collects a free-text reason from the user, confirms it through a two-button dialog and sends it
 * as an environment report request. onCreate reads the key, year, jidu and isaccept extras once
 * and stores them for submit. The submit button opens the dialog only when the trimmed text is
 * non-empty. Each dialog button sets isIS and then calls submit. A successful response shows the
 * server message, returns RESULT_OK to the caller and closes the screen, while an error only
 * cancels progress and leaves the screen open.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.dialog.StatusDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.EnvironmentReportApi;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

public class ZutoFeedbackUnknownCauseActivity extends BaseActivity {
    private EditText edit;
    private StatusDialog feedbackDialog;
    private TextView dialog_no, dialog_yes;
    /**
     * Sent with the report as its flag. It starts as "0", but each dialog button overwrites it
     * just before submit runs, so the request always carries the choice of the button that was
     * pressed.
     */
    private String isIS = "0";
    private String key;
    private String year;
    private String jidu;
    private String isaccept;

    /**
     * One StatusDialog is created on the first call and reused after that. Each call sets the
     * mode, shows the dialog and attaches fresh click listeners to both buttons. Mode 0 gives the
     * fujian_055 title and any other mode gives fujian_030; the only caller in this class passes
     * 1.
     */
    private void setTipsDialog(final int mCode) {
        if (feedbackDialog == null) {
            feedbackDialog = new StatusDialog(this);
        }
        feedbackDialog.setContentMode(mCode);
        feedbackDialog.setCanceledOnTouchOutside(false);
        feedbackDialog.show();
        TextView dialog_title = feedbackDialog.findViewById(R.id.dialog_title);
        if (mCode == 0) {
            dialog_title.setText(getString(R.string.fujian_055));
        } else {
            dialog_title.setText(getString(R.string.fujian_030));
        }
        dialog_no = feedbackDialog.findViewById(R.id.dialog_no);
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag has to be set before submit, because submit reads isIS when it builds
                // the request.
                isIS = "0";
                submit();
                // The request runs through its callback, so the dialog closes right away instead
                // of waiting for the reply.
                feedbackDialog.dismiss();
            }
        });
        dialog_yes = feedbackDialog.findViewById(R.id.dialog_yes);
        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isIS = "1";
                submit();
                feedbackDialog.dismiss();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuto_unknown);
        StatusBarUtils.applyStatusBarStyle(this, true, false);
        // A missing extra is stored as null. submit later passes these values to the request as
        // they are.
        key = getIntent().getStringExtra("key");
        year = getIntent().getStringExtra("year");
        jidu = getIntent().getStringExtra("jidu");
        isaccept = getIntent().getStringExtra("isaccept");

        new StringBuilder().append("aaa").append(jidu);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.fujian_010));

        edit = findViewById(R.id.edit);
        findViewById(R.id.tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input trims to "" and counts as empty, so text such as "  "
                // shows the error toast instead of the dialog.
                if (!TextUtils.isEmpty(edit.getText().toString().trim())) {
                    setTipsDialog(1);
                } else {
                    Toast.makeText(ZutoFeedbackUnknownCauseActivity.this, getString(R.string.error_reason), Toast.LENGTH_SHORT).show();
                }

            }
        });


    }


    private void submit() {
        // Map the quarter label to its number; the label itself is kept for a later retry
        String quarter;
        // Labels are matched against localized strings. A jidu equal to the fujian_116 text gives
        // "2". Any value that matches none of the three strings, including null, falls through to
        // "4".
        if (TextUtils.equals(jidu, getString(R.string.fujian_115))) {
            quarter = "1";
        } else if (TextUtils.equals(jidu, getString(R.string.fujian_116))) {
            quarter = "2";
        } else if (TextUtils.equals(jidu, getString(R.string.fujian_117))) {
            quarter = "3";
        } else {
            quarter = "4";
        }


        // The request takes the uid and company id from AppPrefs, the key, year and isaccept from
        // the intent, the mapped quarter, the trimmed reason and isIS. The remaining arguments are
        // fixed literals.
        BaseApi<BaseApi.Response> api = new EnvironmentReportApi(AppPrefs.getUid(this), key, AppPrefs.getCompanyId(this), year, quarter, "0", "", "", "", "0", "0", "0", "0", "0", edit.getText().toString().trim(), isIS, isaccept, "0");
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onError(String code, String msg) {
                // Only the progress indicator is dismissed. The typed reason stays in place, so
                // the user can submit again.
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, BaseApi.Response response) {
                cancelProgress();
                // A null response skips the toast but still reports RESULT_OK and finishes.
                if (response != null) {
                    Toast.makeText(ZutoFeedbackUnknownCauseActivity.this, response.message, Toast.LENGTH_SHORT).show();
                }
                setResult(RESULT_OK);
                finish();
            }
        });
        api.send();


    }
}
