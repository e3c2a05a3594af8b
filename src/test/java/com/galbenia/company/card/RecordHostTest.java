package com.galbenia.company.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.activity.CompanyAuthenticationActivity;
import com.galbenia.company.bean.CompanyOnlineDataBean;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;

import app.util.AppPrefs;
import app.util.AppUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Jobs 56-59: the record host, with the page of each record type its lists pass. */
public class RecordHostTest extends CardTest {

    /** The host as a record list opens it: the record's id, the company's id and name, the type. */
    static Activity host(int type, String id, String cid, Object... more) {
        Object[] extras = {"id", id, "cid", cid, "name", NAME, "type", type, "isFocus", false, "hc", ""};
        Object[] all = java.util.Arrays.copyOf(extras, extras.length + more.length);
        System.arraycopy(more, 0, all, extras.length, more.length);
        Activity a = open(Record_Online_FeedbackActivity.class, all);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return a;
    }

    static WebView web(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** What the page's web view was given: its HTML, else its URL. */
    static String page(Activity a) {
        WebView w = web(a.getWindow().getDecorView());
        if (shadowOf(w).getLastLoadDataWithBaseURL() != null) {
            return shadowOf(w).getLastLoadDataWithBaseURL().data;
        }
        return shadowOf(w).getLastLoadedUrl();
    }

    @Test // job 56: title, name, follow toggle, and the certification badge of a personal user
    public void recordHost() {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        Activity a = host(0, "1", ID);
        assertEquals(a.getString(R.string.Supervision), ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(NAME, ((TextView) a.findViewById(R.id.name_tv)).getText().toString());
        TextView focus = a.findViewById(R.id.company_focus);
        focus.performClick();
        settle();
        assertEquals(a.getString(R.string.cancel_focus), focus.getText().toString());
        focus.performClick();
        settle();
        assertEquals(a.getString(R.string.focus), focus.getText().toString());
        // Not yet certified (level 10): the badge says so and opens the certification form.
        assertEquals(a.getString(R.string.app_unrenzheng), ((TextView) a.findViewById(R.id.app_unrenzheng)).getText().toString());
        a.findViewById(R.id.app_unrenzheng).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CompanyAuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test // job 56, type 0: an inspection record
    public void hostInspectionRecord() {
        assertTrue(page(host(0, "2", ID)).contains("危废暂存间标识不全"));
    }

    @Test // job 56, type 2: a feedback record
    public void hostFeedbackRecord() {
        assertTrue(page(host(2, "1", ID)).contains("已于2026年10月完成危废暂存间标识更新"));
    }

    @Test // job 56, type 3: a safety-supervision record
    public void hostSafetySupervisionRecord() {
        assertTrue(page(host(3, "1", ID)).contains("储罐区可燃气体报警器定期校验"));
    }

    @Test // job 56, type 4: a supervisory-monitoring record
    public void hostSupervisionRecord() {
        assertTrue(page(host(4, "1", ID)).contains("废水排放口COD、氨氮均达标。"));
    }

    @Test // job 56, type 5: a stop/limited-production record
    public void hostStopRecord() {
        assertTrue(page(host(5, "1", ID)).contains("重污染天气橙色预警期间限产30%。"));
    }

    @Test // job 56, type 6: an accident record
    public void hostAccidentRecord() {
        assertTrue(page(host(6, "1", "1004")).contains("高炉区域发生煤气泄漏"));
    }

    @Test // job 56, type 8: no record of the company under that kind shows the empty notice
    public void hostLawRecordMissing() {
        Activity a = host(8, "9", ID);
        View empty = a.findViewById(R.id.ll_empty) != null ? a.findViewById(R.id.ll_empty) : a.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(a.getString(R.string.no_data) + "\n", text(empty));
    }

    @Test // job 57: the online-monitoring series of the company's points, daily over a month, then hourly over a day
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlineMonitoringChart() {
        Activity a = host(1, ID, null, "db_id", "D1001");
        android.widget.ListView factors = (android.widget.ListView) find(a.getWindow().getDecorView(), android.widget.ListView.class);
        assertEquals(2, factors.getAdapter().getCount());
        CompanyOnlineDataBean days = (CompanyOnlineDataBean) factors.getAdapter().getItem(0);
        assertEquals("二氧化硫", days.indexName);
        assertTrue(days.valueList.size() >= 28 && days.valueList.size() <= 32);
        assertTrue(AppUtils.parseSlashDateTime(days.valueList.get(days.valueList.size() - 1).time) > 0);   // the chart's labels parse
        ((android.widget.CheckBox) a.findViewById(R.id.hour_cb)).setChecked(true);
        settle();
        CompanyOnlineDataBean hours = (CompanyOnlineDataBean) factors.getAdapter().getItem(0);
        assertTrue(hours.valueList.size() >= 24 && hours.valueList.size() <= 26);
        assertTrue(AppUtils.parseSlashDateTime(hours.valueList.get(hours.valueList.size() - 1).time) > 0);
        assertEquals(a.getString(R.string.one_day), ((TextView) a.findViewById(R.id.one_month_rb)).getText().toString());
        // Each value-axis label stands whole left of the bars, its glyphs not cut by the gridlines' dashes.
        View row = factors.getAdapter().getView(0, null, factors);
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 720, row.getMeasuredHeight());
        View axis = row.findViewById(R.id.dateView);
        int bars = row.findViewById(R.id.center_scrollview).getPaddingLeft();
        // The pop stands above the chart, not over its top.
        int popBottom = row.findViewById(R.id.pop_view).getBottom();
        assertTrue(popBottom > 0 && popBottom <= axis.getTop() && popBottom <= row.findViewById(R.id.center_scrollview).getTop());
        axis.draw(new Canvas(Bitmap.createBitmap(axis.getWidth(), axis.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                assertTrue(text + " at " + x, x > axis.getWidth() / 2f || x - paint.measureText(text) >= 0 && x <= bars);
                assertNull(text, paint.getPathEffect());
            }
        });
    }

    @Test // job 57: a tap on the checked day box leaves it checked, so the range picked next is in months
    public void onlineMonitoringDayBoxStays() {
        Activity a = host(1, ID, null, "db_id", "D1001");
        android.widget.ListView factors = (android.widget.ListView) find(a.getWindow().getDecorView(), android.widget.ListView.class);
        a.findViewById(R.id.day_cb).performClick();
        settle();
        a.findViewById(R.id.three_month_rb).performClick();
        settle();
        CompanyOnlineDataBean days = (CompanyOnlineDataBean) factors.getAdapter().getItem(0);
        assertTrue(days.valueList.size() >= 85);
    }

    @Test // job 58: the material page's URL carries the record and the session keys
    public void materialPage() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        String url = page(host(7, "1", ID));
        assertTrue(url, url.contains("id=1&type=ziliao"));
        String keys = "mk=" + AppPrefs.getMk(app) + "&sd=" + AppPrefs.getSd(app);
        assertTrue(url, url.endsWith(keys) && !keys.equals("mk=0&sd=0"));
    }

    @Test // job 59: each record type builds its detail URL
    public void recordDetailPage() {
        String url = page(host(19, "1", ID, "ftype", "2020-07-22"));
        assertTrue(url, url.contains("id=1&type=huanping&commpayid=1001"));
        url = page(host(21, "1", ID));
        assertTrue(url, url.contains("id=1&type=xqzg"));
    }

    static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
