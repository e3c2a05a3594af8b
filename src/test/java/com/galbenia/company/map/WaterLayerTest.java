package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;
import com.galbenia.company.bean.WaterPointBean;

import org.junit.Test;

public class WaterLayerTest extends MapTestBase {

    /** Water mode, a search by name, then a tap on the found point: the window it opens. */
    static View searchAndTap(MapActivity activity, String name, double lat, double lng) {
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_water);
        ((EditText) activity.findViewById(R.id.search_edit)).setText(name);
        click(activity.getWindow().getDecorView(), R.id.search_btn);
        pass();
        activity.onMapClick(new LatLng(lat, lng));
        Marker marker = waitForMarker(activity, WaterPointBean.PointWaterBean.class);
        assertEquals(name, ((WaterPointBean.PointWaterBean) marker.getObject()).getPointName());
        return activity.getInfoWindow(marker);
    }

    // Job 90: the water-quality layer: a surface-water point found by name is on the map; a tap
    // shows its window, whose detail opens the water point detail (job 98's screen).
    @Test
    public void waterLayer_surfacePointWindowOpensDetail() {
        MapActivity activity = openMap(new Intent());
        View window = searchAndTap(activity, "太湖湖心", 31.23, 120.18);
        window.findViewById(R.id.btn_xiangqing).performClick();
        Intent detail = waitForStarted(activity);
        assertEquals(WaterDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("Mid"));
    }

    // Job 90: a drinking-water point's window opens the drinking-water detail (job 99's screen).
    @Test
    public void waterLayer_drinkingPointWindowOpensDrinkingDetail() {
        MapActivity activity = openMap(new Intent());
        View window = searchAndTap(activity, "密云水库", 40.5136, 116.891);
        window.findViewById(R.id.btn_xiangqing).performClick();
        Intent detail = waitForStarted(activity);
        assertEquals(WaterDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", detail.getStringExtra("Mid"));
    }

    // Job 90: a tap beside a point, inside its touch target but off its centre (nine tenths of
    // the target's radius to the east on the portrait map), still opens its window.
    @Test
    public void waterLayer_tapBesidePointOpensWindow() {
        MapActivity activity = openMap(new Intent());
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_water);
        ((EditText) activity.findViewById(R.id.search_edit)).setText("太湖湖心");
        click(activity.getWindow().getDecorView(), R.id.search_btn);
        pass();
        double metres = 0.9 * (app.getResources().getDimensionPixelSize(R.dimen.dp_30) / 2)
                * activity.mMapView.getMap().getScalePerPixel();
        activity.onMapClick(new LatLng(31.23, 120.18 + Math.toDegrees(metres / 6378137d / Math.cos(Math.toRadians(31.23)))));
        Marker marker = waitForMarker(activity, WaterPointBean.PointWaterBean.class);
        assertEquals("太湖湖心", ((WaterPointBean.PointWaterBean) marker.getObject()).getPointName());
    }

    // Job 90: zoomed out to the whole country the layer shows counts, not points: a tap where a
    // city's point stood opens no point's window.
    @Test
    public void waterLayer_zoomedOutTapOpensNoPoint() {
        syncRegions();
        MapActivity activity = openMap(new Intent());
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_water);
        moveTo(activity, "北京市", "北京市", 40.5136, 116.891, 11f);
        activity.onMapClick(new LatLng(40.5136, 116.891));
        waitForMarker(activity, WaterPointBean.PointWaterBean.class);
        moveTo(activity, "北京市", "北京市", 40.5136, 116.891, 5f);
        activity.onMapClick(new LatLng(40.5136, 116.891));
        pass();
        for (Marker m : markers(activity)) {
            assertFalse(m.getObject() instanceof WaterPointBean.PointWaterBean);
        }
    }
}
