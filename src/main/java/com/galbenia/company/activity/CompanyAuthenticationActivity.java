/*
 * Collects and submits a company verification form: region, company name, a code, a mail address
 * with its emailed verification code, an uploaded licence image, an optional second image and an
 * agreement checkbox. Intent extras prefill the form, and the region comes back from
 * ChoiceCityActivity through onActivityResult. Tapping either image opens a bottom sheet for
 * gallery or camera, gated by a permission prompt; the chosen picture is compressed and uploaded,
 * and the returned value is stored in uploadPath or uploadShenfen depending on isZhizhaoOrShenfen.
 * The mail field stays locked until region, name and code are filled, and may first open a
 * WheelPickerDialog whose choice sets authenIndustryBean for register. Submitting runs checkRule,
 * then register; a success screen that returns RESULT_OK makes this activity finish with RESULT_OK
 * too.
 */
package com.galbenia.company.activity;

import com.luck.picture.lib.config.SelectMimeType;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.dialog.ConfirmDialog;
import com.galbenia.company.dialog.WheelPickerDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.CompanyApi;
import com.galbenia.company.http.SendEmailApi;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.api.ImageUploadApi;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ImagePickerHelper;
import app.util.ImageUtils;
import app.util.StatusBarUtils;

import model.Industry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick dispatches by view id for the form's buttons and for the buttons of the photo
 * bottom sheet inflated in showDialog.
 */
