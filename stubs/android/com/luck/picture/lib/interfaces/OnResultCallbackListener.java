// Stand-in for PictureSelector v3 (com.luck.picture.lib; a device camera/gallery, not usable here):
// the result callback of a selection or a camera shot.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
