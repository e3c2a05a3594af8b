package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.map.bean.MonthDate;
import com.galbenia.company.view.air.AirHistoryLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.util.AppUtils;

public class AirScreensTest extends MapTestBase {

    static int aqi(ListView list, int row) {
        return Integer.parseInt(((AirBean) list.getAdapter().getItem(row)).getAQI());
    }

    // Job 94: the air list from the map's list button (nationwide): every city with stations,
    // sortable by the current AQI both ways.
    @Test
    public void airList_allCitiesSortable() {
        AirListActivity activity = Robolectric.buildActivity(AirListActivity.class,
                new Intent().putExtra("id", "0").putExtra("name", "全国")).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter().getCount() > 1);
        int last = list.getAdapter().getCount() - 1;
        click(activity.getWindow().getDecorView(), R.id.tv_current);
        boolean firstHigh = aqi(list, 0) >= aqi(list, last);
        click(activity.getWindow().getDecorView(), R.id.tv_current);
        assertEquals(!firstHigh || aqi(list, 0) == aqi(list, last), aqi(list, 0) >= aqi(list, last));
    }

    static CityBean nanjing() {
        CityBean city = new CityBean();
        city.setId("34");
        city.setCityName("南京");
        city.setLatitude(32.0603);
        city.setLongitude(118.7969);
        return city;
    }

    // Job 96: a city's air detail (from a map marker): its AQI, weather, history and stations
    // arrive; its level message opens the city ranking (job 97).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void airDetail_cityAqiAndRanking() {
        AirDetailActivity activity = Robolectric.buildActivity(AirDetailActivity.class,
                new Intent().putExtra("city", nanjing())).setup().get();
        TextView aqi = activity.findViewById(R.id.tv_air_index_count);
        waitFor(() -> aqi.getText().toString().matches("\\d+"));
        TextView humidity = activity.findViewById(R.id.tv_humidity);
        waitFor(() -> humidity.getText().length() > 0);
        // The forecast's first column is today, the second tomorrow.
        android.widget.LinearLayout forecast = activity.findViewById(R.id.airforcast_layout);
        waitFor(() -> forecast.getChildCount() > 1);
        assertEquals(activity.getString(R.string.this_day) + "\n" + activity.getString(R.string.next_day) + "\n",
                text(forecast.getChildAt(0).findViewById(R.id.tv_weekday)) + text(forecast.getChildAt(1).findViewById(R.id.tv_weekday)));
        // Its history by the hour and by the day: each value label stands whole left of the first bar.
        AirHistoryLayout history = activity.findViewById(R.id.air_history_layout);
        for (int mode = 1; mode <= 2; mode++) {
            int period = mode;
            click(activity.getWindow().getDecorView(), mode == 1 ? R.id.tab_hour : R.id.tab_day);
            waitFor(() -> history.dateMode == period && history.dividerView.getWidth() > 0);
            int bars = history.scrollView.getPaddingLeft() + history.dataView.getPaddingLeft();
            history.dividerView.draw(new Canvas(Bitmap.createBitmap(history.dividerView.getWidth(), history.dividerView.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    assertTrue(text + " at " + x, x - paint.measureText(text) >= 0 && x <= bars);
                }
            });
        }
        // By the month: each month's days, counted at each AQI level, fill its bar.
        click(activity.getWindow().getDecorView(), R.id.tab_month);
        waitFor(() -> history.dateMode == 3);
        int months = 0;
        for (Object item : history.dataView.items) {
            MonthDate month = (MonthDate) item;
            months += month.totalDays > 0 ? 1 : 0;
            assertTrue(month.month, month.totalDays <= 31);
            for (int level : month.days.keySet()) {
                assertTrue(month.month + " " + level, level >= 1 && level <= AirBean.levels.length);
            }
        }
        assertEquals(3, months);
        // A place with no monthly readings gets months with no days.
        history.setData(new java.util.ArrayList<MonthDate>(), 3, "AQI");
        assertEquals(0, ((MonthDate) history.dataView.items.get(0)).totalDays);
        androidx.recyclerview.widget.RecyclerView points = activity.findViewById(R.id.lv_points);
        waitFor(() -> points.getAdapter().getItemCount() >= 2);
        TextView levelMsg = activity.findViewById(R.id.tv_level_msg);
        waitFor(() -> levelMsg.getText().length() > 0);
        levelMsg.performClick();
        Intent ranking = waitForStarted(activity);
        assertEquals(AirCitySortListActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("34", ranking.getStringExtra("cityid"));
    }

    // Job 96 on a phone held sideways: the 24 hourly readings leave room on the left, and the empty
    // bars there stand for the hours just before the first reading.
    @Test
    @Config(qualifiers = "+w640dp-h360dp-land-xhdpi")
    public void airDetail_hourlyPaddingPrecedesFirstReading() {
        AirDetailActivity activity = Robolectric.buildActivity(AirDetailActivity.class,
                new Intent().putExtra("city", nanjing())).setup().get();
        AirHistoryLayout history = activity.findViewById(R.id.air_history_layout);
        click(activity.getWindow().getDecorView(), R.id.tab_hour);
        waitFor(() -> history.dateMode == 1);
        List<?> hours = history.dataView.items;
        int first = 0;
        while (((AirBean) hours.get(first)).getId() == -1) {
            first++;
        }
        assertTrue(first > 0);
        assertEquals(AppUtils.parseSlashDateTime(((AirBean) hours.get(first)).getPublishTime()) - 3600000L,
                AppUtils.parseSlashDateTime(((AirBean) hours.get(first - 1)).getPublishTime()));
    }

    // Job 97: the city ranking: every city with stations, with its publish time.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void airRanking_listsCities() {
        AirCitySortListActivity activity = Robolectric.buildActivity(AirCitySortListActivity.class,
                new Intent().putExtra("cityid", "34")).setup().get();
        ListView list = activity.findViewById(R.id.city_list);
        waitFor(() -> list.getAdapter().getCount() > 1);
        assertTrue(text(list).contains("南京"));
        // Rank 1 (the last row as the list opens) is the city with the lowest AQI.
        View best = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        View worst = list.getAdapter().getView(0, null, list);
        assertEquals("1", ((TextView) best.findViewById(R.id.city_sort_text)).getText().toString());
        assertTrue(Integer.parseInt(((TextView) best.findViewById(R.id.aqi_value_text)).getText().toString())
                < Integer.parseInt(((TextView) worst.findViewById(R.id.aqi_value_text)).getText().toString()));
        // The title opens the group filter; 省会城市 lists the five capitals of the nine cities alone.
        activity.findViewById(R.id.title).performClick();
        ListView groups = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        groups.performItemClick(groups, 1, 1);
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals("省会城市", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The 排名 sort mark draws otherwise in the other order.
        TextView sort = activity.findViewById(R.id.city_sort_text);
        Bitmap desc = drawn(sort.getCompoundDrawables()[2]);
        sort.performClick();
        assertFalse(desc.sameAs(drawn(sort.getCompoundDrawables()[2])));
    }

    static Bitmap drawn(Drawable mark) {
        Bitmap bitmap = Bitmap.createBitmap(mark.getIntrinsicWidth(), mark.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        mark.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mark.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Job 97: the index popup re-ranks the cities by the picked pollutant.
    @Test
    public void airRanking_indexPopupReranks() {
        AirCitySortListActivity activity = Robolectric.buildActivity(AirCitySortListActivity.class,
                new Intent().putExtra("cityid", "34")).setup().get();
        ListView list = activity.findViewById(R.id.city_list);
        waitFor(() -> list.getAdapter().getCount() > 1);
        String before = text(list);
        click(activity.getWindow().getDecorView(), R.id.city_index_text);
        ListView indexes = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.index);
        indexes.performItemClick(indexes, 1, 1);
        assertEquals("PM2.5", ((TextView) activity.findViewById(R.id.city_index_text)).getText().toString());
        waitFor(() -> !text(list).equals(before));
    }
}
