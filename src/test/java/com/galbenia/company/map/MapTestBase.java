package com.galbenia.company.map;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.galbenia.company.BackendTest;
import com.galbenia.company.application.App;
import com.galbenia.company.db.AppDatabase;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import app.api.CityListByVersionApi;
import app.util.AppPrefs;
import app.util.MmkvStore;

/** Helpers of the map job tests: open a screen, wait for the server's replies, tap a marker. */
public abstract class MapTestBase extends BackendTest {

    /** The user's language setting: Chinese. */
    @Before
    public void chinese() {
        AppPrefs.getPrefs(app).edit().putString("language", "zh").commit();
    }

    /** Waits, running the main looper and its clock, until the value is non-null and not false. */
    static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
        return null;
    }

    /** Lets about a second of the app's time and the server's replies pass. */
    static void pass() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The region table as the program's start leaves it (MainActivity syncs it on each start). */
    static void syncRegions() {
        BaseApi<List<CityBean>> api = new CityListByVersionApi(7);
        boolean[] done = new boolean[1];
        api.setCallback(new BaseApi.SimpleCallback<List<CityBean>>() {
            @Override
            public void onSuccess(String msg, List<CityBean> data) {
                AppDatabase.getCityDao(App.getInstance()).insertAll(data);
                done[0] = true;
            }

            @Override
            public void onError(String msg, String errCode) {
            }
        });
        api.send();
        waitFor(() -> done[0]);
    }

    /** The map screen as the user finds it after once choosing the default city (no location). */
    MapActivity openMap(Intent intent) {
        MmkvStore.getInstance().putValue("dialog_tips", Boolean.TRUE);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class,
                intent.setClass(app, MapActivity.class)).setup().get();
        pass();
        return activity;
    }

    /** The user moves the map to a place (which the geocoder names) at the zoom. */
    static void moveTo(MapActivity activity, String province, String city, double lat, double lng, float zoom) {
        activity.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE).edit()
                .putString("province", province).putString("city", city).commit();
        activity.mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        pass();
    }

    static List<Marker> markers(MapActivity activity) {
        return activity.mMapView.getMap().getMapScreenMarkers();
    }

    /** The first marker on screen whose object is of the type. */
    static Marker waitForMarker(MapActivity activity, Class<?> type) {
        return waitFor(() -> {
            for (Marker m : markers(activity)) {
                if (type.isInstance(m.getObject())) {
                    return m;
                }
            }
            return null;
        });
    }

    /** A tap on the marker, as the map hands it on: to the screen's listener, else its window. */
    static void tap(MapActivity activity, Marker marker) {
        if (!activity.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, waiting for it. */
    static Intent waitForStarted(Activity activity) {
        return waitFor(() -> shadowOf(activity).peekNextStartedActivity());
    }

    /** All text the view tree shows. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(text(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static View click(View root, int id) {
        View v = root.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }
}
