package com.galbenia.company.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.util.AirUtils;

/** Every layout inflates, with no plain View at wrap_content height; the pinned ids are the resources that the first commit's numbers meant. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private static AppCompatActivity themedActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get();
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = themedActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // The app's own layouts (R.layout also names the libraries' ones).
        Field[] layouts = R.layout.class.getFields();
        int own = 0;
        for (Field field : layouts) {
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").isFile()) {
                continue;
            }
            own++;
            int id = field.getInt(null);
            XmlPullParser parser = activity.getResources().getLayout(id);
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            boolean merge = "merge".equals(parser.getName());
            try {
                View view = inflater.inflate(id, new FrameLayout(activity), merge);
                assertNotNull(view);
                plainViewsAtWrapContent(field.getName(), view, failed);
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        assertTrue(own > 300);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /** A plain View at wrap_content height takes all the height offered and leaves none after it. */
    private static void plainViewsAtWrapContent(String layout, View view, List<String> found) {
        if (view.getClass() == View.class && view.getLayoutParams() != null
                && view.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            found.add(layout + ": a plain View at wrap_content height");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            plainViewsAtWrapContent(layout, ((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void pinnedLiteralsAreTheResourcesMeant() {
        AppCompatActivity activity = themedActivity();
        Resources res = activity.getResources();
        // WaterPointAdapter colours a class I reading with 2131100453.
        assertEquals(res.getColor(R.color.water_level_class1), res.getColor(2131100453));
        // The divider views indent their labels by 2131165370.
        assertEquals("chart_divider_text_padding", res.getResourceEntryName(2131165370));
        assertTrue(res.getDimensionPixelSize(2131165370) > 0);
        // LoginFragment: the login button's enabled (2131230809) and disabled (2131230808) looks.
        assertEquals("shape_button_enabled", res.getResourceEntryName(2131230809));
        assertEquals("shape_bt_enabled_gray", res.getResourceEntryName(2131230808));
        // The record list screens: setContentView(2131493028), then their title bar, refresh
        // layout and list.
        activity.setContentView(2131493028);
        assertTrue(activity.findViewById(R.id.titlebarview) instanceof TitleBarView);
        assertTrue(activity.findViewById(R.id.refreshLayout) instanceof RefreshLayout);
        // CompanyAnnualReportActivity finds its title bar, refresh layout and list by number.
        activity.setContentView(R.layout.activity_cleaner_detailed_list);
        assertTrue(activity.findViewById(2131297634) instanceof TitleBarView);
        assertTrue(activity.findViewById(2131297441) instanceof RefreshLayout);
        assertTrue(activity.findViewById(2131297438) instanceof RecyclerView);
        // AirUtils: the label picture of a "绿色金融" news category.
        int label = AirUtils.getCategoryLayoutId("绿色金融动态");
        assertEquals("mipmap/news_label3", res.getResourceTypeName(label) + "/" + res.getResourceEntryName(label));
        assertNotNull(res.getDrawable(label, null));
        // LoginFragment's toast for an empty account field.
        assertEquals(res.getString(R.string.please_input_account), activity.getString(2131886818));
        assertTrue(activity.getString(2131886818).contains("账号"));
    }
}
