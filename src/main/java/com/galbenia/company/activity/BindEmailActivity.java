/*
 * Binds an email address to the current user in two steps: a code is sent to the address, then the
 * code is checked. Get-code validates the email, starts a 60-second CodeCountDownTimer and calls
 * sendCode. Submit validates both fields, calls validateCode, and on success chains into
 * bindEmail, which attaches the email to userId and finishes. isCutStart is shared between onClick
 * and the timer and blocks a second code request until the countdown ends or the send fails. Two
 * text watchers keep submit enabled only while both fields hold text.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.EmailBindApi;
import com.galbenia.company.http.EmailCodeApi;
import com.galbenia.company.http.EmailUnbindApi;

import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

/**
 * 绑定/改绑邮箱
 */
public class BindEmailActivity extends BaseActivity implements View.OnClickListener{
    private TextView tv_title;
    public Button submit;
    public EditText et_code, et_email;
    public TextView btn_get_code;
    private CodeCountDownTimer myCount;
    /**
     * Set true by a get-code click and reset only in CodeCountDownTimer.onFinish.
     */
    public boolean isCutStart;

    private String userId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindemail);
        StatusBarUtils.applyStatusBarStyle(this, true, false);
        userId = AppPrefs.getUid(this);
        // Runs for 60 seconds and ticks once per second.
        myCount = new CodeCountDownTimer(60000, 1000);
        findViewById(R.id.title_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.title_text_view);
        tv_title.setText(getString(R.string.bind_email));
        btn_get_code = (TextView) findViewById(R.id.btn_get_code);
        submit = (Button) findViewById(R.id.submit_button);
        submit.setOnClickListener(this);
        et_email = (EditText) findViewById(R.id.et_email);
        et_email.setHint(getResources().getString(R.string.hint_email));
        et_code = (EditText) findViewById(R.id.et_code);
        btn_get_code.setOnClickListener(this);
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the raw email length and the trimmed code; the code watcher below mirrors
                // this with the fields swapped.
                if (s.toString().length() > 0 && et_code.getText().toString().trim().length() > 0 ) {
                    submit.setBackgroundResource(R.drawable.shape_button_enabled);
                    submit.setEnabled(true);

                } else {
                    submit.setBackgroundResource(R.drawable.shape2_6);
                    submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().length() > 0 && et_email.getText().toString().trim().length() > 0 ) {
                    submit.setBackgroundResource(R.drawable.shape_button_enabled);
                    submit.setEnabled(true);

                } else {
                    submit.setBackgroundResource(R.drawable.shape2_6);
                    submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from touching the views of a destroyed activity.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }


    /**
     * Requires only non-empty text containing "@", so "a@" passes; each failure shows its own
     * toast.
     */
    private boolean checketEmail(){
        if (AppUtils.isNullOrEmptyText(et_email.getText().toString())) {
            showToast(getString(R.string.email_empty));
            return false;
        }
        if (!et_email.getText().toString().contains("@")) {
            showToast(getString(R.string.valid_email));
            return false;
        }
        return true;
    }


    /**
     * Checks the email first, then requires a non-empty trimmed code.
     */
    private boolean chueckDataResetPsw() {
        if (checketEmail()) {
            if (AppUtils.isNullOrEmptyText(et_code.getText().toString().trim())) {
                showToast(getString(R.string.input_verify_code));
                return false;
            }
            return true;
        }
        return false;
    }

    private void sendCode(String email){
        // The code request is sent through EmailUnbindApi with the email and userId.
        EmailUnbindApi api = new EmailUnbindApi(email,userId);
        api.setCallback(new BaseApi.Callback< BaseApi.Response>() {
            @Override
            public void onError(String errCode, String errMsg) {
                cancelProgress();
                // CountDownTimer.cancel does not invoke onFinish, so it is called directly here;
                // this resets isCutStart and the button so the user can retry at once.
                myCount.cancel();
                myCount.onFinish();
                showToast(errMsg);
            }

            @Override
            public void onSuccess(String rc, BaseApi.Response response) {
                cancelProgress();
                showToast(response.message);
            }
        });
        api.send();
    }

    private void validateCode(String login,String code){
        EmailCodeApi api = new EmailCodeApi(login,code);
        api.setCallback(new BaseApi.Callback< BaseApi.Response>() {
            @Override
            public void onError(String errCode, String errMsg) {
                cancelProgress();
                showToast(errMsg);
            }

            @Override
            public void onSuccess(String rc, BaseApi.Response response) {
                // Progress stays showing through this second request and is cancelled by
                // bindEmail's callbacks.
                bindEmail(et_email.getText().toString().trim(),userId);
            }
        });
        api.send();
    }

    /**
     * 绑定邮箱
     */
    public void bindEmail(String email,String userid) {
        EmailBindApi api = new EmailBindApi(email,userid);
        api.setCallback(new BaseApi.Callback< BaseApi.Response>() {
            @Override
            public void onError(String errCode, String errMsg) {
                cancelProgress();
                showToast(errMsg);
                // A failure also closes the screen, but without RESULT_OK, so the caller can tell
                // the two outcomes apart.
                finish();
            }

            @Override
            public void onSuccess(String rc, BaseApi.Response response) {
                setResult(RESULT_OK);
                cancelProgress();
                showToast(response.message);
                finish();
            }
        });
        api.send();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:// 获取验证码
                // isCutStart is set before the request, so further taps do nothing while the
                // countdown runs.
                if (checketEmail() && !isCutStart){
                    isCutStart = true;
                    showProgress();
                    myCount.start();
                    sendCode(et_email.getText().toString().trim());
                }
                break;

            case R.id.submit_button://提交
                if (chueckDataResetPsw()){
                    showProgress();
                    validateCode(et_email.getText().toString().trim(),et_code.getText().toString().trim());
                }
                break;
        }
    }


    //倒数
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        /**
         * Restores the button label and clickability, whether reached at timeout or by the direct
         * call in sendCode's error path.
         */
        @Override
        public void onFinish() {
            isCutStart = false;
            btn_get_code.setText(R.string.get_code);
            btn_get_code.setEnabled(true);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            btn_get_code.setEnabled(false);
            // Example: 42300 ms remaining shows "42s".
            String m = (millisUntilFinished / 1000) + "s";
            btn_get_code.setText(m);
        }

    }
}
