// Stand-in for PictureSelector v3 (com.luck.picture.lib; a device camera/gallery, not usable here):
// a camera shot. forResult asks the platform's camera app (ACTION_IMAGE_CAPTURE) through a headless
// fragment, stores the picture it returns in the app's cache and reports it as one LocalMedia, or
// reports a cancel.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * chooseMode is kept but never read, so every mode takes a still photo, where the library records
 * video in a video mode.
 */
public final class PictureSelectionCameraModel {

    private static final String TAG = "PictureSelector";
    private static final String FRAGMENT_TAG = "PictureSelector.camera";

    private final Activity activity;
    private final int chooseMode;

    PictureSelectionCameraModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        FragmentManager manager = activity.getFragmentManager();
        CameraFragment fragment = new CameraFragment();
        fragment.listener = listener;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Starts the camera once it is attached and hands its answer to the listener. */
    public static class CameraFragment extends Fragment {
        private static final int REQUEST_CAMERA = 909;

        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                try {
                    // No EXTRA_OUTPUT is passed, so the camera app returns only a small thumbnail
                    // Bitmap in the "data" extra; that thumbnail is what gets saved, not a
                    // full-size photo.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "no camera app", e);
                    finish(null);
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CAMERA) {
                return;
            }
            LocalMedia media = null;
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                Object picture = data.getExtras().get("data");
                if (picture instanceof Bitmap) {
                    media = save((Bitmap) picture);
                }
            }
            finish(media);
        }

        private LocalMedia save(Bitmap picture) {
            File file = new File(getActivity().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Log.w(TAG, "cannot store the picture", e);
                return null;
            }
            return new LocalMedia("file://" + file.getAbsolutePath(), file.getAbsolutePath());
        }

        private void finish(LocalMedia media) {
            if (listener != null) {
                if (media != null) {
                    ArrayList<LocalMedia> result = new ArrayList<>();
                    result.add(media);
                    listener.onResult(result);
                } else {
                    listener.onCancel();
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
