/*
 * Robolectric tests for the screen behind the two home news cards. `open` builds the activity with
 * a "currentIndex" tab extra and settles pending work, so it must run before the other helpers.
 * `page` picks that tab's fragment, `list` lays out its recycler view so rows exist, and `search`
 * types a keyword and fires the keyboard's search action. `noMoreData` reads the refresh layout's
 * paging flag. The single test checks the first tab's items, click-through, search and empty
 * search, then opens a fresh activity on the report tab.
 */
package com.galbenia.company.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.BackendTest;
import com.galbenia.company.R;
import com.galbenia.company.fragment.policy.AiNewsFlashFragment;
import com.galbenia.company.ui.activity.home.DynamicInformationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 10: AI flash news and research reports, reached from the two home cards. */
public class DynamicInformationTest extends BackendTest {

    private DynamicInformationActivity open(int tab) {
        Intent intent = new Intent(app, DynamicInformationActivity.class).putExtra("currentIndex", tab);
        DynamicInformationActivity activity = Robolectric.buildActivity(DynamicInformationActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static Fragment page(DynamicInformationActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Tab 0 matches the first AiNewsFlashFragment; any other tab matches the first
            // fragment that is not one. If nothing matches, null is returned and the callers'
            // getView() call throws.
            if ((tab == 0) == (f instanceof AiNewsFlashFragment)) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView list(DynamicInformationActivity activity, int tab) {
        RecyclerView list = page(activity, tab).getView().findViewById(R.id.app_recycler_view);
        // Measuring and laying out at a fixed 1080x4000 makes the RecyclerView bind its rows, so
        // getChildAt returns views instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void search(DynamicInformationActivity activity, String keyword) {
        EditText edit = activity.findViewById(R.id.edit);
        edit.setText(keyword);
        // Calls the editor-action path directly, as the keyboard's search key would, and then
        // settle() lets the request and the list update finish.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static boolean noMoreData(DynamicInformationActivity activity, int tab) throws Exception {
        SmartRefreshLayout refresh = page(activity, tab).getView().findViewById(R.id.app_refresh_layout);
        // The flag is private, so it is read by reflection; the lookup fails with
        // NoSuchFieldException if the library's field is named differently.
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        field.setAccessible(true);
        return field.getBoolean(refresh);
    }

    // Job 10
    @Test
    public void aiNewsAndReports() throws Exception {
        DynamicInformationActivity activity = open(0);
        RecyclerView ai = list(activity, 0);
        assertEquals(6, ai.getAdapter().getItemCount());
        assertEquals("上市公司环境信息依法披露指引正式实施",
                ((TextView) ai.getChildAt(1).findViewById(R.id.information_title)).getText().toString().trim());
        // a short first page ends the paging
        assertTrue(noMoreData(activity, 0));
        // Row 1 is the item whose title was checked above; its click starts a web activity whose
        // "url" extra ends with its type and id.
        ai.getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").endsWith("type=news&id=2"));

        // keyword search on the shown tab
        search(activity, "碳");
        // The list is fetched again after each search, so the count reflects the page's current
        // adapter.
        assertEquals(2, list(activity, 0).getAdapter().getItemCount());
        search(activity, "没有这样的新闻");
        assertEquals(0, list(activity, 0).getAdapter().getItemCount());
        // An empty result also shows the no-search-data toast.
        assertEquals(activity.getString(R.string.no_search_data), ShadowToast.getTextOfLatestToast());

        // the report card opens the second tab; a report opens its PDF in the app's viewer
        activity = open(1);
        list(activity, 1).getChildAt(0).performClick();
        assertEquals("file:///android_asset/web/viewer.html?file=https://example.cn/report/2026-disclosure.pdf",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
