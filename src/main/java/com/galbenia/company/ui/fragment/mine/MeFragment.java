package com.galbenia.company.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.galbenia.company.view.glide.ImageLoadManager;

import com.galbenia.company.R;
import com.galbenia.company.activity.CompanyAuthenticationActivity;
import com.galbenia.company.activity.FocusCompanyActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.activity.RegisterAccountActivity;
import com.galbenia.company.activity.RegisterSuccessActivity;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.dialog.SimpleStatusDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.mine.AboutActivity;
import com.galbenia.company.ui.activity.mine.FankuiActivity;
import com.galbenia.company.ui.activity.mine.MyDisclosureActivity;
import com.galbenia.company.ui.activity.mine.SettingActivity;
import com.galbenia.company.ui.activity.mine.UserInfoActivity;
import com.galbenia.company.ui.activity.mine.UserNewsActivity;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;

import com.galbenia.company.bean.Message_CountBean;

import app.api.UserCenterApi;
import app.api.UserIndustryApi;

import app.util.AppPrefs;

/**
 * Profile tab. It shows the signed-in user's name, level, avatar and unread badge, and routes each
 * menu row to its screen. Most rows send a signed-out user to login first.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    private ImageView setting;
    private ImageView touxiang;
    private LinearLayout login_linear;
    private TextView name;
    private TextView userLevel;
    private TextView sign;
    private UserCenterBean userCenterBean;
    private Boolean isLogin;
    private SimpleStatusDialog renzhengDialog = null;
    private TextView dialog_title;
    private TextView dialog_content;
    private TextView dialog_no;
    private TextView dialog_yes;
    /**
     * Copied from AppPrefs on each tuijie click so that the dialog's confirm listener reads the
     * value from the most recent click.
     */
    public int qxtz;
    private TextView hong;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        setting = view.findViewById(R.id.iv_setting);
        setting.setOnClickListener(this);
        touxiang = view.findViewById(R.id.touxiang);
        touxiang.setOnClickListener(this);
        name = view.findViewById(R.id.name);
        userLevel = view.findViewById(R.id.user_level);
        sign = view.findViewById(R.id.sign);
        login_linear = view.findViewById(R.id.login_linear);
        view.findViewById(R.id.tuijie).setOnClickListener(this);
        view.findViewById(R.id.rl_user_focus).setOnClickListener(this);
        view.findViewById(R.id.rl_user_message).setOnClickListener(this);
        view.findViewById(R.id.rl_user_saoma).setOnClickListener(this);
        view.findViewById(R.id.rl_user_fankui).setOnClickListener(this);
        view.findViewById(R.id.Login).setOnClickListener(this);
        view.findViewById(R.id.RegisterAccount).setOnClickListener(this);
        view.findViewById(R.id.rl_user_search).setOnClickListener(this);
        view.findViewById(R.id.rl_user_about).setOnClickListener(this);
        // Unread badge. It is shown by getUserInfo and getMessage. Only getMessage sets its number
        // or hides it.
        hong = view.findViewById(R.id.user);
        refresh();
    }

    /**
     * Request codes: 0x1110 is the login button and 0x105 a login started from a guarded row;
     * 0x1111 covers settings, user info, registration and the company detail page. All redraw the
     * whole header. 0x1113 is the message list and only recounts the badge.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x1110 || requestCode == 0x105) {
            //登录返回
            refresh();
        } else if (requestCode == 0x1111) {
            //注册登录返回
            refresh();
        } else if (requestCode == 0x1113) {
            getMessage();
        }
    }

    /**
     * Public so results from other screens can redraw the header. Views stay null until initView
     * runs, hence the null checks. When signed in, the views are only made visible here; their
     * text comes from getUserInfo's callback.
     */
    public void refresh() {
        isLogin = AppPrefs.isLogin(getActivity());
        if (isLogin) {
            if (login_linear != null) {
                login_linear.setVisibility(View.GONE);
            }
            String userId = AppPrefs.getUid(getActivity());
            if (name != null) {
                name.setVisibility(View.VISIBLE);
            }
            if (userLevel != null) {
                userLevel.setVisibility(View.VISIBLE);
            }
            getUserInfo(userId);
        } else {
            if (login_linear != null) {
                login_linear.setVisibility(View.VISIBLE);
            }
            if (name != null) {
                name.setVisibility(View.GONE);
            }
            if (userLevel != null) {
                userLevel.setVisibility(View.GONE);
            }
            if (sign != null) {
                sign.setVisibility(View.GONE);
            }
            // Resets the avatar so a signed-out header does not keep the previous user's photo.
            if (touxiang != null) {
                touxiang.setImageResource(R.mipmap.touxiang);
            }
        }
    }

    /**
     * Fetches the profile and writes it through to AppPrefs. Later screens and onResume read those
     * cached values rather than calling the server again.
     */
    private void getUserInfo(String userId) {

        BaseApi<UserCenterBean> mBaseApi = new UserCenterApi(userId);
        mBaseApi.setCallback(new BaseApi.Callback<UserCenterBean>() {
            // On failure the header keeps whatever it showed before; only the progress dialog is
            // closed.
            @Override
            public void onError(String errcode, String errmsg) {
                // 取消加载dialog
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, UserCenterBean result) {
                // 取消加载dialog
                if (!isAdded()) {
                    return;
                }
                cancelProgress();
                userCenterBean = result;
                if (result != null) {
                    if (!TextUtils.isEmpty(result.count)) {
                        // This path can only show the badge. It never hides it and never sets its
                        // number.
                        if (Integer.parseInt(result.count) > 0) {
                            if (hong != null) {
                                hong.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                AppPrefs.setLogin(getContext(), true);
                AppPrefs.setYouxiang(getActivity(), result.Url);
                if (touxiang != null) {
                    ImageLoadManager.getInstance().displayImage(getContext(), result.Url, touxiang);
                }
                AppPrefs.setNickname(getActivity(), result.getUserName());
                // Level text is the type name with the certification type in full-width brackets,
                // e.g. "Member" and "Verified" give "Member（Verified）".
                if (!TextUtils.isEmpty(result.renzhengtype)) {
                    AppPrefs.setUserLevel(getActivity(), result.userTypeName + "（" + result.renzhengtype + "）");
                } else {
                    AppPrefs.setUserLevel(getActivity(), result.userTypeName);
                }
                if (name != null) {
                    name.setText(result.getUserName());
                }
                if (userLevel != null) {
                    userLevel.setText(AppPrefs.getUserLevel(getActivity()));
                }
                // Stored as 1 for a company user and 0 otherwise.
                if (result.isCompanyUser()) {
                    AppPrefs.setCompany(getActivity(), 1);
                } else {
                    AppPrefs.setCompany(getActivity(), 0);
                }
                AppPrefs.setCompanyId(getContext(), result.in_id);
                // The tuijie menu branches on this stored value.
                AppPrefs.setQxtz(getContext(), result.getQx_tz());
                AppPrefs.setCompanyName(getContext(), result.in_name);
                AppPrefs.setCompanySpace(getContext(), result.companySpace);
                AppPrefs.setIndustryCode(getContext(), result.industrycode);
                AppPrefs.setMail(getContext(), result.email);
                AppPrefs.setCompanySpaceId(getContext(), result.companySpaceId);
                AppPrefs.setIsbuy(getContext(), result.isbuy);
                AppPrefs.setBuyUserId(getContext(), result.buyuserid);
            }
        });

        mBaseApi.send();
    }

    public void getMessage() {
        String userId = AppPrefs.getUid(getActivity());
        BaseApi<Message_CountBean> mBaseApi = new UserIndustryApi(userId);
        mBaseApi.setCallback(new BaseApi.Callback<Message_CountBean>() {
            @Override
            public void onError(String errcode, String errmsg) {
                // 取消加载dialog
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, Message_CountBean result) {
                // A missing or empty count leaves the badge as it is.
                if (result != null && !TextUtils.isEmpty(result.getTotal())) {
                    int count = Integer.parseInt(result.getTotal());
                    if (count <= 0) {
                        hong.setVisibility(View.GONE);
                    } else {
                        // badge background depends on the number of digits
                        if(count > 0 && count < 10) {
                            hong.setText(count + "");
                            hong.setBackgroundResource(R.mipmap.message11);
                            hong.setVisibility(View.VISIBLE);
                        } else if(count > 9 && count < 100) {
                            hong.setText(count + "");
                            hong.setBackgroundResource(R.mipmap.message22);
                            hong.setVisibility(View.VISIBLE);
                        } else {
                            hong.setText(count + "");
                            hong.setBackgroundResource(R.mipmap.message33);
                            hong.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });
        mBaseApi.send();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppPrefs.isLogin(getActivity())) {
            String mTvUserName = AppPrefs.getNickname(getActivity());
            String mTvUserLevel = AppPrefs.getUserLevel(getActivity());
            if (!TextUtils.isEmpty(mTvUserName)) {
                name.setText(mTvUserName);
            }
            if (!TextUtils.isEmpty(mTvUserLevel)) {
                userLevel.setText(mTvUserLevel);
            }
            String url = AppPrefs.getYouxiang(getActivity());
            if (!TextUtils.isEmpty(url)) {
                ImageLoadManager.getInstance().displayImage(getContext(), url, touxiang);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // userCenterBean stays null until getUserInfo has succeeded at least once, so
                // these screens can receive a null "user" extra.
                intent.putExtra("user", userCenterBean);
                // Opened for a result so the header redraws with any changes made on that screen.
                startActivityForResult(intent, 0x1111);
                break;
            case R.id.touxiang:
                if (AppPrefs.isLogin(getActivity())) {
                    Intent intent1 = new Intent(getActivity(), UserInfoActivity.class);
                    intent1.putExtra("user", userCenterBean);
                    startActivityForResult(intent1, 0x1111);
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0x105);
                }
                break;
            case R.id.rl_user_focus:
                if (AppPrefs.isLogin(getActivity())) {
                    Intent intent1 = new Intent(getActivity(), FocusCompanyActivity.class);
                    intent1.putExtra("ppp", 1000);
                    startActivity(intent1);
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0x105);
                }
                break;
            case R.id.rl_user_about:
                Intent abouts = new Intent(getContext(), AboutActivity.class);
                startActivity(abouts);
                break;
            case R.id.rl_user_fankui:
                if (AppPrefs.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), FankuiActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0x105);
                }
                break;
            case R.id.rl_user_search:
                if (AppPrefs.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyDisclosureActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0x105);
                }
                break;
            case R.id.rl_user_message:
                if (AppPrefs.isLogin(getActivity())) {
                    // Opened for a result so the badge is recounted after messages are read.
                    startActivityForResult(new Intent(getActivity(), UserNewsActivity.class), 0x1113);
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0x105);
                }
                break;
            // The login and register buttons are not gated by login state; both return codes
            // trigger a full refresh.
            case R.id.Login:
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0x1110);
                break;
            case R.id.RegisterAccount:
                startActivityForResult(new Intent(getActivity(), RegisterAccountActivity.class), 0x1111);
                break;
            case R.id.tuijie:
                if (AppPrefs.isLogin(getActivity())) {
                    // Branches on the stored qxtz: 0 opens the user's company detail, -1 shows an
                    // error toast, and 20 or 22 open the registration-success screen. Any other
                    // value opens the certification dialog.
                    int qxtz1 = AppPrefs.getQxtz(getActivity());
                    // Must be assigned before the dialog is shown, because the confirm listener
                    // reads this field, not the local.
                    qxtz = qxtz1;
                    if(qxtz1 == 0) {
                        Intent intent1 = new Intent(getActivity(), CompanyDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", AppPrefs.getCompanyId(getActivity()));
                        bundle.putString("ise", "1");
                        bundle.putString("name", AppPrefs.getCompanyName(getActivity()));
                        intent1.putExtra("bundle", bundle);
                        startActivityForResult(intent1, 0x1111);
                    }else if (qxtz1 == -1) {
                        Toast.makeText(getContext(), getString(R.string.erro3), Toast.LENGTH_LONG).show();
                    }else if (qxtz1 == 20 || qxtz1 == 22){
                        startActivity(new Intent(getActivity(), RegisterSuccessActivity.class));
                    } else {
                        // One dialog instance is reused across clicks. Its texts and listeners are
                        // set again on every show, and each new listener replaces the previous
                        // one.
                        if (renzhengDialog == null) {
                            renzhengDialog = new SimpleStatusDialog(getActivity());
                        }
                        renzhengDialog.setContentMode(1);
                        renzhengDialog.show();
                        // The views are looked up after show(), once the dialog's content is in
                        // place.
                        dialog_title = renzhengDialog.findViewById(R.id.main_dialog_title);
                        dialog_content = renzhengDialog.findViewById(R.id.main_dialog_content);
                        dialog_no = renzhengDialog.findViewById(R.id.main_dialog_no_bt);
                        dialog_no.setText(getString(R.string.no));
                        dialog_yes = renzhengDialog.findViewById(R.id.main_dialog_yes_bt);
                        dialog_yes.setText(R.string.goauth1);
                        dialog_title.setText(R.string.donow);
                        dialog_content.setText(getString(R.string.now));
                        dialog_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                renzhengDialog.dismiss();
                            }
                        });
                        dialog_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //去认证页面
                                renzhengDialog.dismiss();
                                //补充资料
                                if (qxtz == 21) {
                                    Intent intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                                    String companyName = AppPrefs.getCompanyName(getActivity());
                                    String companySpace = AppPrefs.getCompanySpace(getActivity());
                                    String industry = AppPrefs.getIndustryCode(getActivity());
                                    String mail = AppPrefs.getMail(getActivity());
                                    String id = AppPrefs.getCompanySpaceId(getActivity());
                                    intent.putExtra("companyname", companyName);
                                    intent.putExtra("companyspace", companySpace);
                                    intent.putExtra("industrycode", industry);
                                    intent.putExtra("companyspaceid", id);
                                    intent.putExtra("mail", mail);
                                    // Passes the cached company fields so the certification form
                                    // opens pre-filled. The 10 branch below opens it with no
                                    // extras.
                                    intent.putExtra("isunpate", false);
                                    startActivity(intent);
                                }else if (qxtz == 10) {
                                    //去认证
                                    Intent intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                                    startActivity(intent);
                                }
                            }

                        });

                    }
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0x105);
                }

                break;
            default:
                break;
        }

    }
}
