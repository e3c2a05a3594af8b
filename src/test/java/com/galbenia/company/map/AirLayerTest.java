package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.map.bean.AirPointBean;

import org.junit.Test;

public class AirLayerTest extends MapTestBase {

    // Job 89: the air-quality layer: zoomed out, each city with stations has its AQI marker; a
    // tap on its window opens that city's air detail.
    @Test
    public void airLayer_cityMarkersOpenAirDetail() {
        syncRegions();
        MapActivity activity = openMap(new Intent());
        click(activity.getWindow().getDecorView(), R.id.ibtn_mode_air);
        moveTo(activity, "江苏省", "南京市", 32.06, 118.79, 5f);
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
    }
}
