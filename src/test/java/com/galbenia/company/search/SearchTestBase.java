package com.galbenia.company.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.BackendTest;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the search area's tests share: reading list rows as the user sees them, typing a search,
 * running a picker. The device speaks Chinese, as the app's users do.
 */
@Config(qualifiers = "zh-rCN")
public abstract class SearchTestBase extends BackendTest {

    /** The text of the visible TextViews under v, joined by spaces. */
    static String text(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) {
                    b.append(b.length() > 0 ? " " : "").append(t);
                }
            }
        }
        return b.toString();
    }

    /** Each data row of the list as its adapter draws it (header and footer rows left out). */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); a != null && i < a.getCount() - list.getFooterViewsCount(); i++) {
            out.add(text(a.getView(i, null, list)));
        }
        return out;
    }

    /** Data row i of the list as its adapter draws it. */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
    }

    /** Taps the first data row whose text holds words. */
    static void tap(ListView list, String words) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(words)) {
                int position = i + list.getHeaderViewsCount();
                list.performItemClick(row(list, i), position, position);
                settle();
                return;
            }
        }
        throw new AssertionError("no row \"" + words + "\" in " + rows);
    }

    /** Types the words and presses the keyboard's search key. */
    static void search(EditText edit, String words) {
        edit.setText(words);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The intent of the last screen started() built. */
    Intent request;

    /** The screen the caller started for a result, built from the intent it started. */
    <T extends Activity> T started(Activity caller, Class<T> cls) {
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        if (next == null || !next.intent.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + (next == null ? null : next.intent));
        }
        request = next.intent;
        T screen = Robolectric.buildActivity(cls, next.intent).setup().get();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /** Hands the finished picker's result back to the caller, as the system does. */
    void returnResult(Activity caller, Activity picker) {
        if (!picker.isFinishing()) {
            throw new AssertionError(picker.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }
}
