package com.galbenia.company.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.aries.ui.view.title.TitleBarView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.noober.background.drawable.DrawableCreator;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The library stand-ins (stubs/android) do their work: views, map taps and location, charts, PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryStandInsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void mapHandsBackMarkerTapsMapTapsAndCameraMoves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView mapView = new MapView(activity);
        layout(mapView, 1000, 1000);
        mapView.onCreate(null);
        AMap map = mapView.getMap();
        List<String> events = new ArrayList<>();
        map.setOnMapLoadedListener(() -> events.add("loaded"));
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                events.add("camera " + position.target.latitude + " " + position.zoom);
            }
        });
        map.setOnMarkerClickListener(marker -> {
            events.add("marker " + marker.getObject());
            return true;
        });
        map.setOnMapClickListener(latLng -> events.add("map " + (latLng.latitude > 30 ? "north" : "south")));
        LatLng wuhan = new LatLng(30.59, 114.30);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(wuhan, 12f));
        idle();

        TextView icon = new TextView(activity);
        icon.setText("AQI 42");
        Marker marker = map.addMarker(new MarkerOptions().position(wuhan).icon(BitmapDescriptorFactory.fromView(icon)));
        marker.setObject("station-7");
        assertTrue(map.getMapScreenMarkers().contains(marker));

        // the marker's icon stands above its point, which the camera put at the view's centre
        tap(mapView, 500, 500 - marker.getIcon().getHeight() / 2f);
        // the upper left corner is north of the centre
        tap(mapView, 20, 20);
        marker.remove();
        assertFalse(map.getMapScreenMarkers().contains(marker));

        assertEquals(List.of("loaded", "camera 30.59 12.0", "marker station-7", "map north"), events);
    }

    @Test
    public void locationAndGeocoderAnswerFromTheDeviceSettings() throws AMapException {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(location -> events.add("fix " + location.getErrorCode()));
        client.startLocation();
        idle();

        context.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE).edit()
                .putString("latitude", "30.59").putString("longitude", "114.30")
                .putString("city", "武汉市").putString("province", "湖北省").commit();
        client.setLocationListener((AMapLocation location) ->
                events.add("fix " + location.getCity() + " " + location.getLatitude()));
        client.startLocation();
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                events.add("regeo " + rCode + " " + result.getRegeocodeAddress().getProvince()
                        + result.getRegeocodeAddress().getCity());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(30.59, 114.30), 1000f, "autonavi"));
        idle();

        assertEquals(List.of("fix 12", "fix 武汉市 30.59", "regeo 1000 湖北省武汉市"), events);
    }

    @Test
    public void viewsHoldWhatTheAppSets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleBarView titleBar = new TitleBarView(activity);
        List<String> clicks = new ArrayList<>();
        titleBar.setTitleMainText("标题").setRightText("保存");
        titleBar.setOnLeftTextClickListener(v -> clicks.add("left"));
        titleBar.setOnRightTextClickListener(v -> clicks.add("right"));
        layout(titleBar, 720, 200);
        ArrayList<View> titles = new ArrayList<>();
        titleBar.findViewsWithText(titles, "标题", View.FIND_VIEWS_WITH_TEXT);
        ArrayList<View> rights = new ArrayList<>();
        titleBar.findViewsWithText(rights, "保存", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        rights.get(0).performClick();
        assertEquals(List.of("right"), clicks);

        Drawable states = new DrawableCreator.Builder()
                .setSelectedDrawable(new android.graphics.drawable.ColorDrawable(1))
                .setUnSelectedDrawable(new android.graphics.drawable.ColorDrawable(2)).build();
        assertTrue(states instanceof StateListDrawable);

        ConsecutiveScrollerLayout scroller = new ConsecutiveScrollerLayout(activity);
        for (int i = 0; i < 3; i++) {
            View child = new View(activity);
            scroller.addView(child, new android.view.ViewGroup.MarginLayoutParams(-1, 400));
        }
        layout(scroller, 500, 1000);
        scroller.scrollTo(0, 5000);
        assertEquals(200, scroller.getScrollY());
    }

    @Test
    public void chartDrawsItsLabelsThroughTheAppsRendererAndPdfReportsPages() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BarChart chart = new BarChart(activity);
        List<String> labels = new ArrayList<>();
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "d" + (int) value;
            }
        });
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return (int) value % 50 == 0 ? String.valueOf((int) value) : "";
            }
        });
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(100f);
        chart.setXAxisRenderer(new com.github.mikephil.charting.renderer.XAxisRenderer(chart.getViewPortHandler(),
                chart.getXAxis(), chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)) {
            @Override
            protected void drawLabel(Canvas c, String formattedLabel, float x, float y,
                                     com.github.mikephil.charting.utils.MPPointF anchor, float angleDegrees) {
                labels.add(formattedLabel);
                super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
            }
        });
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            entries.add(new BarEntry(i, 30 * i + 10));
        }
        List<IBarDataSet> sets = new ArrayList<>();
        sets.add(new BarDataSet(entries, "scores"));
        chart.setData(new BarData(sets));
        chart.setFitBars(true);
        layout(chart, 600, 400);
        chart.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
        assertEquals(List.of("d0", "d1", "d2"), labels);

        PDFView pdf = new PDFView(activity, null);
        String document = "%PDF-1.4\n1 0 obj << /Type /Pages /Kids [2 0 R 3 0 R] /Count 2 >> endobj\n"
                + "2 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\n"
                + "3 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\n%%EOF";
        int[] pages = {-1};
        float[] size = new float[2];
        pdf.fromStream(new ByteArrayInputStream(document.getBytes(StandardCharsets.ISO_8859_1)))
                .onLoad(nbPages -> pages[0] = nbPages)
                .onRender((nbPages, pageWidth, pageHeight) -> {
                    size[0] = pageWidth;
                    size[1] = pageHeight;
                })
                .load();
        for (int i = 0; i < 100 && pages[0] < 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(2, pages[0]);
        assertEquals(595f, size[0], 0.01f);
        assertEquals(842f, size[1], 0.01f);
    }

    @Test
    public void pullToRefreshFromItsApklibInflatesItsHeaderAgainstTheAppsResources() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshListView list = new PullToRefreshListView(activity);
        list.setMode(PullToRefreshBase.Mode.BOTH);
        layout(list, 480, 800);
        assertEquals(PullToRefreshBase.Mode.BOTH, list.getMode());
        // the header's views come from the apklib's layout, looked up with the merged R
        assertNotNull(list.findViewById(com.handmark.pulltorefresh.library.R.id.pull_to_refresh_text));
        assertNotNull(list.getRefreshableView());
    }
}
