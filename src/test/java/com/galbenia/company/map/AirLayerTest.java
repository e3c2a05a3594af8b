/*
 * Robolectric test of the map's air-quality layer, built on MapTestBase helpers. Regions are
 * synced before the map opens, and the air mode is switched on. The camera is then moved to
 * Nanjing at zoom 5 and later at zoom 11. At each zoom, waitFor polls the map's markers until it
 * finds the named city or station, and the marker's tapped info window must start
 * AirDetailActivity for city id 34.
 */
package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.map.bean.AirPointBean;

import org.junit.Test;

public class AirLayerTest extends MapTestBase {

    // Jobs 89, 96: the air-quality layer: zoomed out, each city with stations has its AQI marker;
    // a tap on its window opens that city's air detail; zoomed in, so does a station's.
    @Test
    public void airLayer_cityMarkersOpenAirDetail() {
        syncRegions();
        MapActivity activity = openMap(new Intent());
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_air);
        moveTo(activity, "江苏省", "南京市", 32.06, 118.79, 5f);
        // The lambda returns null until the marker appears, and waitFor keeps polling until it
        // gets a non-null value.
        Marker marker = waitFor(() -> {
            for (Marker m : markers(activity)) {
                if (m.getObject() instanceof AirPointBean.PointAQIBean
                        && "南京".equals(((AirPointBean.PointAQIBean) m.getObject()).getName())) {
                    return m;
                }
            }
            return null;
        });
        tap(activity, marker);
        activity.getInfoWindow(marker).performClick();
        Intent detail = waitForStarted(activity);
        assertEquals(AirDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("34", ((CityBean) detail.getSerializableExtra("city")).getId());
        // The city detail intent is popped here, so the next wait is for the intent started by the
        // station's window.
        shadowOf(activity).getNextStartedActivity();
        // Zoomed in, a station's window shows its AQI, and a tap on it opens its city's detail.
        moveTo(activity, "江苏省", "南京市", 32.08, 118.85, 11f);
        Marker station = waitFor(() -> {
            for (Marker m : markers(activity)) {
                if (m.getObject() instanceof AirPointBean.PointAQIBean
                        && "玄武湖".equals(((AirPointBean.PointAQIBean) m.getObject()).getName())) {
                    return m;
                }
            }
            return null;
        });
        tap(activity, station);
        View window = activity.getInfoWindow(station);
        // (?s) lets .* span line breaks, so the window text only needs to contain a line of "AQI:
        // " followed by digits somewhere.
        assertTrue(text(window), text(window).matches("(?s).*AQI: \\d+\n.*"));
        window.performClick();
        Intent stationDetail = waitForStarted(activity);
        assertEquals(AirDetailActivity.class.getName(), stationDetail.getComponent().getClassName());
        // The station opens its city's detail, so the same id 34 is expected.
        assertEquals("34", ((CityBean) stationDetail.getSerializableExtra("city")).getId());
    }
}
