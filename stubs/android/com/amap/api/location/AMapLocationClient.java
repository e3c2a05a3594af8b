// Stand-in for the AMap location SDK (com.amap.api.location; a device service with native code): the location
// client. The device's place comes from the SharedPreferences file "amap_stand_in" that a setting
// or a test fills ("latitude", "longitude" as text, "city", "province"); startLocation reports it
// once on the main thread, or a fix with error code 12 (no location) when none is set.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String SETTINGS = "amap_stand_in";
    private static final int ERROR_NO_LOCATION = 12;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(readFix());
            }
        });
    }

    private AMapLocation readFix() {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        try {
            double latitude = Double.parseDouble(settings.getString("latitude", ""));
            double longitude = Double.parseDouble(settings.getString("longitude", ""));
            return new AMapLocation(latitude, longitude, settings.getString("province", ""),
                    settings.getString("city", ""), 0);
        } catch (NumberFormatException e) {
            return new AMapLocation(0d, 0d, "", "", ERROR_NO_LOCATION);
        }
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
