package cache;

import java.io.File;

public class CacheSizeUtil {

    private static final CacheSizeUtil INSTANCE = new CacheSizeUtil();

    public static CacheSizeUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Total size in bytes of a file, or of every file under a directory; 0 when it doesn't exist.
     */
    public long getCacheSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getCacheSize(child);
            }
        }
        return size;
    }
}
