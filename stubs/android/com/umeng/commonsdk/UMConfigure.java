// Stand-in for the Umeng common SDK (the real one fails to verify under Robolectric); analytics.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the SDK's state in the app's own storage: preInit marks the pre-init done, init marks the
 * SDK started, after which MobclickAgent records pages. Nothing is sent anywhere.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static boolean processEvent;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        prefs(context).edit().putBoolean("pre_init", true).commit();
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        prefs(context).edit().putBoolean("init", true).putInt("device_type", deviceType).commit();
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    /** Whether preInit has run for this app. */
    public static boolean isPreInit(Context context) {
        return prefs(context).getBoolean("pre_init", false);
    }

    /** Whether init has run for this app. */
    public static boolean isInit(Context context) {
        return prefs(context).getBoolean("init", false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE);
    }
}
