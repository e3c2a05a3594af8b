// Stand-in for the JPush Android SDK (not served; its push service can't run here).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.UUID;

/**
 * init registers the device once, keeps its registration ID in the app's own storage and hands it
 * to the app's JPushMessageReceiver (the manifest's receiver), as the SDK does; no push server is
 * reached, so no message ever arrives.
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_RID = "registration_id";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_RID)) {
            prefs.edit().putString(KEY_RID, UUID.randomUUID().toString().replace("-", "")).commit();
            for (JPushMessageReceiver receiver : receivers(context)) {
                receiver.onRegister(context, getRegistrationID(context));
            }
        }
    }

    private static java.util.List<JPushMessageReceiver> receivers(Context context) {
        java.util.List<JPushMessageReceiver> found = new java.util.ArrayList<>();
        try {
            ActivityInfo[] infos = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo info : infos == null ? new ActivityInfo[0] : infos) {
                Class<?> cls = Class.forName(info.name);
                if (JPushMessageReceiver.class.isAssignableFrom(cls)) {
                    found.add((JPushMessageReceiver) cls.getDeclaredConstructor().newInstance());
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** Empty until init has registered the device. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_RID, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
