package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galbenia.company.R;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.http.MapApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The rules and error paths the map jobs rest on. */
public class MapRulesTest extends MapTestBase {

    static boolean hasMarker(MapActivity activity, Class<?> type) {
        for (com.amap.api.maps.model.Marker m : markers(activity)) {
            if (type.isInstance(m.getObject())) {
                return true;
            }
        }
        return false;
    }

    // Zoom bands: 10 and closer is a city, 6.5 to 9.9 a province, wider the whole country.
    @Test
    public void zoomBands() {
        MapActivity activity = openMap(new Intent());
        assertEquals(MapActivity.LEVEL_CITY, activity.getZoomLevel(13.5f));
        assertEquals(MapActivity.LEVEL_PRVIENCE, activity.getZoomLevel(8f));
        assertEquals(MapActivity.LEVEL_ALL, activity.getZoomLevel(5f));
    }

    // A company search that finds nothing opens the prompt; confirming it logged out opens login.
    @Test
    public void companySearchWithoutMatch_promptsLogin() {
        MapActivity activity = openMap(new Intent().putExtra("lat", 39.9).putExtra("lon", 116.4)
                .putExtra("name", "不存在的企业").putExtra("city", "北京"));
        Dialog prompt = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.commit_button) != null ? d : null;
        });
        prompt.findViewById(R.id.commit_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // Leaving a layer removes its markers: the company found from its card is gone in air mode.
    @Test
    public void modeSwitch_removesPreviousLayersMarkers() {
        MapActivity activity = openMap(new Intent().putExtra("lat", 39.7216).putExtra("lon", 115.9723)
                .putExtra("name", "北京燕山绿源环保科技有限公司").putExtra("city", "北京"));
        waitForMarker(activity, MapApi.MonitorPoint.class);
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_air);
        pass();
        assertTrue(!hasMarker(activity, MapApi.MonitorPoint.class));
    }

    // The monitored layer shows only the user's followed companies, the soil layer only
    // soil-monitored ones: at Hangzhou (neither) there is no company marker.
    @Test
    public void monitoredAndSoilLayers_leaveOutOtherCompanies() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        MapActivity activity = openMap(new Intent().putExtra("mode", MapActivity.ShowMode.MONITOR));
        moveTo(activity, "浙江省", "杭州市", 30.1832, 120.2921, 11f);
        pass();
        assertTrue(!hasMarker(activity, MapApi.MonitorPoint.class));
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_soil);
        moveTo(activity, "浙江省", "杭州市", 30.1833, 120.2921, 11f);
        pass();
        assertTrue(!hasMarker(activity, MapApi.MonitorPoint.class));
    }

    // An unknown water point: the detail shows no history.
    @Test
    public void waterDetail_unknownPointShowsNoHistory() {
        WaterDetailActivity activity = Robolectric.buildActivity(WaterDetailActivity.class, new Intent()
                .putExtra("Mid", "999").putExtra("name", "无").putExtra("type", WaterTypeBean.WaterType.SURFACE))
                .setup().get();
        View history = activity.findViewById(R.id.layout_history);
        waitFor(() -> history.getVisibility() == View.GONE);
        assertNull(activity.getCallingActivity());
    }
}
