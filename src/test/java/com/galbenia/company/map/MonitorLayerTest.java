/*
 * Exercises the monitored-companies layer for a logged-in company user located in Nanjing. It
 * checks the followed companies' markers, a name search that narrows them, the matched marker's
 * window opening the company detail, and the prompt a failed search raises. Login, granted
 * permissions and the stored fix are all set before openMap builds the activity, which reads them
 * as it starts. names reads the marker set after each step, so every assertion sees whatever the
 * last search left on screen.
 */
package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MonitorLayerTest extends MapTestBase {

    /**
     * Collects the name of every on-screen MonitorPoint marker into a set, so order and duplicates
     * don't affect the comparisons. Other marker kinds are ignored.
     */
    static Set<String> names(MapActivity activity) {
        Set<String> names = new HashSet<>();
        for (Marker m : markers(activity)) {
            if (m.getObject() instanceof MapApi.MonitorPoint) {
                names.add(((MapApi.MonitorPoint) m.getObject()).name);
            }
        }
        return names;
    }

    // Job 88: my monitored companies (mode MONITOR, as the monitor tab opens the map, located in
    // Nanjing): at the start (zoom 5) the user's followed companies have their markers, and a
    // search there its match; the match's window's detail opens the card.
    @Test
    public void monitoredCompaniesLayer_followedCompanyMarkerOpensCard() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE).edit().putString("latitude", "32.2580")
                .putString("longitude", "118.8230").putString("province", "江苏省").putString("city", "南京市").commit();
        MapActivity activity = openMap(new Intent().putExtra("mode", MapActivity.ShowMode.MONITOR));
        // Three followed companies show at the start, and the set comparison fails if any other
        // company marker is present.
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002", "1004")), names(activity));
        ((EditText) activity.findViewById(R.id.search_edit)).setText("金陵");
        // search_btn runs the search over the text just set, and pass lets the reply arrive before
        // names reads the markers.
        click(activity.getWindow().getDecorView(), R.id.search_btn);
        pass();
        // Searching 金陵 leaves only 1001 on screen, replacing the followed set rather than adding
        // to it.
        assertEquals(Collections.singleton("1001"), names(activity));
        Marker marker = waitForMarker(activity, MapApi.MonitorPoint.class);
        assertEquals("1001", ((MapApi.MonitorPoint) marker.getObject()).name);
        // tap goes through onMarkerClick first and shows the window directly only if the screen
        // does not consume the tap.
        tap(activity, marker);
        View window = activity.getInfoWindow(marker);
        TextView name = window.findViewById(R.id.tvName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("南京金陵精细化工有限公司", name.getText().toString());
        window.findViewById(R.id.tvDetail).performClick();
        Intent card = waitForStarted(activity);
        assertEquals(CompanyDetailActivity.class.getName(), card.getComponent().getClassName());
        // The detail intent's bundle carries the marker's name field, "1001", as its id.
        assertEquals("1001", card.getBundleExtra("bundle").getString("id"));
        // A search with no match: the dialog's words fit the logged-in user, whom it sends to company search.
        ((EditText) activity.findViewById(R.id.search_edit)).setText("无此企业");
        click(activity.getWindow().getDecorView(), R.id.search_btn);
        pass();
        // getLatestDialog returns the dialog shown last, whose message and button carry the
        // logged-in wording.
        android.app.Dialog none = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("我的监控中未找到该企业，可前往企业搜索查找（需登录）", ((TextView) none.findViewById(R.id.message)).getText().toString());
        assertEquals("去搜索", ((TextView) none.findViewById(R.id.commit_button)).getText().toString());
    }
}
