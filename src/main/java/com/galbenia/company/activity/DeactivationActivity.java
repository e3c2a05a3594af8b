/*
 * Runs the account cancellation flow from a two-step dialog. Tapping the cancel button shows a
 * confirmation (type 1); choosing its negative button sends UserTypeApi with the stored user id.
 * On a response status of 1 a second dialog (type 2) reports success, and its exit button sends
 * UserStatusApi, resets the stored login values and finishes with RESULT_OK. One ActionDialog
 * instance is reused for both steps.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.dialog.ActionDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.UserTypeApi;
import com.galbenia.company.http.UserStatusApi;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

public class DeactivationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created on first use and reused; each call to dialog replaces its listener and texts.
     */
    public ActionDialog dialog;

    @Override
    public void initView() {
        findViewById(R.id.return1).setOnClickListener(this);
        ((TextView) findViewById(androidx.media.R.id.title)).setText(getString(R.string.enterprise_cancellation));
        findViewById(R.id.cancellation).setOnClickListener(this);
    }

    private void submit() {
        // Only a status of 1 moves on to the success dialog; other statuses show nothing.
        BaseApi<BaseApi.Response> api = new UserTypeApi(AppPrefs.getUid(this));
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String code, BaseApi.Response data) {
                if (data.status == 1) {
                    dialog(2);
                }
            }

            @Override
            public void onError(String code, String message) {
                // Errors are shown as a long toast with the server message, and the screen stays
                // open.
                Toast.makeText(DeactivationActivity.this, message, Toast.LENGTH_LONG).show();

            }
        });
        api.send();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBarStyleAlt(this, true, false);
        setContentView(R.layout.activity_deactivation);
        initView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.return1) {
            finish();
        } else if (id == R.id.cancellation) {
            dialog(1);
        }
    }

    private void out(){
        // The request is sent without a callback, and the local reset below runs right away
        // without waiting for it.
        UserStatusApi api = new UserStatusApi(AppPrefs.getUid(this));
        api.send();
        // Login state and user id are reset, with "-1" as the user id, along with the other stored
        // values.
        AppPrefs.setLogin(this, Boolean.FALSE);
        AppPrefs.setUserId(this, "-1");
        AppPrefs.setSd(this, "0");
        AppPrefs.setMk(this, "0");
        AppPrefs.setUmiyao(this, "");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * type 1 is the confirmation step and type 2 is the success step; other values only show the
     * dialog with the texts it already has.
     */
    private void dialog(final int type) {
        if (dialog == null) {
            dialog = new ActionDialog(DeactivationActivity.this);
        }
        dialog.setListener(new ActionDialog.ActionListener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                // The positive button ends the screen: plain finish for type 1, RESULT_OK plus
                // finish for type 2.
                if (type == 1) {
                    finish();
                } else if (type == 2) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onNegative() {
                // The negative button carries the action: submit for type 1, out for type 2.
                if (type == 1) {
                    submit();
                } else if (type == 2) {
                    out();
                }
            }
        });
        // Outside taps cannot dismiss the dialog, so one of its buttons must be used.
        dialog.setCanceledOnTouchOutside(false);
        if (type == 1) {
            dialog.setMessage(getString(R.string.deactive_confirmation));
        } else if (type == 2) {
            dialog.setTitleText(getString(R.string.release));
            dialog.setNegativeText(getString(R.string.exit));
            dialog.setMessage(getString(R.string.successful_cancellation));
            // Only the exit button remains visible, so leaving this step goes through out.
            dialog.setPositiveVisible(false);
        }
        dialog.show();
    }
}
