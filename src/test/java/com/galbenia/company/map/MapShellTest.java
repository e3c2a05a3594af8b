/*
 * Covers the map screen's shell in two setups. Without location permission, a tip dialog chooses
 * between asking for permission and falling back to Beijing. With permission and a stored fix, the
 * camera, title and synced city follow that fix. The first test builds MapActivity twice: the
 * tip's first button leaves dialog_tips false, so the second build shows the tip again for the
 * 以后再说 choice. It then walks the satellite toggle, area picker, air layer and list button on that
 * second activity.
 */
package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.galbenia.company.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.MmkvStore;

public class MapShellTest extends MapTestBase {

    // Job 86: the map shell. Without location permission the location tip shows: 开启定位 asks
    // for the permission (refused here), 以后再说 stores the choice and opens Beijing; satellite
    // toggle, area picker, list.
    @Test
    public void mapShell_locationTipDefaultCitySatelliteAreaPickerAndList() {
        // Built directly rather than through openMap, so dialog_tips stays unset and the location
        // tip appears.
        Robolectric.buildActivity(MapActivity.class, new Intent(app, MapActivity.class)).setup();
        pass();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.btn_open_location).performClick();
        pass();
        // The refused request ends in this toast and leaves dialog_tips false, which is why the
        // next build shows the tip again.
        assertEquals("请开启定位权限", ShadowToast.getTextOfLatestToast());
        assertFalse(MmkvStore.getInstance().getBoolean("dialog_tips"));
        MapActivity activity = Robolectric.buildActivity(MapActivity.class,
                new Intent(app, MapActivity.class)).setup().get();
        pass();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_talk_later).performClick();
        pass();
        assertTrue(MmkvStore.getInstance().getBoolean("dialog_tips"));
        assertEquals("北京", ((TextView) activity.findViewById(R.id.tv_change_city)).getText().toString());
        AMap map = activity.mMapView.getMap();
        // Choosing later falls back to Beijing: the title reads 北京 and the camera target is within
        // 1e-3 of latitude 39.90403.
        assertEquals(39.90403, map.getCameraPosition().target.latitude, 1e-3);

        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_change);
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMapType());
        // The mode button toggles between satellite and normal map types, so the second press
        // restores the starting type.
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_change);
        assertEquals(AMap.MAP_TYPE_NORMAL, map.getMapType());

        click(activity.getWindow().getDecorView(), R.id.tv_change_city);
        // getNextStartedActivity consumes the intent, so later checks see only screens started
        // after the picker.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectSpaceActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("北京", picker.getStringExtra("city"));

        // The list button stays hidden until the air layer is chosen.
        assertEquals(View.GONE, activity.findViewById(R.id.go_list).getVisibility());
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_air);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.go_list).getVisibility());
        // The default city's air points load by its id: the stations the data holds in Beijing.
        waitFor(() -> {
            // Names are collected afresh on each poll, and the wait ends only once both stations
            // are on screen.
            java.util.List<String> names = new java.util.ArrayList<>();
            for (com.amap.api.maps.model.Marker m : markers(activity)) {
                if (m.getObject() instanceof com.galbenia.company.map.bean.AirPointBean.PointAQIBean) {
                    names.add(((com.galbenia.company.map.bean.AirPointBean.PointAQIBean) m.getObject()).getName());
                }
            }
            return names.contains("东四") && names.contains("奥体中心");
        });
        click(activity.getWindow().getDecorView(), R.id.go_list);
        assertEquals(AirListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Runs any tasks the list click left queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Job 86: with location permission the device's fix centres the map on it (zoom 13.5) and
    // the default layer, pollution sources, loads the companies there; the title and the area
    // become the located city of the region table.
    @Test
    public void mapShell_locationFixCentresMapAndLoadsLayer() {
        // Fills the region table from the server first; the last assertion reads the located
        // city's id from it.
        syncRegions();
        // Granting both permissions skips the tip and lets the screen use a location fix.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The screen reads the fix and its geocoded province and city from these preferences:
        // Nanjing coordinates with 江苏省 and 南京市.
        app.getSharedPreferences("amap_stand_in", android.content.Context.MODE_PRIVATE).edit()
                .putString("latitude", "32.2590").putString("longitude", "118.8250")
                .putString("province", "江苏省").putString("city", "南京市").commit();
        MapActivity activity = Robolectric.buildActivity(MapActivity.class,
                new Intent(app, MapActivity.class)).setup().get();
        com.amap.api.maps.model.Marker marker = waitForMarker(activity, com.galbenia.company.http.MapApi.MonitorPoint.class);
        assertEquals("1001", ((com.galbenia.company.http.MapApi.MonitorPoint) marker.getObject()).name);
        AMap map = activity.mMapView.getMap();
        assertEquals(32.2590, map.getCameraPosition().target.latitude, 1e-4);
        // A located start uses zoom 13.5, which getZoomLevel places in the city band.
        assertEquals(13.5f, map.getCameraPosition().zoom, 0.01f);
        // The title drops the geocoder's 市 suffix, so 南京市 shows as 南京.
        assertEquals("南京", ((TextView) activity.findViewById(R.id.tv_change_city)).getText().toString());
        // "34" is the id the synced region table holds for the located city.
        assertEquals("34", activity.getSyncCity().getId());
    }
}
