/*
 * Resets a password by phone. The user picks a country code, enters a phone number, requests a
 * verification code, then types the code and the new password twice. The account sent to the
 * server is the country code text and the phone text joined by a comma. A 60-second
 * CodeCountDownTimer, together with isCutStart, blocks repeated code requests until the countdown
 * ends or the request fails. A successful reset returns RESULT_OK to the caller and closes the
 * activity.
 */
package com.galbenia.company.ui.activity.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.activity.MoreCityActivity;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.LoginApi;
import com.galbenia.company.http.ResetPasswordApi;

import app.util.AppUtils;
import app.util.StatusBarUtils;

public class ForgetPasswordByPhoneActivity extends BaseActivity implements View.OnClickListener {
    public EditText et_code, et_comfirm_psw, et_phone, et_psw;
    public TextView id_choose_city_code, tv_title, btn_get_code;
    private TextView c_title;
    /**
     * True from the code button's click until the countdown finishes or is reset by a failed
     * request.
     */
    public boolean isCutStart = false;
    public Button btn_login;
    private CodeCountDownTimer myCount;
    /**
     * True means the matching password box is masked; each eye icon click flips its flag.
     */
    private boolean isNewPwdShow = true, isRePwdShow = true;
    public ImageView new_pwd_show_hide;
    public ImageView re_pwd_show_hide;


    /**
     * Drives the code button's countdown label. sendCode also calls onFinish directly when the
     * code request fails.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            isCutStart = false;
            btn_get_code.setText(R.string.B_get_code_reset);
            btn_get_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_get_code.setEnabled(false);
            String i18 = millisUntilFinished / 1000 + "s";
            btn_get_code.setText(i18);

        }
    }


    /**
     * Only checks that the phone box is not empty.
     */
    private boolean checketPhone() {
        if (AppUtils.isNullOrEmptyText(et_phone.getText().toString())) {
            showToast(getString(R.string.register_input_phone));
            return false;
        } else {
            return true;
        }

    }


