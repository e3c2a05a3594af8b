// Stand-in for the AMap SDK's MapsInitializer (the served 3dmap 8.0.0 lacks these privacy calls);
// map SDK init.
package com.amap.api.maps;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the privacy disclosure and consent in the app's own storage, where the map SDK keeps them.
 */
public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        prefs(context).edit().putBoolean("privacy_contains", isContains).putBoolean("privacy_show", isShow).commit();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        prefs(context).edit().putBoolean("privacy_agree", isAgree).commit();
    }

    /** Whether consent has been reported for this app. */
    public static boolean isPrivacyAgreed(Context context) {
        return prefs(context).getBoolean("privacy_agree", false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE);
    }
}
