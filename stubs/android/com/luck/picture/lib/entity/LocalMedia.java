// Stand-in for PictureSelector v3 (com.luck.picture.lib; a device camera/gallery, not usable here):
// one picked or shot medium, as a path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String realPath;

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    /** The file system path of the medium. */
    public String getRealPath() {
        return realPath;
    }
}
