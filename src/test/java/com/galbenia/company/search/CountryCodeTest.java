/*
 * Opens the register form, starts the dialling-code picker from it, and checks the letter-grouped
 * list, the side letter index, the name filter, and the code handed back to the form.
 */
package com.galbenia.company.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.activity.MoreCityActivity;
import com.galbenia.company.activity.RegisterAccountActivity;
import com.galbenia.company.view.SideBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CountryCodeTest extends SearchTestBase {

    /** Job 24: the dialling codes grouped by letter, the letter index, the name filter; the chosen code goes back to the register form. */
    @Test
    public void countryCodePicker() {
        RegisterAccountActivity register = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        settle();
        register.findViewById(R.id.id_choose_city_code).performClick();
        MoreCityActivity picker = started(register, MoreCityActivity.class);
        ListView list = picker.findViewById(R.id.country_lvcountry);
        List<String> rows = rows(list);
        // The fixture gives 14 rows, each reading as its index letter, the place name and the
        // code, separated by spaces.
        assertEquals(14, rows.size());
        assertEquals("A 澳大利亚 +61", rows.get(0));
        assertTrue(rows.get(10), rows.get(10).startsWith("Z ") && rows.get(10).contains("中国"));

        SideBar letters = picker.findViewById(R.id.sidrbar);
        // The letter bar is laid out by hand so that its height is known when the touch is sent.
        letters.layout(0, 0, 40, 270);
        long now = SystemClock.uptimeMillis();
        // The touch lands at y 10 * 7 + 5 = 75, inside the eighth 10-pixel band, and the bar
        // reports H. The dialog view shows that letter, and the list selects a row from the H
        // group.
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 10 * 7 + 5, 0));
        assertEquals("H", ((TextView) picker.findViewById(R.id.dialog)).getText().toString());
        assertTrue(rows(list).get(list.getSelectedItemPosition()).contains("韩国"));

        EditText filter = picker.findViewById(R.id.filter_edit);
        assertEquals("搜索国家或地区", filter.getHint().toString());
        filter.setText("中国");
        // The typed text narrows the list to four rows.
        assertEquals(4, rows(list).size());
        tap(list, "中国香港");
        returnResult(register, picker);
        // The tapped row's code goes back through returnResult and becomes the text of the
        // register form's code view.
        assertEquals("+852", ((TextView) register.findViewById(R.id.id_choose_city_code)).getText().toString());
    }
}
