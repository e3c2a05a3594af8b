// Stand-in for PictureSelector v3 (com.luck.picture.lib; a device camera/gallery, not usable here):
// the media kinds a selection asks for. Only what the app calls.
package com.luck.picture.lib.config;

public final class SelectMimeType {

    public static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
