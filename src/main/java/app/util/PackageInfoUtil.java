package app.util;

import android.content.Context;

public class PackageInfoUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The app's uid, which the notification settings screen takes as the channel extra.
     */
    public static int getChannelId(Context context) {
        return context.getApplicationInfo().uid;
    }
}
