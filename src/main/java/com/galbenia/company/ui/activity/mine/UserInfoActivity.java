/*
 * Shows the user's profile, taken from a serialized "user" extra, and lets the user change the
 * avatar and nickname, open the password screen, and go to deactivation or login. Changing the
 * avatar starts in the bottom sheet built by showDialog. After a permission check it goes to
 * either the gallery helper or the camera picker; requestPermission explains the permission first
 * and then asks for it. Gallery, crop and other screen results come back by request code through
 * onActivityResult, while camera results come through the picker's callback, and both hand a file
 * path to updateAvatar for upload. The flag field records which source was chosen, so the
 * permission callback resumes the right one.
 */
package com.galbenia.company.ui.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.galbenia.company.view.glide.ImageLoadManager;

import com.galbenia.company.R;
import com.galbenia.company.activity.DeactivationActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.dialog.ConfirmDialog;
import com.galbenia.company.dialog.DialogIndustrySelector;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.CompanyApi;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import app.api.FileIconApi;

import app.util.ImagePickerHelper;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key under which action returns a new user name in this screen's result Intent; the same
     * string is read back from the nickname screen's result in onActivityResult.
     */
    public static final String EXTRA_UPDATE_USERNAME = "userName";
    private ImageView touxiang, close;
    private TextView name, nickane, phone, mail, weixin, company, hang, passwoed;
    private TextView pic;
    private View inflate;
    /**
     * Created on the first showDialog call and reused afterwards; the pic, pic2 and close handlers
     * dismiss it, so they rely on showDialog having run first.
     */
    private Dialog selectDialog = null;
    private ImagePickerHelper getImg;
    /**
     * Set to the cropped file's absolute path when the crop result (code 999) arrives, just before
     * the upload.
     */
    private String path;
    /**
     * True when the gallery button was pressed last and false for the camera; requestPermission
     * reads it to pick its message, and its grant callback reads it to resume the matching picker.
     */
    private boolean flag = true;
    /**
     * May be null when the caller passed no "user" extra; initData and the nickname and password
     * handlers check for that.
     */
    private UserCenterBean user;
    private DialogIndustrySelector industryDialog;
    /**
     * Result Intent created in onCreate; action fills it and passes it to setResult, so action
     * must not run before onCreate.
     */
    private Intent data;

    /**
     * Writes the email and WeChat name only when they are non-empty, so the layout's own text
     * stays otherwise. The nickname, and the email once set, switch to the normal text color. Does
     * nothing when no user was passed.
     */
    private void initData() {
        if (user != null) {
            ImageLoadManager.getInstance().displayImage(mContext, user.Url, touxiang);
            nickane.setText(user.getUserName());
            nickane.setTextColor(getResources().getColor(R.color.color_333));
            phone.setText(user.phone);
            if (!TextUtils.isEmpty(user.email)) {
                mail.setText(user.email);
                mail.setTextColor(getResources().getColor((R.color.color_333)));
            }
            if (!TextUtils.isEmpty(user.weixinname)) {
                weixin.setText(user.weixinname);
            }
            company.setText(user.getCompanyName());
            hang.setText(user.profession);

        }
    }

    /**
     * Shows the chosen industry at once, before the save request returns, then posts it for the
     * current uid. The server's message is toasted on both success and error, and the shown text
     * stays as set either way.
     */
    private void modifyUserIndustry(String t) {
        hang.setText(t);
        CompanyApi.saveUserValue(AppPrefs.getUid(this), t, new BaseApi.Callback<BaseApi.Response>(){

            @Override
            public void onError(String code, String message) {
                showToast(message);
            }

            @Override
            public void onSuccess(String code, BaseApi.Response response) {
                showToast(response.message);
            }
        });
    }

    /**
     * Explains why a permission is needed in a dialog whose only visible button is the negative
     * one, relabelled as the settings action; pressing it starts the real XXPermissions request
     * for the captured permission list.
     */
    private void requestPermission(String... permissions) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this) {
            @Override
            public void onNegativeClick() {
                super.onNegativeClick();
                XXPermissions.with(UserInfoActivity.this.mContext).permission(permissions).request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedList, boolean never) {
                        Toast.makeText(UserInfoActivity.this.mContext, getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onGranted(List<String> grantedList, boolean never) {
                        // On grant the sheet closes and the picker the user first asked for opens,
                        // chosen by flag.
                        selectDialog.dismiss();
                        if (UserInfoActivity.this.flag) {
                            if (getImg != null)
                                getImg.checkPermissionAndPick();
                        } else {
                            showCameraAction();
                        }
                    }
                });
            }
        };
        confirmDialog.setTitleText(getString(R.string.text_warm_tips));
        confirmDialog.setNegativeVisible(true);
        confirmDialog.setPositiveVisible(false);
        // flag picks the message, so callers set flag before calling this method, as both onClick
        // cases do.
        confirmDialog.setMessage(getString(flag ? R.string.text_str_permission_photo : R.string.text_str_permission_camera));
        confirmDialog.getMessageView().setGravity(Gravity.LEFT);
        confirmDialog.setNegativeText(getString(R.string.permission_setting));
        confirmDialog.setNegativeTextColor(R.color.mbcu_orange);
        confirmDialog.show();
    }

    /**
     * 拍照
     */
    private void showCameraAction() {
        // Opens the camera for images only; every returned item is uploaded with its real file
        // path, and cancelling does nothing.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {

            private void handleMedia(LocalMedia it) {
                updateAvatar(it.getRealPath());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                result.forEach(it -> {
                    handleMedia(it);
                });
            }
        });
    }

    /**
     * Shows progress, uploads the file at path for the current uid and, on success, treats the
     * returned string as the new image URL: it is shown in the avatar view and stored in AppPrefs.
     * Both outcomes close the progress dialog.
     */
    private void updateAvatar(String path) {
        showProgress(getString(R.string.text_str_uploading));
        BaseApi<String> api = new FileIconApi(path, AppPrefs.getUid(this));
        api.setCallback(new BaseApi.Callback<String>() {

            @Override
            public void onSuccess(String code, String message) {
                ImageLoadManager.getInstance().displayImage(mContext, message, touxiang);
                cancelProgress();
                showToast(getString(R.string.text_str_upload_complete));
                AppPrefs.setYouxiang(UserInfoActivity.this, message);
            }

            @Override
            public void onError(String code, String message) {
                cancelProgress();
                showToast(getString(R.string.text_str_upload_failure));
            }
        });
        api.send();
    }

    /**
     * Only type 1 is handled: event becomes the new user name in the result Intent, which reaches
     * the caller with RESULT_OK when this screen closes. Other types are ignored.
     */
    public void action(int type, String event) {
        if (type == 1) {
            data.putExtra(EXTRA_UPDATE_USERNAME, event);
            setResult(RESULT_OK, data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            // Code 1 comes from the nickname screen started in onClick; the returned name replaces
            // the shown one.
            if (requestCode == 1) {
                String data2 = data.getStringExtra("userName");
                nickane.setText(data2);
                nickane.setTextColor(getResources().getColor(R.color.color_333));
            } else if (requestCode == 2) {
                setResult(RESULT_OK);
                finish();

            } else if (requestCode == 20) {
                String data4 = data.getStringExtra("contact");
                name.setText(data4);
            } else if (requestCode == 333) {
                String path = data.getStringExtra("path");
                updateAvatar(path);
            } else if (requestCode == 777) {
                Uri uri = data.getData();
                if (uri != null) {
                    getImg.cropImage(uri);
                }
            } else if (requestCode == 888) {
                Uri uri = FileProvider.getUriForFile(this, "com.galbenia.company.file", getImg.imageFile);//通过FileProvider创建一个content类型的Uri
                if (uri != null) {
                    getImg.cropImage(uri);
                }
            } else if (requestCode == 999) {
                path = ImagePickerHelper.cropFile.getAbsolutePath();
                updateAvatar(path);
            } else if (requestCode == 4369) {
                setResult(RESULT_OK);
                finish();

            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            // When logged in the exit row opens deactivation with code 4369; otherwise it opens
            // the login screen instead.
            case R.id.user_info_exit: {
                if(AppPrefs.isLogin(this)){
                    i = new Intent(this, DeactivationActivity.class);
                    startActivityForResult(i,4369);
                }else {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    startActivityForResult(loginIntent, 261);
                }
            }
            break;
            case R.id.user_info_nickname:
                i = new Intent(this, ModifyNickNameActivity.class);
                // An empty string is passed when no user was given.
                i.putExtra("nickname", user != null ? user.getUserName() : "");
                startActivityForResult(i, 1);
                break;
            // Gallery button in the sheet: flag is set first so a later permission callback
            // resumes the gallery. If storage permission is already granted the sheet closes and
            // the helper picks at once.
            case R.id.pic:
                flag = true;
                if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    selectDialog.dismiss();
                    if (getImg != null) {
                        getImg.checkPermissionAndPick();
                    }
                } else {
                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.user_info_pic:
                showDialog();
                break;
            case R.id.user_chage_pwd: {
                // Without the "user" extra only the toast is shown. The password screen opens only
                // when the user has a phone number or an email address.
                UserCenterBean user = this.user;
                String phone = user != null ? user.phone : null;
                String mail = user != null ? user.email : null;
                if (!TextUtils.isEmpty(phone) || !TextUtils.isEmpty(mail)) {
                    Intent intent = new Intent(UserInfoActivity.this, ForgetPasswordByPhoneActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.change_pwd));
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.please_set_pwd));
                }
            }
            break;
            // Camera button: same pattern as the gallery button, with the CAMERA permission and
            // flag set to false.
            case R.id.pic2: {
                flag = false;
                if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                    selectDialog.dismiss();
                    showCameraAction();
                } else {
                    requestPermission(Manifest.permission.CAMERA);
                }
            }
            break;
            case R.id.close:
                selectDialog.dismiss();
                break;
            // Rows registered in onCreate that have no case here, such as phone, mailbox and
            // company, end here and do nothing.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mter_activity_user_info);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        // Created before anything else so action always has an Intent to fill.
        data = new Intent();
        user = (UserCenterBean) getIntent().getSerializableExtra("user");
        getImg = new ImagePickerHelper(this);
        findViewById(R.id.top_view_tv_left).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView topname = findViewById(R.id.top_view_tv_content);
        topname.setText(R.string.user_info);
        findViewById(R.id.user_info_pic).setOnClickListener(this);
        touxiang = findViewById(R.id.user_info_touxiang);
        findViewById(R.id.user_info_nickname).setOnClickListener(this);
        nickane = findViewById(R.id.user_info_nickname_content);
        findViewById(R.id.user_info_dianhua).setOnClickListener(this);
        phone = findViewById(R.id.user_info_dianhua_content);
        findViewById(R.id.user_info_mailbox).setOnClickListener(this);
        mail = findViewById(R.id.user_info_mailbox_content);
        findViewById(R.id.user_info_bang_wechat).setOnClickListener(this);
        weixin = findViewById(R.id.user_info_bang_wechat_content);
        findViewById(R.id.user_chage_pwd).setOnClickListener(this);
        passwoed = findViewById(R.id.user_chage_pwd_tv);
        findViewById(R.id.user_info_zhonashenfenzheng).setOnClickListener(this);
        name = findViewById(R.id.user_info_zhonashenfenzheng_content);
        findViewById(R.id.user_info_company).setOnClickListener(this);
        company = findViewById(R.id.user_info_company_content);
        findViewById(R.id.user_info_hangye).setOnClickListener(this);
        hang = findViewById(R.id.user_info_hangye_content);
        findViewById(R.id.user_info_item).setOnClickListener(this);
        findViewById(R.id.user_info_exit).setOnClickListener(this);
        // Runs last because it writes into the views looked up above.
        initData();
    }

    /**
     * The dialog object is reused, but each call inflates the layout again and rebinds its three
     * buttons to this activity. The window is pinned to the bottom and stretched to the full
     * screen width.
     */
    public void showDialog() {
        if (selectDialog == null) {
            selectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        }
        inflate = LayoutInflater.from(this).inflate(R.layout.opeartor_dialog, null);
        pic = inflate.findViewById(R.id.pic);
        TextView pic2 = inflate.findViewById(R.id.pic2);
        close = inflate.findViewById(R.id.close);
        pic.setOnClickListener(this);
        pic2.setOnClickListener(this);
        close.setOnClickListener(this);
        selectDialog.setContentView(inflate);
        Window dialogWindow = selectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppUtils.getAppScreenWidth(this);//设置宽度
        dialogWindow.setAttributes(lp);
        selectDialog.show();

    }

}
