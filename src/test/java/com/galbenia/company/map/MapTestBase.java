package com.galbenia.company.map;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.BackendTest;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.Supplier;

import app.util.MmkvStore;

/** Helpers of the map job tests: open a screen, wait for the server's replies, tap a marker. */
@Config(qualifiers = "zh-rCN")
public abstract class MapTestBase extends BackendTest {

    /** Waits (idling the main looper) until the value is non-null and not false. */
    static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
        return null;
    }

    /** The map screen as the user finds it after once choosing the default city (no location). */
    MapActivity openMap(Intent intent) {
        MmkvStore.getInstance().putValue("dialog_tips", Boolean.TRUE);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class,
                intent.setClass(app, MapActivity.class)).setup().get();
        settle();
        return activity;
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

    static View click(View root, int id) {
        View v = root.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }
}
