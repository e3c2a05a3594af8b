/*
 * Runs the account-and-password sign-in screen. The two text fields switch the login button on and
 * off. A tap on it checks the input and the agreement box, then sends a RegisterApi request. A
 * successful reply is written to AppPrefs, and a second UserCenterApi request fetches profile
 * details without being awaited. The host activity is then finished with RESULT_OK, either after a
 * short delay or, when the account needs a phone number, after BindPhoneActivity returns for
 * request code 10. The views are bound in initView during onCreateView, so every handler assumes
 * that view exists.
 */
package com.galbenia.company.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.galbenia.company.R;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.activity.BindPhoneActivity;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.bean.UserInfo;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.mine.ForgetPasswordByPhoneActivity;
import com.galbenia.company.util.spannable.Range;

import app.api.RegisterApi;
import app.api.UserCenterApi;

import app.span.SpanBuilder;
import app.span.SpanClickListener;

import app.util.AppPrefs;
import app.util.AppUtils;

public class LoginFragment extends BaseFragment implements View.OnClickListener {
    private EditText et_userName;
    private EditText et_psw;
    private TextView tv_agree_label;
    private ImageView pwd_s_h;
    /**
     * Tells which way the next tap on pwd_s_h moves: true means the next tap hides the password.
     * It starts true whatever input type the layout gives et_psw.
     */
    private boolean isPwdShow = true;
    private Button btn_login;
    private CheckBox ck_agree;
    /**
     * Created on the thread that builds the fragment, normally the main thread, so the delayed
     * finish posted in login runs there.
     */
    private final Handler handler = new Handler();

    /**
     * Checks the trimmed fields in order and stops at the first empty one. A blank account
     * therefore shows only the account toast even if the password is blank too. Whitespace-only
     * input counts as empty.
     */
    private boolean JudgeData() {
        if (AppUtils.isNullOrEmptyText(et_userName.getText().toString().trim())) {
            showToast(getString(R.string.please_input_account));
            return false;
        }
        if (AppUtils.isNullOrEmptyText(et_psw.getText().toString().trim())) {
            showToast(getString(R.string.check_input_password));
            return false;
        }
        return true;
    }

    /**
     * Fetches profile details for uid and copies them into AppPrefs, where RiskFragment later
     * reads the buy user id and isbuy flag. It is started from login's success path and is not
     * awaited, so the activity may already be finishing when the reply lands.
     */
    private void getUserInfo(String uid) {
        // Resolved now, while the fragment is still attached, because getActivity() can be null by
        // the time the callback runs.
        final Context context = getActivity().getApplicationContext();
        BaseApi<UserCenterBean> api = new UserCenterApi(uid);
        api.setCallback(new BaseApi.Callback<UserCenterBean>() {
            @Override
            public void onSuccess(String tag, UserCenterBean bean) {
                // The response can arrive after the fragment is detached, so the AppPrefs calls use
                // the application context.
                if (isAdded()) cancelProgress();
                AppPrefs.setYouxiang(context, bean.Url);
                AppPrefs.setNickname(context, bean.getUserName());
                // With a non-empty renzhengtype, the level is the type name followed by it in
                // full-width parentheses: type name A and renzhengtype B give A（B）. Otherwise only
                // the type name is stored.
                if (!TextUtils.isEmpty(bean.renzhengtype)) {
                    AppPrefs.setUserLevel(context, bean.userTypeName + "（" + bean.renzhengtype + "）");
                } else {
                    AppPrefs.setUserLevel(context, bean.userTypeName);
                }
                AppPrefs.setCompanyName(context, bean.in_name);
                AppPrefs.setCompanySpace(context, bean.companySpace);
                AppPrefs.setIndustryCode(context, bean.industrycode);
                AppPrefs.setMail(context, bean.email);
                AppPrefs.setCompanySpaceId(context, bean.companySpaceId);
                AppPrefs.setIsbuy(context, bean.isbuy);
                AppPrefs.setBuyUserId(context, bean.buyuserid);
            }
            @Override
            public void onError(String tag, String msg) {
                cancelProgress();
            }
        });
        api.send();
    }

