/*
 * Formats epoch milliseconds as date text with a new SimpleDateFormat in the China locale on each
 * call, and turns a file's last-modified time into a yyyy-MM-dd string.
 */
package app.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static String formatDate(long timestamp) {
        return formatDateWithPattern(timestamp, "yyyy-MM-dd");
    }

    /**
     * 根据文件路径，获取文件修改日期
     */
    public static String getFileDate(String path)
    {
        File file = new File(path);
        if(file.exists())
        {
            long modifiedTime = file.lastModified();
            return formatDate(modifiedTime);
        }
        // A path that does not exist gives this fixed text instead of null.
        return "1970-01-01";
    }

    public static String formatDateWithPattern(long timestamp, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        return formatter.format(new Date(timestamp));
    }
}
