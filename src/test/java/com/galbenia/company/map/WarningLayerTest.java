/*
 * Checks the weather-warning layer: with the map moved to Beijing at zoom 10 and the warning
 * button pressed, AqiStation markers appear. A tap on one opens a WeaningDialogFragment under the
 * tag dialogwarn. The first test follows the dialog's text through a reload from its icon, then a
 * dismissal while a second reload is pending. The second test recreates the activity with the
 * dialog open and expects no restored dialog. Both tests find the dialog only through the fragment
 * manager by that tag.
 */
package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.galbenia.company.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.model.AqiStation;
import app.util.MmkvStore;

public class WarningLayerTest extends MapTestBase {

    // Job 92: the weather-warning layer: nationwide, each city with a warning has its marker; a
    // tap on Nanjing's opens the warning dialog with the warning's text.
    @Test
    public void warningLayer_cityMarkerOpensWarningDialog() {
        MapActivity activity = openMap(new Intent());
        moveTo(activity, "北京市", "北京市", 39.9042, 116.4074, 10f);
        click(activity.getWindow().getDecorView(), R.id.map_air_wearn);
        pass();
        // Picks the marker by its station's city name, since the layer places one marker per
        // warned city nationwide.
        Marker marker = waitFor(() -> {
            for (Marker m : markers(activity)) {
                if (m.getObject() instanceof AqiStation && "北京".equals(((AqiStation) m.getObject()).getCityName())) {
                    return m;
                }
            }
            return null;
        });
        tap(activity, marker);
        // The cast sits inside the lambda, so a null lookup keeps waitFor polling until the
        // fragment is added.
        WeaningDialogFragment dialog = waitFor(() -> (WeaningDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dialogwarn"));
        pass();
        TextView content = dialog.getDialog().findViewById(R.id.weaning_weather_content);
        // contains rather than equals, because the content holds more text than this phrase.
        assertTrue(content.getText().toString().contains("气温将下降8℃以上"));
        assertEquals("北京", ((TextView) dialog.getDialog().findViewById(R.id.weaning_weather_city_name)).getText().toString());

        // The warning's icon asks for its text again; closed before the reply, the dialog stays closed.
        content.setText("");
        ((ViewGroup) dialog.getDialog().findViewById(R.id.weaning_img_linear)).getChildAt(0).performClick();
        // The text was cleared before the icon click, so finding it again here shows the click
        // fetched the text anew.
        pass();
        assertTrue(content.getText().toString().contains("气温将下降8℃以上"));
        ((ViewGroup) dialog.getDialog().findViewById(R.id.weaning_img_linear)).getChildAt(0).performClick();
        // The second icon click leaves a request in flight. Dismissing now and running pending
        // transactions removes the fragment before the reply, and isAdded false shows the late
        // reply did not reopen it.
        dialog.dismiss();
        activity.getSupportFragmentManager().executePendingTransactions();
        pass();
        assertFalse(dialog.isAdded());
    }

    // Job 92 after the system recreates the map: the open warning dialog, restored without its
    // station, closes.
    @Test
    public void warningLayer_restoredDialogCloses() {
        // Set by hand because this test needs the ActivityController from buildActivity, which
        // openMap does not return.
        MmkvStore.getInstance().putValue("dialog_tips", Boolean.TRUE);
        ActivityController<MapActivity> map = Robolectric.buildActivity(MapActivity.class, new Intent(app, MapActivity.class)).setup();
        pass();
        MapActivity activity = map.get();
        moveTo(activity, "北京市", "北京市", 39.9042, 116.4074, 10f);
        click(activity.getWindow().getDecorView(), R.id.map_air_wearn);
        pass();
        // Any AqiStation marker serves here; the first in on-screen order is tapped.
        tap(activity, waitFor(() -> markers(activity).stream().filter(m -> m.getObject() instanceof AqiStation).findFirst().orElse(null)));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogwarn"));
        // recreate rebuilds the activity from its saved state, and map.get() then returns the new
        // instance whose fragment manager is checked.
        map.recreate();
        pass();
        assertNull(map.get().getSupportFragmentManager().findFragmentByTag("dialogwarn"));
    }
}
