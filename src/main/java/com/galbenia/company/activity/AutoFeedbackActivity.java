/*
 * Lets the user collect up to six images from a gallery picker or the camera, shows them as
 * thumbnails in two rows, and uploads them. The add buttons open a bottom dialog whose buttons
 * route back into onClick, which checks a storage permission before launching
 * MultiImageSelectorActivity or the camera. onActivityResult appends the returned paths to
 * imageList and redraws them through updateImageList. Submitting starts a background thread that
 * compresses and uploads images one at a time in uploadImageList, each success appending the
 * returned URL to the shared builder and moving to the next index. After the last image, the
 * comma-joined URLs go to submitContent on the UI thread, and its success dialog finishes the
 * activity with RESULT_OK.
 */
package com.galbenia.company.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.galbenia.company.view.glide.ImageLoadManager;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.dialog.StatusDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.UploadImagesApi;
import com.galbenia.company.imageselector.MultiImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.SingleImageUploadApi;

import app.util.ImageUtils;
import app.util.FileUtils;
import app.util.ImagePickerHelper;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * 设备返回内容界面
 */
public class AutoFeedbackActivity extends BaseActivity implements View.OnClickListener{


    /**
     * The two thumbnail rows. updateImageList clears every child of each row except the last one,
     * so the layout's final child in each row survives every refresh.
     */
    private LinearLayout reportImageLayout, report_image_layout_two;
    /**
     * addimg shows while there are fewer than three images and add_two while there are three to
     * five; both are hidden at six.
     */
    private ImageView addimg, add_two;
    /**
     * Created once in showDialog and reused. The camera, picture and delete cases in onClick
     * dismiss it, so they depend on showDialog having run first.
     */
    private Dialog dialog = null;
    private View inflate;
    private TextView pic, photo;
    private ImageView close;
    private TextView submit;

    /**
     * 返回的照片Bean
     */
    private ArrayList<String> getImage = new ArrayList<>();
    /**
     * Local paths or URIs of the chosen images, in display and upload order. Both pickers append
     * to it, and its size limits how many more the gallery picker may return.
     */
    private ArrayList<String> imageList;
    private final String isIS = "0";
    private String isaccept, wfid, key;
    private LinearLayout feedback_pdf;
    private FrameLayout image_layout;
    private static final int REQUEST_CAMERA = 100;
    /**
     * Passed as the limit argument to ImageUtils.compressImageFile for every image before it is
     * uploaded.
     */
    private static final int MAX_IMAGE_SIZE = 1024;// 最大文件大小
    private static final int DEFAULT_IMAGE_COUNT = 6;//默认选择图片张数
    /**
     * Target file for the camera app. It is set in showCameraAction, then added to imageList on a
     * successful capture or deleted on cancel.
     */
    private File mTmpFile;
    private StatusDialog feedbackDialog;
    private ImagePickerHelper getImg;
    /**
     * Accumulates the uploaded image URLs, separated by commas. It is reset in submit before each
     * run and read once after the last upload succeeds.
     */
    private final StringBuilder builder = new StringBuilder();

    /**
     * Kept in a field so the anonymous client callbacks can reach the connection created for them;
     * each scan replaces it.
     */
    public MediaScannerConnection conn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A secure window stops the system from taking screenshots of this screen and hides its
        // content in recent-app previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_auto_feedback);
        StatusBarUtils.applyStatusBarStyle(this, true,false);

        // Sent with the final submission in submitContent; it is null if the launching intent
        // lacks the extra.
        wfid = getIntent().getStringExtra("wfid");
        getImg = new ImagePickerHelper(this);
        imageList = new ArrayList<>();
        findViewById(R.id.title_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
       ((TextView) findViewById(R.id.title_text_view)).setText(getString(R.string.auto_feedback));
        reportImageLayout = (LinearLayout) super.findViewById(R.id.report_image_layout);
        report_image_layout_two = (LinearLayout) super.findViewById(R.id.report_image_layout_two);
        addimg = (ImageView) super.findViewById(R.id.addimg);
        // Both add buttons and submit share this activity's onClick, which switches on the view
        // id.
        addimg.setOnClickListener(this);
        add_two = (ImageView) super.findViewById(R.id.add_two);
        add_two.setOnClickListener(this);

        submit = (TextView) super.findViewById(R.id.submit);
        submit.setOnClickListener(this);
    }


