package com.galbenia.company.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.view.water.WaterHistoryDataView;
import com.galbenia.company.view.water.WaterHistoryLayout;
import com.galbenia.company.view.water.WaterProblemListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** Under native graphics, so that the charts' labels are measured as drawn. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterScreensTest extends MapTestBase {

    /** Each month label the chart draws stands whole inside it: not past its ends, not below its bottom. */
    static void labelsWhole(WaterHistoryDataView chart) {
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                assertTrue(text + " at " + x + "," + y, Math.abs(x - chart.getWidth() / 2f) + paint.measureText(text) / 2 <= chart.getWidth() / 2f
                        && y + paint.descent() <= chart.getHeight());
            }
        });
    }

    static int level(ListView list, int row) {
        return ((WaterPointBean.PointWaterBean) list.getAdapter().getItem(row)).getLevel();
    }

    // Job 95: the water-point list of a city (the map's list button in water mode): its points,
    // ordered by class, the order reversed by the sort button.
    @Test
    public void waterList_cityPointsSortedByClass() {
        WaterListActivity activity = Robolectric.buildActivity(WaterListActivity.class,
                new Intent().putExtra("id", "33").putExtra("name", "北京")).setup().get();
        ListView list = activity.findViewById(R.id.monitoring_point__list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        int first = level(list, 0);
        click(activity.getWindow().getDecorView(), R.id.tv_sort);
        assertEquals(first, level(list, 1));
    }

    // Job 98: a water point's detail (from its map window): name, basin and class; its source;
    // its problem records.
    @Test
    public void waterDetail_showsPoint() {
        WaterDetailActivity activity = Robolectric.buildActivity(WaterDetailActivity.class, new Intent()
                .putExtra("Mid", "2").putExtra("name", "太湖湖心").putExtra("type", WaterTypeBean.WaterType.SURFACE))
                .setup().get();
        waitFor(() -> text(activity.findViewById(R.id.layout_water_basic)).contains("太湖"));
        // Its target class in the form the colour badge keys on.
        assertTrue(text(activity.findViewById(R.id.layout_water_basic)).contains("\nIII类\n"));
        // Its water source is the point itself: its name, remark and type.
        String source = text(activity.findViewById(R.id.layout_water_monitor));
        assertTrue(source, source.contains("太湖湖心\n") && source.contains("渔业、景观娱乐用水区\n") && source.contains("湖库\n"));
        // Its indices over their limit (总磷 0.08 over 0.05, 总氮 1.32 over 1.0; pH within 6-9).
        assertTrue(source, source.contains("\n总磷(0.08)   总氮(1.32)   \n"));
        // Its history chart, drawn: its bars rise over most of its height, its axis stands left of them.
        WaterHistoryLayout history = activity.findViewById(R.id.water_history_view);
        waitFor(() -> !history.dataView.items.isEmpty() && history.getHeight() > 0);
        history.draw(new Canvas(Bitmap.createBitmap(history.getWidth(), history.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(history.dataView.chartHeight > history.dataView.getHeight() / 2);
        assertTrue(history.dividerView.textOffset < history.scrollView.getPaddingLeft());
        labelsWhole(history.dataView);
        // By month, not by quarter.
        assertNotEquals(WaterTypeBean.WaterType.SURFACE_J, history.dataView.type);
        // A point with two problem records lists both under the list's heading, the second collapsed.
        WaterDetailActivity two = Robolectric.buildActivity(WaterDetailActivity.class, new Intent()
                .putExtra("Mid", "7").putExtra("name", "小清河辛丰庄").putExtra("type", WaterTypeBean.WaterType.SURFACE))
                .setup().get();
        LinearLayout records = two.findViewById(R.id.water_detail_all);
        waitFor(() -> records.getChildCount() == 3);
        pass();
        assertFalse(((WaterProblemListView) records.getChildAt(2)).expanded);
    }

    // Job 99: a drinking-water point's detail: its name and source data.
    @Test
    public void drinkingWaterDetail_showsPoint() {
        WaterDetailActivity2 activity = Robolectric.buildActivity(WaterDetailActivity2.class, new Intent()
                .putExtra("Mid", "9").putExtra("name", "密云水库").putExtra("type", WaterTypeBean.WaterType.DRINKING))
                .setup().get();
        TextView name = activity.findViewById(R.id.water_names);
        waitFor(() -> "密云水库".equals(name.getText().toString()));
        assertTrue(((TextView) activity.findViewById(R.id.water_Location)).getText().length() > 0);
        // Its place: the source's remark, then its province, city and district.
        assertEquals("点位位置：饮用水源一级保护区 北京市北京市密云区", ((TextView) activity.findViewById(R.id.water_probrom_source)).getText().toString());
        // The chart's own pop shows the value; the unfilled one above it stays hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.water_value_text).getVisibility());
        // Its history by month: each month within its target (1, 达标) or not (2), so each has a bar.
        WaterHistoryLayout history = activity.findViewById(R.id.history_water);
        waitFor(() -> !history.dataView.items.isEmpty());
        assertEquals(WaterTypeBean.WaterType.DRINKING, history.dataView.type);
        waitFor(() -> history.getHeight() > 0);
        labelsWhole(history.dataView);
        // Its legend names and colours its two bars: 达标 (color_2) and 不达标 (color_4).
        TextView ok = activity.findViewById(R.id.water_detial_blue), up = activity.findViewById(R.id.water_detial_red);
        assertEquals(WaterTypeBean.WaterTypeLevel.DRINKING_OK.getName() + WaterTypeBean.WaterTypeLevel.DRINKING_UP.getName(),
                ok.getText().toString() + up.getText());
        assertEquals(app.getColor(R.color.color_2), ((GradientDrawable) ok.getCompoundDrawables()[0]).getColor().getDefaultColor());
        assertEquals(app.getColor(R.color.color_4), ((GradientDrawable) up.getCompoundDrawables()[0]).getColor().getDefaultColor());
        for (int i = history.dataView.items.size() - 12; i < history.dataView.items.size(); i++) {
            assertTrue(history.dataView.items.get(i).count == 1 || history.dataView.items.get(i).count == 2);
        }
        // Its station mark is the standard station's, in another colour than an over-limit station's.
        android.graphics.drawable.Drawable mark = ((android.widget.ImageView) activity.findViewById(R.id.standard_img)).getDrawable();
        assertTrue(AirScreensTest.drawn(mark).sameAs(AirScreensTest.drawn(app.getDrawable(R.mipmap.water_para_bg3))));
        assertFalse(AirScreensTest.drawn(mark).sameAs(AirScreensTest.drawn(app.getDrawable(R.mipmap.water_para_bg2))));
    }
}
