/*
 * Registers an account from a country code, phone number, SMS code and password, then signs in and
 * stores the returned account details in AppPrefs. The code button sends CheckAccountApi with the
 * code and phone joined by a comma, and on success starts a 60-second CodeCountdownTimer that
 * keeps the button disabled. The submit button, once validation and the agreement checkbox pass,
 * sends LoginApi2. Only that request's success triggers login, which sends RegisterApi and saves
 * the user fields. After that, getUserInfo fetches profile fields in the background while the
 * screen either opens the bind-phone screen or finishes with RESULT_OK.
 */
package com.galbenia.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.bean.UserInfo;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.CheckAccountApi;
import com.galbenia.company.util.spannable.Range;

import app.api.LoginApi2;
import app.api.RegisterApi;
import app.api.UserCenterApi;
import app.span.SpanBuilder;
import app.span.SpanClickListener;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

public class RegisterAccountActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_psw;
    private EditText et_phone;
    private CheckBox ck_agree;
    private Button btn_login;
    private TextView tv_title;
    private CodeCountdownTimer myCount;
    private TextView btn_get_code;
    private TextView register_to_login;
    private TextView tv_agree_label;
    private EditText et_code;
    private TextView id_choose_city_code;
    /**
     * Gates the code button: a request is only sent while this is false, and the timer's onFinish
     * puts it back to false.
     */
    public boolean isCutStart = false;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_account);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        initView();
        initText();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its ticks no longer touch the views of a destroyed
        // activity.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // 60 000 ms in 1 000 ms steps gives about one tick a second. The timer is only started by
        // a successful code request.
        myCount = new CodeCountdownTimer(60*1000, 1000);
        findViewById(R.id.ibtn_back).setOnClickListener(this);

        tv_title = (TextView) findViewById(R.id.muanbanss_header_view_title);
        tv_title.setText(getString(R.string.register_title));
        tv_agree_label = (TextView) findViewById(R.id.tv_agree_label);
        // This HTML text is replaced by the span-built text that initText later sets on the same
        // view.
        tv_agree_label.setText(Html.fromHtml(getString(R.string.register_label_login)));

        register_to_login = (TextView) findViewById(R.id.register_to_login);
        register_to_login.setOnClickListener(this);

        String htstr1 = getString( R.string.hasacccont)+"<font color = #437ede>"+ getString( R.string.quicklogin )+"</font>";
        ((TextView) findViewById(R.id.register_to_login)).setText(Html.fromHtml(htstr1));
        et_psw = (EditText) findViewById(R.id.et_psw);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);

        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);

        id_choose_city_code = (TextView) findViewById(R.id.id_choose_city_code);
        id_choose_city_code.setOnClickListener(this);

        ck_agree = (CheckBox) findViewById(R.id.ck_agree);
        btn_get_code = (TextView) findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(this);

        // Keeps the submit button disabled, with the faded background, until all three fields hold
        // at least one character. Lengths are untrimmed here, so spaces count, and the click
        // handler validates again.
        TextWatcher fieldsWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_psw.getText().toString().length() > 0 && et_phone.getText().toString().length() > 0 && et_code.getText().toString().length() > 0) {
                    btn_login.setBackgroundResource(R.drawable.icon_common_bluebutton);
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setBackgroundResource(R.drawable.icon_common_bluebutton_half);
                    btn_login.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_psw.addTextChangedListener(fieldsWatcher);
        et_phone.addTextChangedListener(fieldsWatcher);
        et_code.addTextChangedListener(fieldsWatcher);
    }

    private void initText() {

        // Marks the first occurrence of user_agreal and the last occurrence of user_agreal2 in the
        // label as blue clickable spans. Each span opens BrowserActivity with its own page in the
        // "url" extra.
        SpanBuilder sb = SpanBuilder.of(getResources().getString(R.string.register_label_login));
        sb.findFirst(getString(R.string.user_agreal)).setColor(R.color.blue).applyClicks(tv_agree_label, new SpanClickListener() {
            @Override
            public void onSpanClick(CharSequence text, Range range, Object span) {
                Intent intent = new Intent(RegisterAccountActivity.this, BrowserActivity.class);
                intent.putExtra("url", "https://www.portal.example/apphelp/legal/appleLegal.html ");
                startActivity(intent);
            }
        }).findLast(getString(R.string.user_agreal2)).setColor(R.color.blue).applyClicks(tv_agree_label,new SpanClickListener() {
            @Override
            public void onSpanClick(CharSequence text, Range range, Object span) {
                Intent intent = new Intent(RegisterAccountActivity.this, BrowserActivity.class);
                intent.putExtra("url", "http://www.portal.example/apphelp/legal/appleAgreement.html ");
                startActivity(intent);
            }
        });
        tv_agree_label.setText(sb);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_back:
                finish();
                break;
            case R.id.btn_login:
                // The && short-circuits, so the agreement toast only appears once the field checks
                // pass. The username joins the country code and phone with a comma; for example,
                // code 44 and phone 7700 give "44,7700".
                if (chueckDataResetPsw() && checkRule()) {
                    showProgress();
                    regiter(id_choose_city_code.getText().toString().trim() + "," + et_phone.getText().toString().trim(),
                            et_psw.getText().toString().trim(), et_code.getText().toString().trim());
                }
                break;
            case R.id.btn_get_code:
                if (checketPhone()) {//判断手机号码
                    // While isCutStart is true, no new code is requested. Otherwise a progress
                    // dialog shows until the callback dismisses it.
                    if (!isCutStart) {
                        showProgress();
                        sendCode(id_choose_city_code.getText().toString().trim() + "," + et_phone.getText().toString().trim());

                    }
                }
                break;
            case R.id.register_to_login:
                finish();
                break;
            case R.id.id_choose_city_code:

                Intent cityIntent = new Intent(this, MoreCityActivity.class);
                // 0x1101 is the request code that onActivityResult matches to read the chosen
                // country code back.
                startActivityForResult(cityIntent, 0x1101);
                break;
            default:
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, meaning any result other than RESULT_OK, leaves the current country
        // code in place.
        if (resultCode == RESULT_OK && requestCode == 0x1101) {
            String citycode =data.getStringExtra("code");
            id_choose_city_code.setText(citycode);
        }
    }

    /**
     * Returns false at the first failing check after showing its toast: first the phone, then the
     * trimmed code, then the password length via AppUtils.isValidLength. It returns true only when
     * all three pass.
     */
    private boolean chueckDataResetPsw() {
        boolean flag = false;
        String psw1 = et_psw.getText().toString().trim();
        if (checketPhone()) {
            if (AppUtils.isNullOrEmptyText(et_code.getText().toString().trim())) {
                showToast(getString(R.string.register_code_label));
                return flag;
            }
            if (!AppUtils.isValidLength(psw1)) {
                showToast(getString(R.string.register_pleasesetyrhinma));
                return flag;
            }

            flag = true;
        }

        return flag;
    }

    /**
     * Only emptiness of the raw, untrimmed text is checked, so a value made only of spaces passes.
     */
    private boolean checketPhone() {
        boolean flag = false;
        String tempphone = et_phone.getText().toString();
        if (AppUtils.isNullOrEmptyText(tempphone)) {
            showToast(getString(R.string.login_plase_telphone));
            return flag;
        }
        flag = true;
        return flag;
    }

    private void regiter(final String username, final String pwd, final String code) {
        // Sends the joined code-and-phone as username, along with the password and SMS code. On
        // success, login is called with the bare trimmed phone rather than the joined form, the
        // same password, and empty or "0" values for the remaining fields.
        BaseApi<UserInfo> api = new LoginApi2(username,pwd,code);
        api.setCallback(new BaseApi.Callback<UserInfo>() {
            @Override
            public void onError(String msg, String errCode) {
                cancelProgress();
                // The second callback argument is what gets shown to the user.
                showToast(errCode);
            }

            @Override
            public void onSuccess(String code, UserInfo info){
                cancelProgress();
                login(et_phone.getText().toString().trim(), pwd,"","0","","","0");
            }
        });
        api.send();
    }


    // Same as the full login, with an empty openIdStatus.
    private void login(final String info, final String passWord, final String openId,
                       final String sex,final String image,final String appId,final String wxappid) {
        login(info, passWord, openId, "", sex, image, appId, wxappid);
    }


    /**
     * 捕获登录返回结果
     */
    private void login(final String info, final String passWord, final String openId,
                       final String openIdStatus, final String sex,final String image,final String appId,final String wxappid) {

        // Runs only after the first request succeeds. A locked account (isLocked 1) just shows a
        // toast, and nothing is stored.
        BaseApi<UserInfo> api = new RegisterApi(info,passWord,openId,openIdStatus,sex,image,appId,wxappid);
        api.setCallback(new BaseApi.Callback <UserInfo>() {

            @Override
            public void onError(String errMsg, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(final String yes, final UserInfo mLoginRes ){
                cancelProgress();
                if (1 == mLoginRes.getIsLocked()) {
                    showToast(getString(R.string.login_fali));
                } else {
                    AppPrefs.setUserId(RegisterAccountActivity.this, String.valueOf(mLoginRes.getUserId()));
                    AppPrefs.setUmiyao(RegisterAccountActivity.this, mLoginRes.getUsermiyao());
                    final UserCenterBean userCenterBean = new UserCenterBean();
                    userCenterBean.userId = String.valueOf(mLoginRes.getUserId());
                    userCenterBean.usertype = mLoginRes.isCompanyUser() ? 1 : 0;
                    userCenterBean.in_id = mLoginRes.getCompanyId();
                    AppPrefs.setSd(RegisterAccountActivity.this, mLoginRes.getSd());
                    AppPrefs.setMk(RegisterAccountActivity.this, mLoginRes.getMk());
                    AppPrefs.setQxtz(RegisterAccountActivity.this, mLoginRes.getQxtz());
                    AppPrefs.setCompanyId(RegisterAccountActivity.this, mLoginRes.getCompanyId());
                    AppPrefs.setCompany(RegisterAccountActivity.this, userCenterBean.usertype);
                    // isNeedBind must be a decimal integer string. Otherwise Integer.parseInt
                    // throws NumberFormatException before getUserInfo and the navigation below
                    // run.
                    AppPrefs.setIsNeedBind(RegisterAccountActivity.this, Integer.parseInt(mLoginRes.getIsNeedBind()));
                    // getUserInfo is asynchronous, so this screen may finish before the profile
                    // fields are saved.
                    getUserInfo(userCenterBean.userId);
                    // A value of "1" opens BindPhoneActivity and leaves the login flag unset. Any
                    // other value marks the user logged in and returns RESULT_OK to the caller.
                    if ("1".equals(mLoginRes.getIsneedphone())) {
                        Intent intent = new Intent(RegisterAccountActivity.this, BindPhoneActivity.class);
                        intent.putExtra("username", mLoginRes.getUserId());
                        startActivityForResult(intent, 10);
                    } else {
                        AppPrefs.setLogin(RegisterAccountActivity.this, true);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }
        });
        api.send();
    }


    /**
     * 发送验证码
     */
    private void sendCode(final String phone) {
        BaseApi<BaseApi.Response> api = new CheckAccountApi(phone);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onError(String msg, String errCode) {
                cancelProgress();
                // CountDownTimer.cancel does not call onFinish, so it is called by hand to restore
                // the button label and re-enable the button after a failed request.
                myCount.cancel();
                myCount.onFinish();
                showToast(errCode);
            }

            @Override
            public void onSuccess(String code, BaseApi.Response response ){
                // The countdown starts only after the request succeeds, and its first tick
                // disables the button.
                myCount.start();
                cancelProgress();
                showToast(response.message);
            }
        });
        api.send();
    }


    /**
     * 获取用户信息
     */

    private void getUserInfo(String userId) {
        BaseApi<UserCenterBean> api = new UserCenterApi(userId);
        api.setCallback(new BaseApi.Callback<UserCenterBean>() {
            @Override
            public void onSuccess(String msg, final UserCenterBean userCenterBean) {
                cancelProgress();
                AppPrefs.setYouxiang(RegisterAccountActivity.this, userCenterBean.Url);
                AppPrefs.setNickname(RegisterAccountActivity.this, userCenterBean.getUserName());
                // When renzhengtype is present, it is appended in full-width parentheses. For
                // example, type name A with renzhengtype B stores "A（B）".
                if (!TextUtils.isEmpty(userCenterBean.renzhengtype)) {
                    AppPrefs.setUserLevel(RegisterAccountActivity.this, userCenterBean.userTypeName + "（" + userCenterBean.renzhengtype + "）");
                } else {
                    AppPrefs.setUserLevel(RegisterAccountActivity.this, userCenterBean.userTypeName);
                }
                AppPrefs.setCompanyName(RegisterAccountActivity.this, userCenterBean.in_name);
                AppPrefs.setCompanySpace(RegisterAccountActivity.this, userCenterBean.companySpace);
                AppPrefs.setIndustryCode(RegisterAccountActivity.this, userCenterBean.industrycode);
                AppPrefs.setMail(RegisterAccountActivity.this, userCenterBean.email);
                AppPrefs.setCompanySpaceId(RegisterAccountActivity.this, userCenterBean.companySpaceId);
                AppPrefs.setIsbuy(RegisterAccountActivity.this, userCenterBean.isbuy);
                AppPrefs.setBuyUserId(RegisterAccountActivity.this, userCenterBean.buyuserid);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                cancelProgress();
            }
        });
        api.send();
    }



    public class CodeCountdownTimer extends CountDownTimer {
        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_get_code.setEnabled(false);
            // Shows whole seconds by integer division; for example, 45 500 ms left shows "45s".
            String str = millisUntilFinished / 1000 + "s";
            btn_get_code.setText(str);
        }

        @Override
        public void onFinish() {
            isCutStart = false;
            btn_get_code.setText(R.string.register_photonum);
            btn_get_code.setEnabled(true);
        }
    }
    /**
     * Shows the agreement toast and returns false while the checkbox is unchecked.
     */
    public boolean checkRule(){
        if(ck_agree.isChecked()){
            return true;
        }
        showToast(getString(R.string.login_choose_service_psw));
        return false;
    }
}
