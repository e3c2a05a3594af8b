package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;
import com.galbenia.company.map.bean.LayerCountBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class AreaPickerTest extends MapTestBase {

    // Job 93: the area picker, opened from the map's city title: its city tab lists the
    // backend's cities; picking Nanjing moves the map there with Nanjing's title and its count,
    // and the lists (94-95) and the picker then open for Nanjing.
    @Test
    public void areaPicker_pickCityMovesMap() {
        MapActivity map = openMap(new Intent());
        click(map.getWindow().getDecorView(), R.id.tv_change_city);
        Intent open = shadowOf(map).getNextStartedActivityForResult().intent;
        SelectSpaceActivity picker = Robolectric.buildActivity(SelectSpaceActivity.class, open).setup().get();
        assertEquals("北京", ((TextView) picker.findViewById(R.id.cityName)).getText().toString());
        // The province tab's list, asked for as the picker opens, is on screen before the city tab is tapped.
        waitFor(() -> picker.mSortList.size() > 1);
        click(picker.getWindow().getDecorView(), R.id.space_tab_3);
        ListView list = picker.findViewById(R.id.list_view);
        int row = waitFor(() -> {
            for (int i = 0; i < picker.mSortList.size(); i++) {
                if ("南京".equals(picker.mSortList.get(i).getCityName())) {
                    return i;
                }
            }
            return null;
        });
        assertEquals("0", picker.mSortList.get(0).getId());
        list.performItemClick(list, row, row);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(map).receiveResult(open, Activity.RESULT_OK, shadow.getResultIntent());
        pass();
        assertEquals("南京", ((TextView) map.findViewById(R.id.tv_change_city)).getText().toString());
        assertEquals(32.0603, map.mMapView.getMap().getCameraPosition().target.latitude, 1e-3);
        // The picked city is the map's area: its sources' count, the water list and the picker.
        Marker area = waitForMarker(map, LayerCountBean.CountBean.class);
        assertEquals("南京", ((LayerCountBean.CountBean) area.getObject()).getName());
        click(map.getWindow().getDecorView(), R.id.ibtn_mode_water);
        click(map.getWindow().getDecorView(), R.id.go_list);
        Intent waterList = waitForStarted(map);
        assertEquals("34", waterList.getStringExtra("id"));
        assertEquals("南京", waterList.getStringExtra("name"));
        click(map.getWindow().getDecorView(), R.id.tv_change_city);
        assertEquals("南京", shadowOf(map).getNextStartedActivityForResult().intent.getStringExtra("city"));
    }

    // Located where the region table knows no city (none synced here), the map has no area yet:
    // its title still opens the picker.
    @Test
    public void areaPicker_opensBeforeAnyArea() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE).edit().putString("latitude", "32.2580")
                .putString("longitude", "118.8230").putString("province", "江苏省").putString("city", "南京市").commit();
        MapActivity map = openMap(new Intent());
        assertEquals(null, map.getSyncCity());
        click(map.getWindow().getDecorView(), R.id.tv_change_city);
        assertEquals(SelectSpaceActivity.class.getName(),
                shadowOf(map).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