public class CompanyAuthenticationActivity extends BaseActivity implements
        OnClickListener {
    /**
     * Request code that onActivityResult matches to read the captured file from mTmpFile.
     */
    private static final int REQUEST_CAMERA = 100;
    /**
     * Read from the ISUNPATE extra, defaulting to true; only when true can a tap on the mail field
     * open the industry picker.
     */
    private boolean isUpdate;
    private TextView name_tv, company_yan_code, company_area, company_name,
            company_code, company_mail;
    private EditText et_code;
    private TextView area;
    private ImagePickerHelper getImg;
    private EditText ed_mail, ed_name, ed_shehui_code;
    private ImageView close, photo, photo_shenfen;
    private RelativeLayout area_rela;
    private String cityname;
    /**
     * Prefilled from intent extras in onCreate; cureentCode is also overwritten after a picker
     * choice so later mail taps compare against the code that was matched.
     */
    private String cureentCode, companySpace, companyName, mail;
    /**
     * Intent extra keys read in onCreate to prefill the form.
     */
    public static final String INDUSTRYCODE = "industrycode";
    public static final String COMPANYSPACE = "companyspace";
    public static final String COMPANYNAME = "companyname";
    public static final String MAIL = "mail";
    public static final String ISUNPATE = "isunpate";
    public static final String COMPANYSPACEID = "companyspaceid";
    private TextView pic;
    private File mTmpFile;
    public MediaScannerConnection conn;
    public String filePath;
    /**
     * Sent as the region id in saveCompanyInfo and to the industry picker; replaced by the
     * COMPANYSPACEID extra and later by the "cityid" returned from the region picker.
     */
    private String cityid = "0";
    private View inflate;
    /**
     * Value returned by the image upload for the first image; checkRule refuses submission while
     * it is empty.
     */
    private String uploadPath;
    /**
     * Value returned for the second image; not required by checkRule, and register sends "" while
     * it is null.
     */
    private String uploadShenfen;
    private TextView photo_tv;
    private CheckBox ck_agree;
    /**
     * false targets photo and uploadPath, true targets photo_shenfen and uploadShenfen; it is read
     * when the upload finishes, so the latest image tap decides where the result lands.
     */
    private boolean isZhizhaoOrShenfen = false;
    private CodeCountDownTimer myCount;
    /**
     * While true, the get-code button's click returns early; CodeCountDownTimer.onFinish sets it
     * back to false.
     */
    public boolean isCutStart = false;
    private TextView btn_get_code;
    /**
     * Size limit handed to ImageUtils.compressImageFile for each picked picture.
     */
    private static final int MAX_IMAGE_SIZE = 1024;
    /**
     * true for the gallery path, false for the camera; set in onClick before requestPermission so
     * both the prompt text and the action run after a grant follow the same choice.
     */
    private boolean flag = true;
    /**
     * Industry chosen in the picker; register sends its code, and without it falls back to the
     * stored company id.
     */
    private Industry authenIndustryBean;

    private WheelPickerDialog dialogCompanyNamePicker;
    /**
     * Shows the cursor when a field is touched; returning false leaves the touch unconsumed so the
     * EditText still gets focus and the keyboard as usual.
     */
    public OnTouchListener listener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            ((EditText) v).setCursorVisible(true);
            return false;
        }

    };
    private List<Industry> authenIndustryBeanList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_company_second);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        if (getIntent() != null) {
            companyName = getIntent().getStringExtra(COMPANYNAME);
            cureentCode = getIntent().getStringExtra(INDUSTRYCODE);
            companySpace = getIntent().getStringExtra(COMPANYSPACE);
            mail = getIntent().getStringExtra(MAIL);
            isUpdate = getIntent().getBooleanExtra(ISUNPATE, true);
            cityid = getIntent().getStringExtra(COMPANYSPACEID);
        }
        AppPrefs.getCompanyId(CompanyAuthenticationActivity.this);
        getImg = new ImagePickerHelper(CompanyAuthenticationActivity.this);
        // 60 000 ms in 1 000 ms steps: each tick shows whole seconds left, so 42 500 ms remaining
        // shows "42s"; the timer is built here but its callbacks use btn_get_code, which initView
        // assigns.
        myCount = new CodeCountDownTimer(60000, 1000);

        findViewById(R.id.btn_back).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.actionbar_name)).setText(getString(R.string.mine_join));
        initView();
    }
    /**
     * Validates the mail field and toasts the first problem: empty text fails, then text without
     * '@' fails; "a.b" is rejected, "x@y" passes, as nothing beyond the '@' is checked.
     */
    private boolean checkPhone() {
        if (AppUtils.isNullOrEmptyText(ed_mail.getText().toString()) ) {
            showToast(getString(R.string.mail_hint2));
            return false;
        }
        if (ed_mail.getText().toString().trim().contains("@") == false) {
            showToast(getString(R.string.mail_hint3));
            return false;
        }
        return true;
    }
    private void getIndustryId() {
        String companyNameStr = ed_name.getText().toString().trim();
        String shehuiCodeStr = ed_shehui_code.getText().toString().trim();

    }

    /**
     * Reads the form again and posts it; it does no checks of its own, so onClick calls checkRule
     * first.
     */
    private void register() {
        String mail = ed_mail.getText().toString();
        String yanzhengma = et_code.getText().toString();
        String companyName = ed_name.getText().toString();
        String companySpace = area.getText().toString().trim();
        String shehuiCodeStr = ed_shehui_code.getText().toString().trim();
        // The logo is sent empty and the company type is always "0".
        String logo = "";
        String companyType = "0";

        // Picks the industry code: the picker's choice if any, otherwise the stored company id,
        // where an empty or non-positive value such as "-3" becomes "0".
        String industryCode;
        if (authenIndustryBean != null) {
            industryCode = authenIndustryBean.getCode();
        } else {
            industryCode = AppPrefs.getCompanyId(CompanyAuthenticationActivity.this);
            if (TextUtils.isEmpty(industryCode) || Integer.parseInt(industryCode) <= 0) {
                industryCode = "0";
            }
        }

        // Arguments in order: user id, name, code, region id, type, mail, verification code, logo,
        // a fixed "0", industry code, then the two uploaded image values.
        CompanyApi.saveCompanyInfo(AppPrefs.getUid(CompanyAuthenticationActivity.this), companyName, shehuiCodeStr,
                cityid, companyType, mail, yanzhengma, logo, "0", industryCode,
                uploadPath, uploadShenfen == null ? "" : uploadShenfen,
                new BaseApi.Callback<String>() {
                    @Override
                    public void onError(String status, String msg) {
                        cancelProgress();

                        Toast toast = Toast.makeText(CompanyAuthenticationActivity.this, msg, Toast.LENGTH_SHORT);
                        toast.show();

                        // A failed save clears the stored company flag.
                        AppPrefs.setIsCompany(CompanyAuthenticationActivity.this, false);
                    }

                    @Override
                    public void onSuccess(String status, String response) {
                        cancelProgress();

                        try {

                            JSONObject json = new JSONObject(response);

                            // A response whose "S" equals 1 counts as success; any other value
                            // shows the "M" text; missing keys throw JSONException, which is only
                            // printed after the progress has already been hidden.
                            int state = json.getInt("S");
                            String msg = json.getString("M");

                            if (1 == state) {
                                AppPrefs.setQxtz(CompanyAuthenticationActivity.this, 22);

                                Intent intent = new Intent(CompanyAuthenticationActivity.this, RegisterSuccessActivity.class);
                                // Request code 4371 is matched in onActivityResult, which finishes
                                // this activity with RESULT_OK when the success screen returns OK.
                                startActivityForResult(intent, 4371);
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Shows an explanation dialog whose only visible button triggers the real XXPermissions
     * request; a grant closes the photo sheet and continues with the gallery or the camera
     * depending on flag, and a denial only shows a long toast.
     */
    private void requestPermission(String... permissions) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this) {
            @Override
            public void onNegativeClick() {
                super.onNegativeClick();

                XXPermissions.with(CompanyAuthenticationActivity.this.mContext)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissionList, boolean isAll) {
                                selectDialog.dismiss();
                                if (flag) {
                                    if (getImg != null) {
                                        getImg.checkPermissionAndPick();
                                    }
                                } else {
                                    showCameraAction();
                                }
                            }

                            @Override
                            public void onDenied(List<String> deniedList, boolean isNever) {
                                Toast.makeText(CompanyAuthenticationActivity.this, getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                            }
                        });
            }
        };
        confirmDialog.setTitleText(getString(R.string.app_authorization_tip));
        confirmDialog.setNegativeVisible(true);
        confirmDialog.setPositiveVisible(false);
        // The prompt text follows flag, so it has to be set before this method is called.
        confirmDialog.setMessage(flag ? getString(R.string.photo_permission_tips) : getString(R.string.camera_permission_tips));
        confirmDialog.getMessageView().setGravity(Gravity.LEFT);

        confirmDialog.setNegativeText(getString(R.string.permission_setting));
        confirmDialog.setNegativeTextColor(R.color.color_red);
        confirmDialog.show();
    }

    /**
     * The Dialog is created once and reused, but a fresh layout is inflated and its three buttons
     * rebound to onClick on every call.
     */
    public void showDialog() {
        if (selectDialog == null) {
            selectDialog = new Dialog(CompanyAuthenticationActivity.this, R.style.MyDialogStyleBottom);
        }
        // 得到加载view
        LayoutInflater layout = LayoutInflater.from(CompanyAuthenticationActivity.this);
        inflate = layout.inflate(R.layout.photo_releade, null);
        pic = (TextView) inflate.findViewById(R.id.btn_pickphoto);
        View takePhoto = (TextView) inflate.findViewById(R.id.btn_takephoto);
        close = (ImageView) inflate.findViewById(R.id.btn_cancel);
        pic.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        close.setOnClickListener(this);
        selectDialog.setContentView(inflate);

        Window dialogWindow = selectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // The sheet is stretched to the screen width and pinned to the bottom.
        lp.width = AppUtils.getAppScreenWidth(CompanyAuthenticationActivity.this);
        dialogWindow.setAttributes(lp);

        selectDialog.show();
    }

    /**
     * Created lazily by showDialog; the gallery, camera and cancel branches and a permission grant
     * all dismiss it.
     */
    private Dialog selectDialog = null;

    /**
     * Only in a non-Chinese language: clears the five field labels with their drawable padding and
     * places et_code left of btn_get_code with a left margin; initView calls it after et_code is
     * assigned.
     */
    private void setEnLayout() {
        if (App.getInstance().isNonChineseLanguage()) {
            company_area = (TextView) findViewById(R.id.company_area);
            company_area.setText("");
            company_area.setCompoundDrawablePadding(0);

            company_name = (TextView) findViewById(R.id.company_name);
            company_name.setText("");
            company_name.setCompoundDrawablePadding(0);

            company_code = (TextView) findViewById(R.id.company_code);
            company_code.setCompoundDrawablePadding(0);
            company_code.setText("");

            company_mail = (TextView) findViewById(R.id.company_mail);
            company_mail.setText("");
            company_mail.setCompoundDrawablePadding(0);

            company_yan_code = (TextView) findViewById(R.id.company_yan_code);
            company_yan_code.setCompoundDrawablePadding(0);
            company_yan_code.setText("");

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            int margin = this.getDimen(R.dimen.len_val_11dp);
            lp.setMargins(margin, 0, 0, 0);
            lp.addRule(RelativeLayout.LEFT_OF, R.id.btn_get_code);
            et_code.setLayoutParams(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:
                // The address must pass checkPhone and no countdown may be running; the progress
                // shown here is hidden by either callback of sendCode.
                if (checkPhone()) {
                    if (isCutStart) {
                        return;
                    }
                    showProgress();
                    String mailAddress = ed_mail.getText().toString().trim();

                    sendCode(mailAddress);

                } else {
                    return;
                }
                break;
            case R.id.rl_area:
                // Region picker launched with type "1"; request code 4368 makes onActivityResult
                // read "cityid" and "cityname".
                Intent intent = new Intent(this, ChoiceCityActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 4368);
                break;
            case R.id.authentication_btn:
                if (checkRule() == false) {
                    return;
                }
                register();
                break;
            // Which image is being replaced is recorded before the sheet opens.
            case R.id.photo:
                isZhizhaoOrShenfen = false;
                showDialog();
                break;
            case R.id.photo_shenfen:
                isZhizhaoOrShenfen = true;
                showDialog();
                break;
            case R.id.btn_pickphoto:
                // The gallery only runs once WRITE_EXTERNAL_STORAGE is granted; otherwise
                // requestPermission asks first and runs the same steps on a grant.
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
            case R.id.btn_takephoto:
                // Same pattern as the gallery, gated on CAMERA.
                flag = false;

                if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                    selectDialog.dismiss();
                    showCameraAction();
                } else {
                    requestPermission(Manifest.permission.CAMERA);
                }

                break;
            case R.id.btn_cancel:
                selectDialog.dismiss();
                break;
            // Opens the agreement page in BrowserActivity, choosing the page by app language.
            case R.id.auth_company_protocal:

                Intent agreeIntent = new Intent(CompanyAuthenticationActivity.this, BrowserActivity.class);

                if (App.getInstance().isNonChineseLanguage()) {
                    agreeIntent.putExtra("url", "https://www.company.example/apphelp/legal/user_state_en.html");
                } else {
                    agreeIntent.putExtra("url", "https://www.company.example/apphelp/legal/user_state.html");
                }
                agreeIntent.putExtra("title", getString(R.string.self_about_about));
                startActivity(agreeIntent);

                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: region, name, code, mail,
     * verification code, first image, agreement; with region and name filled but the code blank,
     * only warning_tip6 shows. Mail, name and verification code are not trimmed, so spaces pass,
     * and the duration 0 is Toast.LENGTH_SHORT.
     */
    public boolean checkRule() {
        String mail = ed_mail.getText().toString();
        String yanzhengma = et_code.getText().toString();
        String companyName = ed_name.getText().toString();
        String companySpace = area.getText().toString().trim();
        String shehuiCodeStr = ed_shehui_code.getText().toString().trim();

        if (TextUtils.isEmpty(companySpace)) {
            Toast.makeText(CompanyAuthenticationActivity.this,
                    getString(R.string.warning_tip5), 0).show();

            return false;
        }
        if (TextUtils.isEmpty(companyName)) {
            Toast.makeText(CompanyAuthenticationActivity.this,
                    getString(R.string.warning_tip9), 0).show();
            return false;
        }
        if (TextUtils.isEmpty(shehuiCodeStr)) {
            Toast.makeText(CompanyAuthenticationActivity.this,
                    getString(R.string.warning_tip6), 0).show();
            return false;
        }

        if (TextUtils.isEmpty(mail)) {
            Toast.makeText(CompanyAuthenticationActivity.this,
                    getString(R.string.warning_tip8), 0).show();
            return false;
        }
        if (TextUtils.isEmpty(yanzhengma)) {
            Toast.makeText(CompanyAuthenticationActivity.this,
                    getString(R.string.warning_tip7), 0).show();
            return false;
        }

        if (TextUtils.isEmpty(uploadPath)) {

            Toast.makeText(CompanyAuthenticationActivity.this,
                    getString(R.string.warning_tip11), 0).show();

            return false;
        }

        if (ck_agree.isChecked() == false) {
            showToast(getString(R.string.user_state_tips2));
            return false;
        }

        return true;

    }

    /**
     * Binds and prefills the form; initView runs after the extras are read, so a provided region
     * or name is shown read-only.
     */
    @Override
    public void initView() {
        area_rela = (RelativeLayout) findViewById(R.id.rl_area);
        area_rela.setOnClickListener(this);
        area = (TextView) findViewById(R.id.authentication_area);
        // With a region from the extras the row loses its click listener, so the region can't be
        // changed; otherwise the row opens the picker.
        if (!TextUtils.isEmpty(companySpace)) {
            area.setText(companySpace);
            area_rela.setOnClickListener(null);
        } else {
            area_rela.setOnClickListener(this);
        }
        name_tv = (TextView) findViewById(R.id.authentication_name2);
        ed_name = (EditText) findViewById(R.id.authentication_name);
        ed_name.setOnTouchListener(listener);
        if (!TextUtils.isEmpty(companyName)) {
            name_tv.setVisibility(View.VISIBLE);
            name_tv.setText(companyName);
            // The hidden EditText still gets the name because checkRule, register and the mail
            // check all read ed_name.
            ed_name.setText(companyName);
            ed_name.setVisibility(View.GONE);
        } else {
            name_tv.setVisibility(View.GONE);
            ed_name.setVisibility(View.VISIBLE);
        }

        ed_shehui_code = (EditText) findViewById(R.id.authentication_shehui);
        ed_shehui_code.setOnTouchListener(listener);
        ed_shehui_code.setText(cureentCode);
        ed_mail = (EditText) findViewById(R.id.authentication_mail);
        if (!TextUtils.isEmpty(mail)) {
            ed_mail.setText(mail);
        }
        btn_get_code = (TextView) findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(this);
        et_code = (EditText) findViewById(R.id.authentication_code);
        et_code.setOnTouchListener(listener);
        photo = (ImageView) findViewById(R.id.photo);
        photo.setOnClickListener(this);
        photo_shenfen = (ImageView) findViewById(R.id.photo_shenfen);
        photo_shenfen.setOnClickListener(this);
        setEnLayout();


        // The mail field starts non-focusable so a tap reaches the click listener below, which
        // decides whether to unlock it.
        ed_mail.setFocusable(false);
        ed_mail.setFocusableInTouchMode(false);
        ed_mail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String companySpace = area.getText().toString().trim();
                String companyName = ed_name.getText().toString().trim();
                String shehuiCodeStr = ed_shehui_code.getText().toString().trim();
                // Region, name and code must all be non-empty before mail entry is allowed;
                // otherwise the field stays locked.
                if (TextUtils.isEmpty(companySpace) || TextUtils.isEmpty(companyName) || TextUtils.isEmpty(shehuiCodeStr)) {
                    Toast.makeText(CompanyAuthenticationActivity.this,
                            getString(R.string.tip_input_company_info), 0).show();
                    ed_mail.setFocusable(false);
                    ed_mail.setFocusableInTouchMode(false);
                    return;
                }

                // The picker opens only when isUpdate holds and the code differs from cureentCode,
                // no industry was picked yet, or the picked name differs from the typed name;
                // after a picker choice that filled ed_name and cureentCode, the next tap skips
                // straight to unlocking.
                if (isUpdate && (!TextUtils.equals(cureentCode, shehuiCodeStr) || authenIndustryBean == null ||
                        !TextUtils.equals(authenIndustryBean.getName(), companyName))) {
                    // Names under 3 characters after trimming are rejected before any lookup.
                    if (ed_name.getText().toString().trim().length() < 3) {
                        Toast.makeText(CompanyAuthenticationActivity.this,
                                getString(R.string.warning_tip_3), 0)
                                .show();
                        return;
                    }

                    dialogCompanyNamePicker = new WheelPickerDialog(CompanyAuthenticationActivity.this);
                    dialogCompanyNamePicker.setListener(new WheelPickerDialog.PickerListener() {
                        @Override
                        public void onSelected(Industry industry) {
                            // 行业未关联的情况
                            if (industry == null || TextUtils.equals(industry.getName(), getString(R.string.text_none))) {
                                cureentCode = shehuiCodeStr;
                                if (industry != null) {
                                    industry.setName(companyName);
                                }
                                authenIndustryBean = industry;
                            } else {
                                authenIndustryBean = industry;
                                cureentCode = shehuiCodeStr;
                                // A matched industry replaces the typed company name.
                                ed_name.setText(industry.getName());
                            }
                        }

                        @Override
                        public void onRequestLoad(WheelPickerDialog dialog) {
                            // The picker's other button: the mail field is unlocked, so the user
                            // can still finish the form.
                            ed_mail.setOnTouchListener(listener);
                            ed_mail.setFocusable(true);
                            ed_mail.setFocusableInTouchMode(true);
                            ed_mail.setEnabled(true);
                            ed_mail.setCursorVisible(true);
                        }
                    });
                    // The lookup gets the region id, user id, typed name and code.
                    showProgress();
                    dialogCompanyNamePicker.loadIndustries(CompanyAuthenticationActivity.this, cityid,
                            AppPrefs.getUid(CompanyAuthenticationActivity.this), companyName, shehuiCodeStr);

                } else {
                    ed_mail.setOnTouchListener(listener);
                    ed_mail.setFocusable(true);
                    ed_mail.setFocusableInTouchMode(true);
                    ed_mail.setEnabled(true);
                    ed_mail.setCursorVisible(true);
                }
            }
        });

        ck_agree = (CheckBox) findViewById(R.id.ck_agree);
        findViewById(R.id.authentication_btn).setOnClickListener(this);
        findViewById(R.id.auth_company_protocal).setOnClickListener(this);

        // Posted so the height is read after layout; the same LayoutParams object then goes to
        // both images, giving them equal height reduced by len_val_9dp.
        photo.post(new Runnable() {
            @Override
            public void run() {
                int height = photo.getHeight();
                ViewGroup.LayoutParams lp = photo.getLayoutParams();
                lp.height = height - getDimen(R.dimen.len_val_9dp);
                photo.setLayoutParams(lp);
                photo_shenfen.setLayoutParams(lp);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 4368) {
                // The region picker's "cityid" replaces the id sent on submit, and "cityname"
                // fills the region field that checkRule requires.
                cityid = data.getStringExtra("cityid");
                cityname = data.getStringExtra("cityname");
                area.setText(cityname);
            } else if (requestCode == 777) {

                // Results for request code 777 carry a content Uri, turned into a file path before
                // upload.
                Uri uri = data.getData();
                if (uri != null) {
                    filePath = FileUtils.getPathFromUri(this, uri);

                    uploadImageList(filePath);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                if (resultCode == RESULT_OK) {
                    if (mTmpFile != null) {
                        String photoPath = mTmpFile.getAbsolutePath();

                        // The capture is registered with the media scanner and then uploaded like
                        // a gallery pick.
                        scanMediaFile(photoPath);
                        uploadImageList(photoPath);
                    }
                } else if (mTmpFile != null && mTmpFile.exists()) {
                    mTmpFile.delete();
                }
            } else if (requestCode == 4371) {
                // The success screen returned OK, so the result is passed on to this activity's
                // caller.
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    /**
     * The connection is kept in conn so its callbacks can reach it: it scans the file as
     * image/jpeg once connected and disconnects when the scan completes.
     */
    private void scanMediaFile(final String path) {
        conn = new MediaScannerConnection(this, new MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                conn.scanFile(path, "image/jpeg");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                conn.disconnect();
            }
        });
        conn.connect();
    }

    /**
     * Opens the camera through PictureSelector and uploads each returned item by its real path; a
     * cancel does nothing.
     */
    private void showCameraAction() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        result.forEach(media -> {
                            uploadMedia(media);
                        });
                    }

                    @Override
                    public void onCancel() {
                    }

                    private void uploadMedia(LocalMedia media) {
                        String picPath = media.getRealPath();
                        uploadImageList(picPath);
                    }
                });

    }

    /**
     * Shared by the decode check to report a failed upload and hide the progress.
     */
    private void showUploadError(){
        Toast.makeText(this, getString(R.string.tip_user_info_upload_fail), 0).show();
        cancelProgress();
    }

    /**
     * Compresses the picture, checks that the result decodes as a bitmap and uploads it; a picture
     * that fails to decode stops here with an error toast.
     */
    private void uploadImageList(String filePath) {
        if (filePath.startsWith("file://")) {
            filePath = filePath.replace("file://", "");
        }

        String thumbPath = null;
        // The target path is passed as null, and the returned path is what gets decoded and
        // uploaded.
        thumbPath = ImageUtils.compressImageFile(filePath, thumbPath, MAX_IMAGE_SIZE);
        File targetFile = new File(thumbPath);
        Bitmap bitmap = null;
        bitmap = BitmapFactory.decodeFile(targetFile.getAbsolutePath());
        if (bitmap == null) {
            showUploadError();
            return;
        }

        Bitmap finalBitmap = bitmap;
        if (bitmap != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int w = finalBitmap.getWidth(); //宽
                    } catch (Exception e) {
                        showUploadError();
                    }
                }
            });

        }

        // Both upload callbacks hide this progress.
        showProgress();
        String newFilePath = thumbPath;

        BaseApi<List<String>> apiUpLoad = new ImageUploadApi(newFilePath, AppPrefs.getUid(this));
        apiUpLoad.setCallback(new BaseApi.Callback<List<String>>() {
            @Override
            public void onError(String status, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CompanyAuthenticationActivity.this, getString(R.string.tip_user_info_upload_fail), 0).show();
                        cancelProgress();
                    }
                });

            }

            @Override
            public void onSuccess(String status, List<String> data) {
                // Element 0 is kept as the value sent on submit, and element 1, when present, is
                // shown in the matching ImageView; with a null or empty list nothing is stored but
                // the success toast still shows.
                if (data != null && data.size() > 0) {
                    if (!isZhizhaoOrShenfen) {
                        uploadPath = data.get(0);

                        if (data.size() > 1) {
                            String originalPic = data.get(1);
                            com.galbenia.company.view.glide.ImageLoadManager.getInstance().displayImage(mContext, originalPic, photo);
                        }
                    } else {
                        uploadShenfen = data.get(0);

                        if (data.size() > 1) {
                            String originalPic = data.get(1);
                            com.galbenia.company.view.glide.ImageLoadManager.getInstance().displayImage(mContext, originalPic, photo_shenfen);
                        }
                    }
                }

                Toast.makeText(CompanyAuthenticationActivity.this, getString(R.string.tip_user_info_upload_success), 0).show();
                cancelProgress();
            }
        });

        apiUpLoad.send();

    }

    /**
     * Requests a verification code for the given address; success starts the countdown and shows
     * the server's message, failure resets the button.
     */
    private void sendCode(String phone) {
        BaseApi<BaseApi.Response> apiCode = new SendEmailApi(phone, AppPrefs.getUid(this));
        apiCode.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onError(String status, String msg) {
                cancelProgress();
                myCount.cancel();
                // Calling onFinish directly clears isCutStart and re-enables the button, which
                // cancel alone does not do.
                myCount.onFinish();
                showToast(msg);
            }

            @Override
            public void onSuccess(String status, BaseApi.Response data) {
                myCount.start();
                cancelProgress();
                showToast(data.M);
            }
        });
        apiCode.send();


    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from touching btn_get_code after the activity is gone.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class so its callbacks can reach btn_get_code and isCutStart.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 倒计时结束归位
            isCutStart = false;
            btn_get_code.setText(R.string.indetify_code_re_get);
            btn_get_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays disabled for the whole countdown and shows the seconds left, for
            // example "42s".
            btn_get_code.setEnabled(false);
            String second = millisUntilFinished / 1000 + "s";
            btn_get_code.setText(second);
        }

    }
}
