// Stand-in for the AMap search SDK (com.amap.api.services; a network service of AMap that needs a key): geocoding.
// No service is asked: the address comes from the device's settings, the SharedPreferences file
// "amap_stand_in" that a setting or a test fills ("city", "province"; the location stand-in reads
// "latitude" and "longitude" there too). A reverse geocode answers that city and province with
// CODE_AMAP_SUCCESS, or an error code when none is set; a geocode answers its query when the city
// it names is the one set. Answers arrive on the main thread, as the service's do.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String SETTINGS = "amap_stand_in";
    /** The service's "no result" error code. */
    private static final int CODE_NO_RESULT = 1901;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    private SharedPreferences settings() {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        String city = settings().getString("city", null);
        String province = settings().getString("province", null);
        final RegeocodeResult result = TextUtils.isEmpty(city) && TextUtils.isEmpty(province) ? null
                : new RegeocodeResult(query, new RegeocodeAddress(province, city));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, result != null ? AMapException.CODE_AMAP_SUCCESS : CODE_NO_RESULT);
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        String city = settings().getString("city", null);
        final boolean found = !TextUtils.isEmpty(city) && TextUtils.equals(city, query.getCity());
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(found ? new GeocodeResult(query) : null,
                        found ? AMapException.CODE_AMAP_SUCCESS : CODE_NO_RESULT);
            }
        });
    }
}
