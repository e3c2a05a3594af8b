/*
 * Runs a phone-number login screen. The user picks a dialing code from a city list, types a phone
 * number and fills the password field, accepts the privacy terms, and signs in. The dialing code
 * and number are joined as "code,number" for both the SMS code request and the login call. A
 * successful login writes the account's identity and flags into AppPrefs and starts a profile
 * fetch that caches more fields. It then either opens a phone-binding screen or marks the user as
 * logged in and closes the host activity with RESULT_OK. A 60-second CodeCountDownTimer keeps the
 * send-code button disabled and shows the remaining seconds while a code is pending.
 */
package com.galbenia.company.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.galbenia.company.R;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.activity.BindPhoneActivity;
import com.galbenia.company.activity.MoreCityActivity;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.bean.UserInfo;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.SendPhoneCodeApi;
import com.galbenia.company.util.spannable.Range;

import app.api.UserCenterApi;
import app.api.UserLoginApi;

import app.span.SpanBuilder;
import app.span.SpanClickListener;

import app.util.AppPrefs;
import app.util.AppUtils;

public class FastFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the dialing code on screen; its text is replaced from MoreCityActivity's result and
     * prefixed to the phone number in every request.
     */
    private TextView choose_city_code;
    private EditText et_userName;
    private EditText et_psw;
    private TextView get_code;
    private Button btn_login;
    /**
     * Checked before a code is sent; onFinish resets it to false when the countdown ends or a send
     * fails.
     */
    public boolean isCutStart = false;
    private CodeCountDownTimer myCount;
    private TextView tv_agree_label;
    private CheckBox ck_agree;

    /**
     * Both checks trim, so input of only spaces is rejected. The phone check runs first, so when
     * both fields are empty only the phone hint is shown.
     */
    private boolean JudgeData() {
        if (AppUtils.isNullOrEmptyText(et_userName.getText().toString().trim())) {
            showToast(getString(R.string.login_hint2));
            return false;
        }
        if (AppUtils.isNullOrEmptyText(et_psw.getText().toString().trim())) {
            showToast(getString(R.string.login_hint1));
            return false;
        }
        return true;
    }

    /**
     * Used only before sending a code; an empty number shows a hint and stops the request.
     */
    private boolean checketPhone() {
        if (AppUtils.isNullOrEmptyText(et_userName.getText().toString())) {
            showToast(getString(R.string.change_hint3));
            return false;
        }
        return true;
    }

    /**
     * Caches the profile in AppPrefs after login. The writes use the application context, so
     * they still happen once the fragment is detached.
     */
    private void getUserInfo(String uid) {
        // Captured before the request starts, because the callback may run after the fragment is
        // detached, when getActivity would return null.
        final Context context = getActivity().getApplicationContext();
        BaseApi<UserCenterBean> api = new UserCenterApi(uid);
        api.setCallback(new BaseApi.Callback<UserCenterBean>() {
            @Override
            public void onError(String errorCode, String message) {
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, UserCenterBean data) {
                // The dialog is dismissed only while the fragment is attached, but the prefs below
                // are written either way.
                if (isAdded()) {
                    cancelProgress();
                }
                AppPrefs.setYouxiang(context, data.Url);
                AppPrefs.setNickname(context, data.getUserName());
                // When a certification type is present it is appended in full-width brackets, so
                // type name "A" and certification "B" become "A（B）". Otherwise the type name is
                // stored alone.
                if (!TextUtils.isEmpty(data.renzhengtype)) {
                    AppPrefs.setUserLevel(context, data.userTypeName + "（" + data.renzhengtype + "）");
                } else {
                    AppPrefs.setUserLevel(context, data.userTypeName);
                }
                AppPrefs.setCompanyName(context, data.in_name);
                AppPrefs.setCompanySpace(context, data.companySpace);
                AppPrefs.setIndustryCode(context, data.industrycode);
                AppPrefs.setMail(context, data.email);
                AppPrefs.setCompanySpaceId(context, data.companySpaceId);
                AppPrefs.setIsbuy(context, data.isbuy);
                AppPrefs.setBuyUserId(context, data.buyuserid);
            }
        });
        api.send();
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; login's delayed finish runs there.
     */
    private final Handler handler = new Handler();

    private void initText() {
        // The whole consent sentence comes from one string resource. The first occurrence of the
        // privacy-policy text and the last occurrence of the user-agreement text are coloured and
        // made clickable, and each opens BrowserActivity with its own page address in the "url"
        // extra.
        SpanBuilder spanBuilder = SpanBuilder.of(getString(R.string.logged_in_label));
        spanBuilder.findFirst(getString(R.string.privacy_policy)).setColor(R.color.app_theme_blue).applyClicks(tv_agree_label, new SpanClickListener() {
            @Override
            public void onSpanClick(CharSequence text, Range range, Object payload) {
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                intent.putExtra("url", "https://www.app-portal.example/apphelp/legal/appleLegal.html ");
                startActivity(intent);
            }
        }).findLast(getString(R.string.the_user_agreement)).setColor(R.color.app_theme_blue).applyClicks(tv_agree_label, new SpanClickListener() {
            @Override
            public void onSpanClick(CharSequence text, Range range, Object payload) {
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                intent.putExtra("url", "http://www.app-portal.example/apphelp/legal/appleAgreement.html ");
                startActivity(intent);
            }
        });
        tv_agree_label.setText(spanBuilder);
    }

    private void initView(View view) {
        choose_city_code = view.findViewById(R.id.choose_city_code);
        choose_city_code.setOnClickListener(this);
        tv_agree_label = view.findViewById(R.id.tv_agree_label);
        ck_agree = view.findViewById(R.id.ck_agree);
        et_userName = view.findViewById(R.id.et_userName);
        et_psw = view.findViewById(R.id.et_psw);
        get_code = view.findViewById(R.id.get_code);
        get_code.setOnClickListener(this);
        btn_login = view.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        view.findViewById(R.id.baidu).setOnClickListener(this);
        view.findViewById(R.id.wechat).setOnClickListener(this);
        view.findViewById(R.id.qq).setOnClickListener(this);
        et_userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The login button is enabled only when both fields hold text. Each watcher checks
                // its own new text plus the other field, so editing either one re-evaluates the
                // pair. The edited field is not trimmed while the other is, so spaces alone in the
                // field being typed count as text.
                if (s.toString().length() > 0 && et_psw.getText().toString().trim().length() > 0) {
                    btn_login.setBackgroundResource(R.drawable.button_shape);
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setBackgroundResource(R.drawable.gray_shape);
                    btn_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().length() > 0 && et_userName.getText().toString().trim().length() > 0) {
                    btn_login.setBackgroundResource(R.drawable.button_shape);
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setBackgroundResource(R.drawable.gray_shape);
                    btn_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 60 000 ms in total with a tick every 1000 ms. The timer is created once here and started
        // only after the server accepts a code request.
        this.myCount = new CodeCountDownTimer(60 * 1000, 1000);
    }

    // 登录
    private void login(String username, String password) {
        // Both callbacks below dismiss this progress dialog.
        showProgress(getString(R.string.exit_login_progress));
        BaseApi<UserInfo> api = new UserLoginApi(username, password);
        api.setCallback(new BaseApi.Callback<UserInfo>() {
            @Override
            public void onError(String errorCode, String message) {
                // The progress dialog is dismissed and the error message is shown as a toast.
                cancelProgress();
                if (isAdded()) {
                    showToast(message);
                }
            }

            @Override
            public void onSuccess(String code, UserInfo data) {
                // When the fragment is detached nothing is saved, so a late success leaves stored
                // state untouched.
                if (!isAdded()) {
                    return;
                }
                cancelProgress();
                // A locked account stops here after the toast, before any id or key is written to
                // AppPrefs.
                if (1 == data.getIsLocked()) {
                    showToast(getString(R.string.login_hint5));
                    return;
                }
                AppPrefs.setUserId(getActivity(), String.valueOf(data.getUserId()));
                AppPrefs.setUmiyao(getActivity(), data.getUsermiyao());
                UserCenterBean bean = new UserCenterBean();
                bean.userId = String.valueOf(data.getUserId());
                // usertype is 1 for a company user and 0 otherwise; the same value is stored
                // through setCompany.
                bean.usertype = data.isCompanyUser() ? 1 : 0;
                bean.in_id = data.getCompanyId();
                AppPrefs.setSd(getActivity(), data.getSd());
                AppPrefs.setMk(getActivity(), data.getMk());
                AppPrefs.setQxtz(getContext(), data.getQxtz());
                AppPrefs.setCompanyId(getActivity(), data.getCompanyId());
                AppPrefs.setCompany(getActivity(), bean.usertype);
                // A value that is not a whole number makes parseInt throw NumberFormatException
                // inside this callback, before the profile fetch starts.
                AppPrefs.setIsNeedBind(getActivity(), Integer.parseInt(data.getIsNeedBind()));
                // The profile fetch is not awaited; the screen may close before its prefs are
                // written.
                getUserInfo(bean.userId);
                if ("1".equals(data.getIsneedphone())) {
                    // Request code 10 links this launch to the branch in onActivityResult that
                    // marks the user logged in and closes the screen once binding returns
                    // RESULT_OK.
                    startActivityForResult(new Intent(getActivity(), BindPhoneActivity.class).putExtra("userId", data.getUserId()), 10);
                } else {
                    // 关闭登录界面
                    AppPrefs.setLogin(getActivity(), true);
                    // The host is finished 400 ms later; the null check covers the fragment having
                    // been detached during that delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                    }, 400);
                }
            }
        });
        api.send();
    }

    // 发送手机号获取验证码
    private void sendCode(String phone) {
        BaseApi<BaseApi.Response> api = new SendPhoneCodeApi(phone);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onError(String errorCode, String message) {
                // On failure the countdown is cancelled and onFinish is called directly, so the
                // button's label and enabled state are restored at once.
                cancelProgress();
                myCount.cancel();
                myCount.onFinish();
                showToast(message);
            }

            @Override
            public void onSuccess(String code, BaseApi.Response data) {
                // The countdown starts only on success, so a failed request leaves the button free
                // for a retry.
                myCount.start();
                cancelProgress();
                showToast(data.M);
            }
        });
        api.send();
    }

    private void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * An inner class, so it can reach get_code and isCutStart directly.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            isCutStart = false;
            get_code.setText(R.string.send_msg);
            get_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            get_code.setEnabled(false);
            // Integer division truncates; with 59 500 ms left the button reads "59s".
            String text = millisUntilFinished / 1000 + "s";
            get_code.setText(text);
        }
    }

    /**
     * Shows its own hint, so callers only need the boolean.
     */
    public boolean checkRule() {
        if (!ck_agree.isChecked()) {
            showToast(getString(R.string.logged_in_hint));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // 4353 is the request code used to start MoreCityActivity; its "code" extra replaces
            // the dialing code on screen.
            if (requestCode == 4353) {
                String code = data.getStringExtra("code");
                choose_city_code.setText(code);
            } else if (requestCode == 4354) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else if (requestCode == 10) {
                // 关闭登录界面
                AppPrefs.setLogin(getActivity(), true);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.choose_city_code) {
            startActivityForResult(new Intent(getActivity(), MoreCityActivity.class), 4353);

        } else if (id == R.id.get_code) {
            // Clicks are ignored while isCutStart is set. A valid number shows a progress dialog
            // that sendCode's callbacks dismiss.
            if (checketPhone() && !isCutStart) {
                showProgress();
                sendCode(choose_city_code.getText().toString().trim() + "," + et_userName.getText().toString().trim());
            }
        } else if (id == R.id.btn_login) {
            if (JudgeData() && checkRule()) {
                // The login name is sent as "dialing code,phone number": code "X" and number "Y"
                // become "X,Y". The password is trimmed as well.
                login(choose_city_code.getText().toString().trim() + "," + et_userName.getText().toString().trim(), et_psw.getText().toString().trim());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fast, null);
        // Views, watchers, the countdown and the consent text are all set up before the view is
        // returned.
        initView(view);
        initText();
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks that would write to get_code after the fragment is gone.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }
}
