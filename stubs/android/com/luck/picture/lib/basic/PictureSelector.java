// Stand-in for PictureSelector v3 (com.luck.picture.lib; a device camera/gallery, not usable here):
// the entry point; openCamera hands the shot to the platform's camera app.
package com.luck.picture.lib.basic;

import android.app.Activity;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** @param chooseMode a {@link com.luck.picture.lib.config.SelectMimeType} kind */
    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(activity, chooseMode);
    }
}
