package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;

import org.junit.Test;

public class SoilLayerTest extends MapTestBase {

    // Job 91: the soil layer: at Nanjing the soil-monitored company has its marker; its window's
    // detail opens the company card.
    @Test
    public void soilLayer_soilCompanyMarkerOpensCard() {
        MapActivity activity = openMap(new Intent());
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_soil);
        moveTo(activity, "江苏省", "南京市", 32.2601, 118.8264, 11f);
        Marker marker = waitForMarker(activity, MapApi.MonitorPoint.class);
        assertEquals("1001", ((MapApi.MonitorPoint) marker.getObject()).name);
        tap(activity, marker);
        View window = activity.getInfoWindow(marker);
        TextView name = window.findViewById(R.id.name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("南京金陵精细化工有限公司", name.getText().toString());
        window.findViewById(R.id.navigate).performClick();
        Intent card = waitForStarted(activity);
        assertEquals(CompanyDetailActivity.class.getName(), card.getComponent().getClassName());
        // A search with no match: the prompt's words fit the user it sends to company search.
        ((EditText) activity.findViewById(R.id.search_edit)).setText("无此企业");
        click(activity.getWindow().getDecorView(), R.id.search_btn);
        pass();
        android.app.Dialog none = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("地图上未找到该企业，可前往企业搜索查找（需登录）", ((TextView) none.findViewById(R.id.message)).getText().toString());
        assertEquals("去搜索", ((TextView) none.findViewById(R.id.commit_button)).getText().toString());
    }

    // Zoomed out from Nanjing to a province's zoom, the soil layer groups Nanjing's companies; a
    // tap on the group zooms in.
    @Test
    public void soilLayer_groupTapZoomsIn() {
        syncRegions();
        MapActivity activity = openMap(new Intent());
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_soil);
        moveTo(activity, "江苏省", "南京市", 32.06, 118.79, 11f);
        moveTo(activity, "江苏省", "南京市", 32.06, 118.79, 8f);
        Marker group = waitFor(() -> {
            for (Marker m : markers(activity)) {
                if (m.getObject() instanceof MapApi.MonitorPoint && !((MapApi.MonitorPoint) m.getObject()).isStation) {
                    return m;
                }
            }
            return null;
        });
        tap(activity, group);
        float zoom = activity.mMapView.getMap().getCameraPosition().zoom;
        assertTrue("zoom " + zoom, zoom > 8f);
    }
}
