/*
 * Test helpers that open screens and read or tap them in a Robolectric test. open turns key, value
 * pairs into intent extras and hands off to start, which builds the activity through setup and
 * then settles before returning it. The text and list helpers walk the view tree depth first from
 * the window's decor view, and tap builds on list to click a row and report the activity it
 * started.
 */
package com.galbenia.company.card;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbenia.company.BackendTest;

import org.robolectric.Robolectric;

/** Helpers of the company card's job tests: company 1001 of the backend's data has every record kind. */
public abstract class CardTest extends BackendTest {
    static final String ID = "1001";
    static final String NAME = "南京金陵精细化工有限公司";

    /** Starts a screen with the extras its caller passes (pairs of key, value; Boolean values as such). */
    static <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        // Extras are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) extras[i + 1]);
            } else if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return start(cls, intent);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Settling after setup lets work queued while the screen starts run before the caller
        // reads the screen.
        settle();
        return activity;
    }

    /** All text shown under the view. */
    static String text(View v) {
        // Text is gathered depth first, with a newline after each TextView: labels "A" then "B"
        // give "A\nB\n".
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    static RecyclerView list(View v) {
        // Only a RecyclerView backed by a BaseQuickAdapter counts; the first one found wins, and
        // null means none.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The screen's record list, laid out. */
    static RecyclerView list(Activity a) {
        RecyclerView rv = list(a.getWindow().getDecorView());
        assertNotNull("no list on " + a.getClass().getSimpleName(), rv);
        // An exact 1080 by 4000 size makes the layout manager lay out rows, so findViewByPosition
        // can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Taps the row at position as the user would (its clickable child, else the row) and returns what it starts. */
    static Intent tap(Activity a, int position) {
        RecyclerView rv = list(a);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertTrue("empty list on " + a.getClass().getSimpleName(), adapter.getData().size() > position);
        // Header rows come first in the adapter, so with one header, data position 0 is layout
        // position 1.
        View row = rv.getLayoutManager().findViewByPosition(position + adapter.getHeaderLayoutCount());
        assertNotNull(row);
        View target = row;
        // If several child click ids are in the row, the last match in the adapter's list is
        // clicked.
        for (int id : adapter.getChildClickViewIds()) {
            if (row.findViewById(id) != null) {
                target = row.findViewById(id);
            }
        }
        target.performClick();
        settle();
        return shadowOf(a).getNextStartedActivity();
    }
}
