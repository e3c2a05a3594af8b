package app.util;

import android.content.Context;

import java.io.File;

/**
 * Folders for the images the app saves, in its own external files directory (or its internal one
 * when there is no external storage). initDirectories runs in App.onCreate and creates them.
 */
public class StoragePaths {
    /** Saved pictures; ends with a separator, since BitmapSaveTask appends the file name to it. */
    public static String imgDirPath;
    /** Saved map images. */
    public static String mapDir;

    public static void initDirectories(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File img = new File(root, "images");
        File map = new File(root, "map");
        img.mkdirs();
        map.mkdirs();
        imgDirPath = img.getAbsolutePath() + File.separator;
        mapDir = map.getAbsolutePath();
    }
}