    /**
     * Builds the agreement label with two blue, clickable phrases, each opening BrowserActivity
     * with its own page in the url extra. Needs tv_agree_label, so it must run after initView.
     */
    private void initText() {
        SpanBuilder spanBuilder = SpanBuilder.of(getString(R.string.login_agreement_text));
        spanBuilder.findFirst(getString(R.string.privacy_user_agreement))
                .setColor(R.color.text_color_blue)
                .applyClicks(tv_agree_label, new SpanClickListener() {
                    @Override
                    public void onSpanClick(CharSequence charSequence, Range range, Object o) {
                        Intent intent = new Intent(getContext(), BrowserActivity.class);
                        intent.putExtra("url", "https://www.company-site.example/apphelp/legal/appleLegal.html ");
                        startActivity(intent);
                    }
                })
                .findLast(getString(R.string.privacy_policy_title))
                .setColor(R.color.text_color_blue)
                .applyClicks(tv_agree_label, new SpanClickListener() {
                    @Override
                    public void onSpanClick(CharSequence charSequence, Range range, Object o) {
                        Intent intent = new Intent(getContext(), BrowserActivity.class);
                        intent.putExtra("url", "http://www.company-site.example/apphelp/legal/appleAgreement.html ");
                        startActivity(intent);
                    }
                });
        // 设置文本
        tv_agree_label.setText(spanBuilder);
    }