    /**
     * Stops at the first failed check, in this order: phone, code, new password length,
     * confirmation length, then whether the two trimmed passwords match. Each failure shows its
     * own toast.
     */
    private boolean chueckDataResetPsw() {
        if (checketPhone()) {
            if (AppUtils.isNullOrEmptyText(et_code.getText().toString().trim())) {
                showToast(getString(R.string.register_hint_input_code));
                return false;
            }

            if (!AppUtils.isValidLength(et_psw.getText().toString().trim())) {
                showToast(getString(R.string.login_hint_input_password));
                return false;
            }

            if (!AppUtils.isValidLength(et_comfirm_psw.getText().toString().trim())) {
                showToast(getString(R.string.login_hint_input_password));
                return false;
            }

            if (!et_psw.getText().toString().trim().equals(et_comfirm_psw.getText().toString().trim())) {
                showToast(getString(R.string.forgetpwd_password_is_bad));
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The caller must call showProgress first, because both callbacks dismiss the dialog.
     */
    private void sendCode(String phone) {
            BaseApi<BaseApi.Response> api = new LoginApi(phone, "phone");
            api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                @Override
                public void onSuccess(String tag, BaseApi.Response response) {
                    cancelProgress();
                    showToast(response.message);
                }

                @Override
                public void onError(String tag, String message) {
                    cancelProgress();
                    // Cancelling a CountDownTimer does not call onFinish, so it is called here to
                    // clear isCutStart and re-enable the button for a retry.
                    myCount.cancel();
                    myCount.onFinish();
                    showToast(message);
                }
            });
            api.send();
    }

    @Override
    public void initView() {
        // 60000 ms in total with a tick every 1000 ms gives a countdown from 60 seconds down to 1.
        myCount = new CodeCountDownTimer(60000, 1000);
        findViewById(R.id.backBtn).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        c_title = (TextView) findViewById(R.id.c_title);
        // The same title extra fills both title views.
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        c_title.setText(title);
        id_choose_city_code = (TextView) findViewById(R.id.id_choose_city_code);
        id_choose_city_code.setOnClickListener(this);
        btn_get_code = (TextView) findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(this);

        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_psw = (EditText) findViewById(R.id.et_psw);
        et_comfirm_psw = (EditText) findViewById(R.id.et_comfirm_psw);

        new_pwd_show_hide = (ImageView) findViewById(R.id.new_pwd_show_hide);
        new_pwd_show_hide.setOnClickListener(this);
        re_pwd_show_hide = (ImageView) findViewById(R.id.re_pwd_show_hide);
        re_pwd_show_hide.setOnClickListener(this);


        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        et_comfirm_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is disabled only when all four fields are empty. This check runs only
                // when the confirmation box changes, so typing in another box alone does not
                // change the button.
                if (s.toString().length() == 0 &&
                        et_phone.getText().toString().length() == 0 &&
                        et_code.getText().toString().length() == 0 &&
                        et_psw.getText().toString().length() == 0
                ) {
                    btn_login.setBackgroundResource(R.drawable.shape_999);
                    btn_login.setEnabled(false);
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_bg_btn_blue_corner);
                    btn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * account is the "code,phone" string built in onClick. The API constructor takes the
     * verification code before the password, unlike this method's parameters.
     */
    public void modifyPassword(String account, String password, String code) {
            BaseApi<BaseApi.Response> api = new ResetPasswordApi(account, code, "phone", password);
            api.setCallback(new BaseApi.Callback<BaseApi.Response>() {

                @Override
                public void onSuccess(String tag, BaseApi.Response response) {
                    cancelProgress();
                    showToast(response.message);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(String tag, String message) {
                    cancelProgress();
                    showToast(message);
                }
            });
            api.send();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Matches the request code used when opening MoreCityActivity; its "code" extra
                // replaces the shown country code.
                case 4353:
                    String code = data.getStringExtra("code");
                    id_choose_city_code.setText(code);
                    break;
                // Passes a successful result up to this screen's caller and closes.
                case 4354:
                    setResult(RESULT_OK);
                    finish();
                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btn_login:
                if (chueckDataResetPsw()) {
                    showProgress();
                    // For example, a country code text of "86" and a phone of "123456" give the
                    // account "86,123456".
                    modifyPassword(id_choose_city_code.getText().toString().trim() + ","
                            + et_phone.getText().toString().trim(), et_psw.getText().toString().trim(), et_code.getText().toString().trim());
                }
                break;
            case R.id.btn_get_code:
                if (checketPhone()) {
                    // The flag and timer are set before the request is sent, so a second tap while
                    // the request is running is ignored.
                    if (!isCutStart) {
                        isCutStart = true;
                        myCount.start();
                        showProgress();
                        sendCode(id_choose_city_code.getText().toString().trim() +
                                "," + et_phone.getText().toString().trim());
                    }
                }
                break;
            case R.id.id_choose_city_code:
                startActivityForResult(new Intent(this, MoreCityActivity.class),
                        4353);
                break;
            case R.id.new_pwd_show_hide:
                // Reveals the text by switching to HideReturnsTransformationMethod and shows the
                // open-eye icon; the other branch masks the text again.
                if (isNewPwdShow) {
                    new_pwd_show_hide.setImageResource(R.mipmap.register_open_btn_icon);
                    et_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isNewPwdShow = false;
                } else {
                    new_pwd_show_hide.setImageResource(R.mipmap.register_close_btn_icon);
                    et_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isNewPwdShow = true;
                }
                break;
            case R.id.re_pwd_show_hide:
                if (isRePwdShow) {
                    re_pwd_show_hide.setImageResource(R.mipmap.register_open_btn_icon);
                    et_comfirm_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isRePwdShow = false;
                } else {
                    re_pwd_show_hide.setImageResource(R.mipmap.register_close_btn_icon);
                    et_comfirm_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isRePwdShow = true;

                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_by_phone);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        initView();
        et_psw.setTypeface(Typeface.DEFAULT);
        // Both boxes start masked, which matches the true starting value of the two show flags.
        et_psw.setTransformationMethod(new PasswordTransformationMethod());
        et_comfirm_psw.setTypeface(Typeface.DEFAULT);
        et_comfirm_psw.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so they cannot update the button after the activity is destroyed.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

}