    /**
     * 打开图片选择
     */
    private void addImage(){

        // max_select_count is DEFAULT_IMAGE_COUNT minus the current count, so with two images
        // already chosen the picker allows four more.
        Intent intent = new Intent(AutoFeedbackActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("take_camera", false);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", DEFAULT_IMAGE_COUNT - imageList.size());
        // 设置模式
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        intent.putExtra("default_list", imageList);
        // Request code 0x103 is matched in onActivityResult, which appends the picker's
        // select_result list to imageList.
        startActivityForResult(intent, 0x103);
    }

    // 刷新媒体库
    private void scanMediaFile(final String path){
        // scanFile can only run once onMediaScannerConnected fires after connect(), and the
        // connection is closed as soon as that scan completes.
        conn = new MediaScannerConnection(AutoFeedbackActivity.this, new MediaScannerConnection.MediaScannerConnectionClient() {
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
     * 提交成功提示
     */
    private void setTipsDialog(int mode) {
        // The StatusDialog is built once and reused; its text and OK listener are set again on
        // every show.
        if (feedbackDialog == null) {
            feedbackDialog = new StatusDialog(AutoFeedbackActivity.this);
        }
        feedbackDialog.setContentMode(mode);
        feedbackDialog.setCanceledOnTouchOutside(false);
        feedbackDialog.show();
        ((TextView) feedbackDialog.findViewById(R.id.content_text_view)).setText(getString(R.string.feedback_submit_success));
        feedbackDialog.findViewById(R.id.ok_button_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackDialog.dismiss();
                // Reports success to the caller before closing the screen.
                AutoFeedbackActivity.this.setResult(RESULT_OK);
                AutoFeedbackActivity.this.finish();
            }
        });
    }
    /**
     * 调用相机
     */
    private void showCameraAction() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断系统中是否有处理该 Intent 的 Activity
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            Uri photoUri = null;
                mTmpFile = FileUtils.createImageFile(this);
                // The authority string must match a FileProvider declared by the app, or
                // getUriForFile throws; the camera app receives a content URI rather than a raw
                // file path.
                photoUri = FileProvider.getUriForFile(this, "com.galbenia.company.file", mTmpFile);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // The ClipData together with both grant flags lets the camera app read and write the
            // content URI it was handed.
            takePictureIntent.setClipData(ClipData.newRawUri("path", photoUri));
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        } else {
            // Reached when no installed app handles ACTION_IMAGE_CAPTURE.
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 按钮提交
     */
    private void submit(){
        // This progress indicator is cancelled on completion and on every failure path in the
        // upload chain.
        showProgress(getString(R.string.feedback_uploading));
        // Clears URLs left from an earlier attempt so a retried submission starts with an empty
        // list.
        builder.setLength(0);
        // Compression and bitmap decoding inside uploadImageList run on this worker thread;
        // anything that touches the UI there goes through runOnUiThread.
        Thread runnable = new Thread() {
            @Override
            public void run() {
                uploadImageList(0);
            }
        };

        runnable.start();

    }

    /**
     * 提交
     */
    private void submitContent(String imgName){
        String uid = AppPrefs.getUid(AutoFeedbackActivity.this);
        String cid = AppPrefs.getCompanyId(AutoFeedbackActivity.this);
        // Sends the user id, company id, wfid, the constant "1" and the comma-joined URL list in a
        // single request.
        UploadImagesApi api = new UploadImagesApi(uid,cid,wfid,"1",imgName);
        api.setCallback(new BaseApi.Callback< BaseApi.Response>() {
            @Override
            public void onError(String errCode, String errMsg) {
                Toast.makeText(AutoFeedbackActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                cancelProgress();
            }

            @Override
            public void onSuccess(String rc, BaseApi.Response response) {
                if (response != null) {
                    Toast.makeText(AutoFeedbackActivity.this, response.message, Toast.LENGTH_SHORT).show();
                    setTipsDialog(0);
                    cancelProgress();
                }
            }
        });
        api.send();
    }

    private void showUploadFailure() {
        Toast.makeText(this, getString(R.string.feedback_uploadfailure), Toast.LENGTH_SHORT).show();
        cancelProgress();
    }
    /**
     * 刷新图片列表显示，前三张在第一行，其余在第二行
     */
    private void updateImageList() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // dp7 holds the dp_13 dimension and becomes each thumbnail's right padding.
        int dp7 = getResources().getDimensionPixelOffset(R.dimen.dp_13);

        // removeViews(0, count - 1) drops every earlier thumbnail but keeps the last child, so the
        // rebuild below inserts ahead of it.
        if (reportImageLayout.getChildCount() > 1) {
            reportImageLayout.removeViews(0, reportImageLayout.getChildCount() - 1);
        }
        if (report_image_layout_two.getChildCount() > 1) {
            report_image_layout_two.removeViews(0, report_image_layout_two.getChildCount() - 1);
        }

        // Example: with four images the first branch fails and the second matches, so add_two
        // appears in row two while addimg hides; with two images only addimg shows.
        if (imageList.size() == DEFAULT_IMAGE_COUNT) {
            addimg.setVisibility(View.GONE);
            add_two.setVisibility(View.GONE);
        } else if (imageList.size() >= 3) {
            add_two.setVisibility(View.VISIBLE);
            addimg.setVisibility(View.GONE);
            report_image_layout_two.setVisibility(View.VISIBLE);
        } else {
            addimg.setVisibility(View.VISIBLE);
            add_two.setVisibility(View.GONE);
        }

        // Indices 0–2 go into the first row at position i, and indices 3–5 into the second row at
        // i − 3, both ahead of the retained last child.
        for (int i = 0; i < imageList.size(); i++) {
            if (i < 3) {
                View a = inflater.inflate(R.layout.feedback_image_item, null);
                ImageView iv = (ImageView) a.findViewById(R.id.item_iv);
                FrameLayout.LayoutParams latitudeParams = (FrameLayout.LayoutParams) iv.getLayoutParams();
                latitudeParams.height = getResources().getDimensionPixelSize(R.dimen.dp_60);
                latitudeParams.width = getResources().getDimensionPixelSize(R.dimen.dp_95);
                iv.setLayoutParams(latitudeParams);

                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                frameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                a.setPadding(0, 0, dp7, 0);
                a.setLayoutParams(frameLayoutParams);

                String uri = imageList.get(i);
                if (uri.startsWith("/")) {
                    uri = "file://" + uri;
                }
                ImageLoadManager.getInstance().displayImage(mContext, uri, iv);
                reportImageLayout.addView(a, i);
            } else {
                View a = inflater.inflate(R.layout.feedback_image_item, null);
                ImageView iv = (ImageView) a.findViewById(R.id.item_iv);
                FrameLayout.LayoutParams latitudeParams = (FrameLayout.LayoutParams) iv.getLayoutParams();
                latitudeParams.height = getResources().getDimensionPixelSize(R.dimen.dp_60);
                latitudeParams.width = getResources().getDimensionPixelSize(R.dimen.dp_95);
                iv.setLayoutParams(latitudeParams);

                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                frameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                a.setPadding(0, 0, dp7, 0);
                a.setLayoutParams(frameLayoutParams);

                String uri = imageList.get(i);
                if (uri.startsWith("/")) {
                    uri = "file://" + uri;
                }
                ImageLoadManager.getInstance().displayImage(mContext, uri, iv);
                // Example: the image at index 4 lands at position 1 of the second row.
                report_image_layout_two.addView(a, i - 3);
                report_image_layout_two.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 依次上传列表中的图片
     */
    private void uploadImageList(int index) {
        // Each call handles one index, and the next call is made only from the upload success
        // callback, so images go up strictly one after another.
        String uid = AppPrefs.getUid(AutoFeedbackActivity.this);
        if (index < imageList.size()) {
            String image = imageList.get(index);
            if (image.startsWith("file://")) {
                // 无论是本地图片还是网络图片均会被上传到服务器端
                // 进行压缩一次防止上传的图片tai大
                image = image.replace("file://", "");
            }
            // The compressed copy at the returned path is what gets decoded and uploaded, not the
            // original file.
            String smallimage = ImageUtils.compressImageFile(image, null, MAX_IMAGE_SIZE);
            File file = new File(smallimage);
            final Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
            // If the compressed file cannot be decoded, the chain stops here: a failure toast
            // appears, progress is cancelled and submitContent is never called.
            if (bm == null) {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showUploadFailure();
                    }
                });
                return;
            }
            if (bm != null) {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int width = bm.getWidth();
                        } catch (Exception e) {
                            showUploadFailure();
                        }
                    }
                });
            }
            // Uploads the compressed file together with uid; on success the callback receives the
            // stored image's URL.
            BaseApi<String> api = new SingleImageUploadApi(smallimage, uid);
            api.setCallback(new BaseApi.Callback<String>() {
                @Override
                public void onError(String errCode, String errMsg) {
                    // An upload error ends the chain, so the remaining images are not sent and no
                    // submission is made.
                    AutoFeedbackActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AutoFeedbackActivity.this, getString(R.string.feedback_uploadfailure), Toast.LENGTH_SHORT).show();
                            cancelProgress();
                        }
                    });
                }

                @Override
                public void onSuccess(String rc, String url) {
                    // A comma follows every URL except the one at the last index, so three images
                    // yield "u0,u1,u2".
                    builder.append(url);
                    if (index < (imageList.size() - 1)) {
                        builder.append(",");
                    }
                    uploadImageList(index + 1);
                }
            });
            api.send();

        } else {
            // index equal to size means every image succeeded; submitContent runs on the UI thread
            // because it shows toasts and a dialog.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitContent(builder.toString());
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==0x103) {
            if (resultCode == RESULT_OK) {
                // The picker's result list is appended to imageList, not swapped in for it.
                getImage = data.getStringArrayListExtra("select_result");
                imageList.addAll(getImage);
                if (imageList.size() > 0) {
                    submit.setBackgroundResource(R.drawable.shape2_4);
                    submit.setEnabled(true);
                }
                updateImageList();
            }
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                // mTmpFile is null unless showCameraAction created it, so a stray result adds
                // nothing.
                if (mTmpFile != null) {

                    String tmpfilepath = mTmpFile.getAbsolutePath();
                    // Registers the new photo with the media library so other apps can see it.
                    scanMediaFile(tmpfilepath);
                    imageList .add(tmpfilepath);
                    if (imageList.size() > 0) {
                        submit.setBackgroundResource(R.drawable.shape2_4);
                        submit.setEnabled(true);
                    }
                    updateImageList();
                }
            } else {
                // A cancelled capture removes the file that was created for it.
                if (mTmpFile != null && mTmpFile.exists()) {
                    mTmpFile.delete();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.addimg:
                showDialog();
                break;
            case  R.id.add_two:
                showDialog();
                break;
            case  R.id.submit:
                // With no images chosen, a toast is shown instead of starting an upload.
                if (imageList.size() == 0){
                    Toast.makeText(AutoFeedbackActivity.this, getString(R.string.img_choose), Toast.LENGTH_SHORT).show();
                }else{
                    submit();
                }
                break;
            case  R.id.camera:
                // Camera capture is gated on WRITE_EXTERNAL_STORAGE. When it is not yet granted,
                // XXPermissions requests it and the grant callback continues with the same steps.
                if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    dialog.dismiss();
                    showCameraAction();
                } else {
                    XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> hasPermission, boolean isAll) {
                            dialog.dismiss();
                            showCameraAction();
                        }
                        @Override
                        public void onDenied(List<String> noPermission, boolean quick) {
                            Toast.makeText(AutoFeedbackActivity.this.mContext, AutoFeedbackActivity.this.mActivity.getString(R.string.denied_camera), Toast.LENGTH_LONG).show();
                        }
                    });
                }
                break;
            case  R.id.picture:
                // Gallery picking is gated on READ_EXTERNAL_STORAGE in the same way.
                if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    dialog.dismiss();
                    addImage();
                } else{
                    XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> hasPermission, boolean isAll) {
                            dialog.dismiss();
                            addImage();
                        }
                    });
                }
                break;
            case  R.id.delete:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Reuses one Dialog but inflates pop_dialog anew on each call and rebinds its three buttons to
     * onClick. The dialog window is pinned to the bottom and given the full screen width.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.DialogTheme);
        }

        inflate = LayoutInflater.from(this).inflate(R.layout.pop_dialog, null);

        pic = inflate.findViewById(R.id.picture);
        photo = inflate.findViewById(R.id.camera);
        close = inflate.findViewById(R.id.delete);

        pic.setOnClickListener(this);
        photo.setOnClickListener(this);
        close.setOnClickListener(this);

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //窗口的宽度是屏幕宽度
        lp.width = AppUtils.getAppScreenWidth(this);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


}
