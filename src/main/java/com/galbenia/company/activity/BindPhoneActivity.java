/*
 * Binds a phone number to the current user through a form with a dialing prefix picked in
 * MoreCityActivity, the number and a verification code. Tapping the get-code button starts a
 * 60-second CodeCountDown and sends the prefix and number, joined as "prefix,number", with userId
 * through PhoneBindApi. The isCutStart flag, shared with the timer, blocks further requests until
 * the timer finishes or the request fails. Submitting sends the same string and the code through
 * LoginApi. When that result names another account (status 2, positive id), a PhoneCodeApi request
 * with both user ids follows before the screen closes.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.api.LoginApi;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.PhoneBindApi;
import com.galbenia.company.http.PhoneCodeApi;
import com.galbenia.company.ui.MainActivity;

import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    public EditText et_phone;
    public EditText et_code;
    public Button submit;
    public TextView tv_title;
    public TextView btn_get_code;
    public TextView id_choose_city_code;
    /**
     * Set true just before a code request starts and cleared only in CodeCountDown.onFinish, which
     * runs when the timer ends or when a failed request forces it; while true, taps on
     * btn_get_code do nothing.
     */
    public boolean isCutStart;
    /**
     * Owner of the binding, sent with every request; taken from the "userId" intent extra, or from
     * AppPrefs when that extra is absent.
     */
    private String userId;
    private CodeCountDown myCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        initView();
    }


    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        if (userId == null) userId = AppPrefs.getUid(this);

        // 60000 ms in total with a tick every 1000 ms, so the button label counts down in whole
        // seconds for one minute.
        myCount = new CodeCountDown(60000, 1000);
        findViewById(R.id.back).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.bind_phone_title));
        btn_get_code = (TextView) findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(this);
        submit = (Button) findViewById(R.id.submit);
        submit.setOnClickListener(this);
        id_choose_city_code = findViewById(R.id.id_choose_city_code);
        id_choose_city_code.setOnClickListener(this);
        et_phone = (EditText) findViewById(R.id.input_phone);
        et_code = (EditText) findViewById(R.id.input_code);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while both fields hold text. The new phone text is not
                // trimmed but the code text is, so a code of only spaces keeps the button
                // disabled.
                if (s.toString().length() > 0 && et_code.getText().toString().trim().length() > 0) {
                    submit.setBackgroundResource(R.drawable.rectangle_bale);
                    submit.setEnabled(true);
                } else {
                    submit.setBackgroundResource(R.drawable.rectangle_bale_no);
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
                // Mirrors the phone watcher, so submit follows whichever field changed last.
                if (s.toString().length() > 0 && et_phone.getText().toString().trim().length() > 0) {
                    submit.setBackgroundResource(R.drawable.rectangle_bale);
                    submit.setEnabled(true);
                } else {
                    submit.setBackgroundResource(R.drawable.rectangle_bale_no);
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
        // Stops pending ticks so they no longer update btn_get_code after the screen is gone.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 0x1101 is the request code used when MoreCityActivity is opened below; its "code"
            // extra replaces the shown dialing prefix.
            if (requestCode == 0x1101) {
                String phoneCode = data.getStringExtra("code");
                id_choose_city_code.setText(phoneCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Returns RESULT_OK without data, whether or not a phone was bound.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.id_choose_city_code:
                startActivityForResult(new Intent(this, MoreCityActivity.class), 0x1101);
                break;
            case R.id.btn_get_code:
                if (checketPhone()) {
                    if (!isCutStart) {
                        // The flag is set and the timer started before the request goes out, so a
                        // second tap during the request is ignored; a failed request undoes both
                        // in onError.
                        isCutStart = true;
                        myCount.start();
                        // With prefix "+86" and number "123" this sends "+86,123"; bindPhone
                        // receives a string built the same way.
                        sendCode(id_choose_city_code.getText().toString().trim() + "," + et_phone.getText().toString().trim());
                    }
                }
                break;
            case R.id.submit:
                if (chueckDataResetPsw()) {
                    bindPhone(id_choose_city_code.getText().toString().trim() + "," + et_phone.getText().toString().trim(), et_code.getText().toString().trim());
                }
                break;
        }
    }




    /**
     * Returns false with a prompt when AppUtils.isNullOrEmptyText reports the untrimmed phone text
     * as empty; format and length are not checked.
     */
    private boolean checketPhone() {
        if (AppUtils.isNullOrEmptyText(et_phone.getText().toString())) {
            showToast(getString(R.string.check_input_phone));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The phone is checked first, so an empty phone shows only the phone prompt; the code is
     * checked after trimming.
     */
    private boolean chueckDataResetPsw() {
        if (checketPhone()) {
            if (AppUtils.isNullOrEmptyText(et_code.getText().toString().trim())) {
                showToast(getString(R.string.check_input_phone_code));
                return false;
            }
            return true;
        }
        return false;
    }

    private void sendCode(String phone) {
        showProgress();
        BaseApi<BaseApi.Response> api = new PhoneBindApi(phone, userId);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String status_code, BaseApi.Response response) {
                cancelProgress();
                showToast(response.message);
            }

            @Override
            public void onError(String status_code, String code_message) {
                cancelProgress();
                // cancel alone does not call onFinish, so onFinish is called directly to clear
                // isCutStart and re-enable the button at once, letting the user retry.
                myCount.cancel();
                myCount.onFinish();
                showToast(code_message);
            }
        });
        api.send();
    }

    /**
     * Runs when the number already belongs to another account, sending phone, code, this userId
     * and that account's id fUserId. Success closes with RESULT_OK; failure shows the message and
     * closes without setting a result.
     */
    private void mergePhone(String phone, String code, String fUserId) {
        showProgress();
        BaseApi<BaseApi.Response> api = new PhoneCodeApi(phone, code, userId, fUserId);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String status_code, BaseApi.Response response) {
                cancelProgress();
                showToast(response.message);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String status_code, String code_message) {
                cancelProgress();
                showToast(code_message);
                finish();
            }
        });
        api.send();
    }

    /**
     * Sends phone, code and userId through LoginApi and picks the next step from the result.
     */
    public void bindPhone(String phone, String code) {
        BaseApi<LoginApi.LoginResult> api = new LoginApi(phone, code, userId);
        api.setCallback(new BaseApi.Callback<LoginApi.LoginResult>() {
            @Override
            public void onSuccess(String status_code, LoginApi.LoginResult response) {
                cancelProgress();
                // Status 2 with a positive id leads to mergePhone with that id. For example,
                // status 2 with id "15" merges, while id "0", an empty id, another status or a
                // null result opens MainActivity instead and leaves this screen open beneath it.
                if (response != null && response.status == 2 && !TextUtils.isEmpty(response.id) && Integer.parseInt(response.id) > 0) {
                    mergePhone(phone, code, response.id);
                } else {
                    startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                }
            }

            @Override
            public void onError(String status_code, String code_message) {
                cancelProgress();
                showToast(code_message);
            }
        });
        api.send();
    }


    /**
     * 定时器
     */
    public class CodeCountDown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs about once per second and shows the whole seconds left, so 42700 ms remaining
            // shows "42s"; disabling on each tick keeps the button off for the whole run.
            BindPhoneActivity.this.btn_get_code.setEnabled(false);
            String text = millisUntilFinished / 1000 + "s";
            BindPhoneActivity.this.btn_get_code.setText(text);
        }

        @Override
        public void onFinish() {
            BindPhoneActivity.this.isCutStart = false;
            BindPhoneActivity.this.btn_get_code.setText(R.string.send_code);
            BindPhoneActivity.this.btn_get_code.setEnabled(true);
        }

    }

}
