/*
 * Opens the map with a company's place, name, industry id and city in its intent, then follows
 * that company from its marker, through the marker's window, to the company detail screen. Each
 * step waits on the main looper through the base-class helpers, because the marker and the
 * window's name appear only after the server replies.
 */
package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;

import org.junit.Test;

public class CompanyLayerTest extends MapTestBase {

    // Job 87: the pollution-source layer, opened from a company's card with its place and name:
    // the search puts the company's marker; a tap shows its window, whose detail opens the card.
    @Test
    public void pollutionSourceLayer_companyFromCard_markerWindowOpensCard() {
        // These extras feed the map's company search. openMap also marks the location tip as
        // answered, so no dialog blocks the flow.
        MapActivity activity = openMap(new Intent().putExtra("lat", 39.7216).putExtra("lon", 115.9723)
                .putExtra("name", "北京燕山绿源环保科技有限公司").putExtra("industryid", "1009").putExtra("city", "北京"));
        Marker marker = waitForMarker(activity, MapApi.MonitorPoint.class);
        // Latitude 39.7216 within 1e-4 ties the found marker to the place passed in the intent.
        assertEquals(39.7216, marker.getPosition().latitude, 1e-4);
        tap(activity, marker);
        View window = activity.getInfoWindow(marker);
        TextView name = window.findViewById(R.id.coa_name);
        // The window's name fills in asynchronously, so the test waits for non-empty text before
        // comparing it.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("北京燕山绿源环保科技有限公司", name.getText().toString());
        window.findViewById(R.id.com_detail).performClick();
        // waitForStarted peeks at the next started intent without consuming it.
        Intent card = waitForStarted(activity);
        assertEquals(CompanyDetailActivity.class.getName(), card.getComponent().getClassName());
        Bundle bundle = card.getBundleExtra("bundle");
        // The detail bundle's id is the industryid extra, "1009", given when the map opened.
        assertEquals("1009", bundle.getString("id"));
    }
}
