package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;

import org.junit.Test;

import app.model.AqiStation;

public class WarningLayerTest extends MapTestBase {

    // Job 92: the weather-warning layer: nationwide, each city with a warning has its marker; a
    // tap on Nanjing's opens the warning dialog with the warning's text.
    @Test
    public void warningLayer_cityMarkerOpensWarningDialog() {
        MapActivity activity = openMap(new Intent());
        moveTo(activity, "北京市", "北京市", 39.9042, 116.4074, 10f);
        click(activity.getWindow().getDecorView(), R.id.map_air_wearn);
        pass();
        Marker marker = waitFor(() -> {
            for (Marker m : markers(activity)) {
                if (m.getObject() instanceof AqiStation && "北京".equals(((AqiStation) m.getObject()).getCityName())) {
                    return m;
                }
            }
            return null;
        });
        tap(activity, marker);
        WeaningDialogFragment dialog = waitFor(() -> (WeaningDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dialogwarn"));
        pass();
        TextView content = dialog.getDialog().findViewById(R.id.weaning_weather_content);
        assertTrue(content.getText().toString().contains("气温将下降8℃以上"));
        assertEquals("北京", ((TextView) dialog.getDialog().findViewById(R.id.weaning_weather_city_name)).getText().toString());
    }
}
