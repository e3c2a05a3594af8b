package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;

import org.junit.Test;

public class MonitorLayerTest extends MapTestBase {

    // Job 88: my monitored companies (mode MONITOR, as the monitor tab opens the map): at Nanjing
    // the user's followed company has its marker; its window's detail opens the card.
    @Test
    public void monitoredCompaniesLayer_followedCompanyMarkerOpensCard() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        MapActivity activity = openMap(new Intent().putExtra("mode", MapActivity.ShowMode.MONITOR));
        moveTo(activity, "江苏省", "南京市", 32.2601, 118.8264, 11f);
        Marker marker = waitForMarker(activity, MapApi.MonitorPoint.class);
        assertEquals("1001", ((MapApi.MonitorPoint) marker.getObject()).name);
        tap(activity, marker);
        View window = activity.getInfoWindow(marker);
        TextView name = window.findViewById(R.id.tvName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("南京金陵精细化工有限公司", name.getText().toString());
        window.findViewById(R.id.tvDetail).performClick();
        Intent card = waitForStarted(activity);
        assertEquals(CompanyDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("1001", card.getBundleExtra("bundle").getString("id"));
    }
}
