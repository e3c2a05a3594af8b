package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts the gallery, the camera and the cropper for an activity. The results come back to the
 * activity's onActivityResult under REQUEST_GALLERY (the picked Uri in the data),
 * REQUEST_CAMERA (the photo in imageFile) and REQUEST_CROP (the cropped image in cropFile).
 */
public class ImagePickerHelper {
    public static final int REQUEST_GALLERY = 777;
    public static final int REQUEST_CAMERA = 888;
    public static final int REQUEST_CROP = 999;

    /**
     * Authority of the app's FileProvider, as the screens use it.
     */
    private static final String AUTHORITY = "com.galbenia.company.file";

    /**
     * Output of the last cropImage call.
     */
    public static File cropFile;

    /**
     * Output of the last goToCamera call.
     */
    public File imageFile;

    private final Activity activity;

    public ImagePickerHelper(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Opens the gallery when the app may read images; otherwise asks for that permission, and
     * the user picks again once it is granted.
     */
    public void checkPermissionAndPick() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            goToGallery();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_GALLERY);
        }
    }

    public void goToGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void goToCamera() {
        imageFile = FileUtils.createImageFile(activity);
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, imageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Crops the image at uri to a 300 x 300 square, written to cropFile.
     */
    public void cropImage(Uri uri) {
        cropFile = FileUtils.createImageFile(activity);
        Uri output = FileProvider.getUriForFile(activity, AUTHORITY, cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
