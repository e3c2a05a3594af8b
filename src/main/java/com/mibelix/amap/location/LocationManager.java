package com.mibelix.amap.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

/**
 * Locates the device for a screen that adds it as a lifecycle observer: locating starts when the
 * screen starts and stops when it stops. Each AMap fix goes to the listener; a fix with an error
 * code is reported as a failure.
 */
public class LocationManager implements LifecycleEventObserver {

    private final AMapLocationClient client;
    private OnLocationListener listener;

    public LocationManager(Context context) {
        client = new AMapLocationClient(context);
        client.setLocationListener(location -> {
            if (listener == null) {
                return;
            }
            if (location != null && location.getErrorCode() == 0) {
                listener.onLocationChanged(location);
            } else {
                listener.onLocationFailed();
            }
        });
    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            client.startLocation();
        } else if (event == Lifecycle.Event.ON_STOP) {
            client.stopLocation();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            client.onDestroy();
            source.getLifecycle().removeObserver(this);
        }
    }

    public interface OnLocationListener {
        void onLocationChanged(AMapLocation location);

        void onLocationFailed();
    }
}