    /**
     * Binds the views, routes every clickable control to onClick and installs the two watchers
     * that keep btn_login in step with the fields.
     */
    private void initView(View view) {
        et_userName = view.findViewById(R.id.et_userName);
        et_psw = view.findViewById(R.id.et_psw);
        tv_agree_label = view.findViewById(R.id.tv_agree_label);
        ck_agree = view.findViewById(R.id.ck_agree);

        pwd_s_h = view.findViewById(R.id.pwd_s_h);
        pwd_s_h.setOnClickListener(this);
        view.findViewById(R.id.ll_one_key_login).setOnClickListener(this);
        view.findViewById(R.id.ll_custom_xin).setOnClickListener(this);
        view.findViewById(R.id.ll_custom_dian).setOnClickListener(this);
        btn_login = view.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        view.findViewById(R.id.tv_forget_psw).setOnClickListener(this);

        et_userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The edited field is tested untrimmed while the other is trimmed. An account of
                // one space plus password a enables the button, and JudgeData then rejects the
                // click. If either field becomes empty, the button is greyed out and disabled.
                if (s.toString().length() > 0 && et_psw.getText().toString().trim().length() > 0) {
                    btn_login.setBackgroundResource(R.drawable.shape_button_enabled);
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_bt_enabled_gray);
                    btn_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the account watcher, with the roles of the two fields swapped.
                if (s.toString().length() > 0 && et_userName.getText().toString().trim().length() > 0) {
                    btn_login.setBackgroundResource(R.drawable.shape_button_enabled);
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_bt_enabled_gray);
                    btn_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Overload that sends an empty verification code.
     */
    private void login(String phone, String password, String mima, String open_id, String qqNick, String unionid, String usertype) {
        login(phone, password, mima, "", open_id, qqNick, unionid, usertype);
    }

    /**
     * Shows progress and sends the login request. The reply decides whether sign-in is refused,
     * completed at once, or continued through phone binding.
     */
    private void login(String phone, String password, String mima, String verCode, String open_id, String qqNick, String unionid, String usertype) {
        showProgress(getString(R.string.logging_in));
        BaseApi<UserInfo> api = new RegisterApi(phone, password, mima, verCode, open_id, qqNick, unionid, usertype);
        api.setCallback(new BaseApi.Callback<UserInfo>() {
            @Override
            public void onSuccess(String tag, UserInfo bean) {
                // A reply that arrives after the fragment is detached is dropped, so nothing is
                // stored and no activity is finished.
                if (!isAdded()) return;
                cancelProgress();
                // A locked account stops here before anything is saved, so the user stays logged
                // out.
                if (1 == bean.getIsLocked()) {
                    showToast(getString(R.string.login_failed_status));
                    return;
                }
                AppPrefs.setUid(getActivity(), String.valueOf(bean.getUserId()));
                AppPrefs.setUmiyao(getActivity(), bean.getUsermiyao());
                UserCenterBean userCenterBean = new UserCenterBean();
                userCenterBean.userId = String.valueOf(bean.getUserId());
                // usertype is 1 for a company user and 0 otherwise, and the same value is stored
                // through setCompany.
                userCenterBean.usertype = bean.isCompanyUser() ? 1 : 0;
                userCenterBean.in_id = bean.getCompanyId();
                AppPrefs.setSd(getActivity(), bean.getSd());
                AppPrefs.setMk(getActivity(), bean.getMk());
                AppPrefs.setCompanyId(getActivity(), bean.getCompanyId());
                AppPrefs.setCompany(getActivity(), userCenterBean.usertype);
                AppPrefs.setQxtz(getContext(), bean.getQxtz());
                // getIsNeedBind must return a numeric string. A non-numeric value makes parseInt
                // throw inside this callback, before getUserInfo and the finishing steps run.
                AppPrefs.setIsNeedBind(getActivity(), Integer.parseInt(bean.getIsNeedBind()));
                // Runs alongside the steps below, and its reply is not waited for.
                getUserInfo(userCenterBean.userId);
                // When the server asks for a phone, the login flag is not set yet.
                // onActivityResult sets it only if binding returns RESULT_OK for request code 10.
                if ("1".equals(bean.getIsneedphone())) {
                    startActivityForResult(new Intent(getActivity(), BindPhoneActivity.class)
                            .putExtra("userId", bean.getUserId()), 10);
                } else {
                    AppPrefs.setLogin(getActivity(), true);
                    // The activity finishes 400 ms after the flag is saved. The null check covers
                    // the fragment being detached during that wait.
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
            @Override
            public void onError(String tag, String msg) {
                if (!isAdded()) return;
                cancelProgress();
                showToast(msg);
            }
        });
        api.send();
    }

    private void showToast(String toast) {
        Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs ck_agree, so it must not be called before onCreateView. While the box is unchecked it
     * shows a toast and returns false.
     */
    public boolean checkRule() {
        if (ck_agree.isChecked()) {
            return true;
        } else {
            showToast(getString(R.string.please_agree_rule));
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one login uses for BindPhoneActivity. Other codes and cancelled
        // results leave the user logged out on this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            AppPrefs.setLogin(getActivity(), true);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_psw:
                Intent intent = new Intent(getContext(), ForgetPasswordByPhoneActivity.class);
                intent.putExtra("title", getResources().getString(R.string.reset_password));
                startActivity(intent);
                break;
            case R.id.btn_login:
                // Field checks run before the agreement check, so the agreement toast appears only
                // once both fields are filled. The seven-argument call passes an empty mima,
                // open_id 0, an empty qqNick and unionid, and usertype 0.
                if (JudgeData() && checkRule()) {
                    login(et_userName.getText().toString().trim(),
                            et_psw.getText().toString().trim(), "", "0", "", "", "0");
                }
                break;
            case R.id.pwd_s_h:
                // Each branch swaps the icon and input type, then moves the cursor back to the
                // end, since changing the input type can reset the selection.
                if (isPwdShow) {
                    pwd_s_h.setImageResource(R.drawable.pwd_hide);
                    et_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_psw.setSelection(et_psw.getText().length());
                    isPwdShow = false;
                } else {
                    pwd_s_h.setImageResource(R.drawable.pwd_show);
                    et_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_psw.setSelection(et_psw.getText().length());
                    isPwdShow = true;
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. initView has to run before initText, because initText writes
        // into tv_agree_label.
        View view = inflater.inflate(R.layout.fragment_psw_login, null);
        initView(view);
        initText();
        return view;
    }
}
