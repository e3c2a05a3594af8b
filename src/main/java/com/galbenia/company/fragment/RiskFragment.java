/*
 * Shows a company risk profile as a seven-bar chart on a 0 to 100 scale. Each bar is colored by
 * the band it falls in, and dashed lines at 20, 50, 80 and 100 mark the band edges. onViewCreated
 * binds the views, shows year and address from the fragment arguments, requests the scores through
 * DataFetcher and then subscribes to sticky year and address events. The request uses industryId,
 * set through setIndustryId or the arguments, plus the user id, buy user id and isbuy flag read
 * from AppPrefs. MultiLineXAxisRenderer lets an x-axis label span several lines.
 */
package com.galbenia.company.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.jeremyliao.liveeventbus.LiveEventBus;

import model.CompanyScoreInfo;

import java.util.ArrayList;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import app.util.AppPrefs;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RiskFragment extends BaseFragment {
    private TextView tvScoreValue, tvTimeValue, tvAddressValue;
    private BarChart mBarChart;

    /**
     * Must be set before onViewCreated, because loadData reads it there. Non-null arguments
     * replace it, and a missing key in them yields 0.
     */
    public String industryId;
    private String year, address;

    // Setup Bar Chart with Data
    private void initBarChart(CompanyScoreInfo bean) {
        mBarChart.getDescription().setEnabled(false);
        // Maximum number to Show, if exceeded it wont show the Values
        mBarChart.setMaxVisibleValueCount(50);
        mBarChart.setPinchZoom(false);
        // Enable / Disable Grid Background
        mBarChart.setDrawGridBackground(false);
        mBarChart.setScaleEnabled(false);
        // The bar shadow draws a full-height track behind each bar, in the shadow color set on the
        // data set below.
        mBarChart.setDrawBarShadow(true);
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.getAxisLeft().setDrawGridLines(false);
        mBarChart.animateY(1500);
        mBarChart.getLegend().setEnabled(false);

        // Labels drawn over several lines by the multi-line renderer need room below the axis. The
        // non-Chinese setting reserves 3 more units than the other, alongside its smaller x-axis
        // text.
        if (App.getInstance().isNonChineseLanguage())
            mBarChart.setExtraBottomOffset(27f);
        else
            mBarChart.setExtraBottomOffset(24f);//避免底部文字显示不全

        mBarChart.setXAxisRenderer(new MultiLineXAxisRenderer(mBarChart.getViewPortHandler(), mBarChart.getXAxis(), mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
        // X-Axis Style
        XAxis xAxis = mBarChart.getXAxis();
        // Position
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        if (App.getInstance().isNonChineseLanguage())
            xAxis.setTextSize(9.0f);

        else    xAxis.setTextSize(12.0f);
        // Maps x positions 0 to 6 to the seven risk index captions. The modulo wraps larger
        // positions, so 7 shows the first caption again.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String[] strings = {getString(R.string.risk_index_0), getString(R.string.risk_index_1)
                        , getString(R.string.risk_index_2), getString(R.string.risk_index_3), getString(R.string.risk_index_4)
                        , getString(R.string.risk_index_5), getString(R.string.risk_index_6)};
                return strings[(int) value % strings.length];
            }
        });


        // Y-Axis Style
        AxisBase axisLeft = mBarChart.getAxisLeft();
        // Fixed 0 to 100 range with ticks every 10, giving the 11 positions 0, 10, … 100. The
        // formatter below blanks all but 20, 50, 80 and 100, so labels appear only where limit
        // lines are drawn.
        axisLeft.setAxisMaximum(100f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(10f);
        axisLeft.setLabelCount(11);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int i = (int) value;
                switch (i) {
                    case 20:
                    case 50:
                    case 80:
                    case 100:
                        return i + "";
                    default:
                        return "";
                }
            }
        });
        // Data Set
        //list of Bar Entry Objects
        int[] array = new int[7];
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // Each value is parsed from a string, so a null or non-numeric value throws inside the
        // request callback and the chart gets no data. The color uses the truncated integer: 19.8
        // is drawn at height 19.8 but takes the lowest band's color.
        float n1 = Float.parseFloat(bean.getFirstValue());
        array[0] = selectColor((int) n1);
        barEntries.add(new BarEntry(0, n1));
        float n2 = Float.parseFloat(bean.getSecondValue());
        barEntries.add(new BarEntry(1, n2));
        array[1] = selectColor((int) n2);
        float n3 = Float.parseFloat(bean.getThirdValue());
        barEntries.add(new BarEntry(2, n3));
        array[2] = selectColor((int) n3);
        float n4 = Float.parseFloat(bean.getFourthValue());
        barEntries.add(new BarEntry(3, n4));
        array[3] = selectColor((int) n4);
        float n5 = Float.parseFloat(bean.getFifthValue());
        barEntries.add(new BarEntry(4, n5));
        array[4] = selectColor((int) n5);
        float n6 = Float.parseFloat(bean.getSixthValue());
        barEntries.add(new BarEntry(5, n6));
        array[5] = selectColor((int) n6);
        float n7 = Float.parseFloat(bean.getSeventhValue());
        barEntries.add(new BarEntry(6, n7));
        array[6] = selectColor((int) n7);
        BarDataSet barDataSet = new BarDataSet(barEntries, "Data Set");
        // One color per entry, matched by position, so bar i is drawn with array[i].
        barDataSet.setColors(array);
        barDataSet.setDrawValues(true);
        barDataSet.setHighlightEnabled(false);
        barDataSet.setBarShadowColor(Color.parseColor("#E5E5F1"));
        barDataSet.setValueTextSize(12f);

        barDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        //20
        LimitLine line20 = new LimitLine(20F, "");
        line20.setLineWidth(1F);
        line20.enableDashedLine(10F, 10F, 0F);
        line20.setLineColor(Color.parseColor("#81DAA1"));
        line20.setTextSize(10f);
        //50
        LimitLine line50 = new LimitLine(50F, "");
        line50.setLineWidth(1F);
        line50.enableDashedLine(10F, 10F, 0F);
        line50.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line50.setLineColor(Color.parseColor("#2D60EB"));
        line50.setTextSize(10f);
        //80
        LimitLine line80 = new LimitLine(80F, "");
        line80.setLineWidth(1F);
        line80.enableDashedLine(10F, 10F, 0F);
        line80.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line80.setLineColor(Color.parseColor("#F5BF75"));
        line80.setTextSize(10f);
        //100
        LimitLine line100 = new LimitLine(100F, "");
        line100.setLineWidth(1F);
        line100.enableDashedLine(10F, 10F, 0F);
        line100.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line100.setTextSize(10f);
        line100.setLineColor(Color.parseColor("#EB736F"));

        // The four limit lines share selectColor's colors. Each line has the color of the band
        // that ends at it, so the line at 20 matches bars from 0 to 19.
        axisLeft.addLimitLine(line20);
        axisLeft.addLimitLine(line50);
        axisLeft.addLimitLine(line80);
        axisLeft.addLimitLine(line100);

        ArrayList<IBarDataSet> list = new ArrayList<>();
        list.add(barDataSet);
        BarData barData = new BarData(list);
        // Bars take half of the unit spacing between x positions. With seven entries, the visible
        // range cap of 14 shows all of them, and fitting the bars pads the axis so the first and
        // last bars are not cut off.
        barData.setBarWidth(0.5f);
        mBarChart.setData(barData);
        mBarChart.setVisibleXRangeMaximum(14);
        mBarChart.setFitBars(true);
    }

    /**
     * Returns the band color for a score: 0 to 19, 20 to 49, 50 to 79, or the last color for
     * everything else, which includes 80 and above as well as negatives. For example, 50 falls in
     * the third band and -3 in the last.
     */
    private int selectColor(int n) {
        if (n >= 0 && n < 20) {
            return Color.parseColor("#81DAA1");
        } else if (n >= 20 && n < 50) {
            return Color.parseColor("#2D60EB");
        } else if (n >= 50 && n < 80) {
            return Color.parseColor("#F5BF75");
        }
        return Color.parseColor("#EB736F");
    }

    /**
     * Reads the ids saved at login, then requests this industry's scores. On error nothing is
     * drawn and no message is shown.
     */
    public void loadData() {
        String uid = AppPrefs.getUid(getContext());
        String buyUserId = AppPrefs.getBuyUserId(getContext());
        String isBuy = AppPrefs.getIsbuy(getContext());
        DataFetcher.fetchUserLevel(industryId, uid, buyUserId, isBuy, new BaseApi.Callback<CompanyScoreInfo>() {
            @Override
            public void onSuccess(String tag, CompanyScoreInfo companyScoreInfo) {
                initBarChart(companyScoreInfo);
            }

            @Override
            public void onError(String tag, String msg) {
            }
        });
    }

    private void setYear(String year) {
        tvTimeValue.setText(year);
    }

    private void setAddress(String address) {
        tvAddressValue.setText(address);
    }

    private void initView(View view) {
        tvScoreValue = view.findViewById(R.id.tv_score_value);
        tvTimeValue = view.findViewById(R.id.tv_time_value);
        tvAddressValue = view.findViewById(R.id.tv_address_value);
        mBarChart = view.findViewById(R.id.bar_chart);
    }

    /**
     * Receives the arguments, not a saved state, from onViewCreated. When they are non-null they
     * overwrite industryId and show year and address, using 0 and empty strings for missing keys.
     */
    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            new StringBuilder().append("initData: ").append(industryId);
            industryId = savedInstanceState.getString("industryId", "0");
            year = savedInstanceState.getString("year", "");
            address = savedInstanceState.getString("address", "");
            setYear(year);
            setAddress(address);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_risk_bar_chart, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // the text views must exist before the arguments are shown
        initData(getArguments());

        // Runs after initData, so the request uses the industryId taken from the arguments.
        loadData();
        observeCompanyData();
    }

    /**
     * Sticky observation delivers the most recently posted year and address on subscribing,
     * replacing the values initData showed from the arguments. The observers are tied to the view
     * lifecycle and stop when the view is destroyed.
     */
    private void observeCompanyData() {
        LiveEventBus.get("year", String.class).observeSticky(getViewLifecycleOwner(), this::setYear);
        LiveEventBus.get("address", String.class).observeSticky(getViewLifecycleOwner(), this::setAddress);
    }


    public void setIndustryId(String id) {
        industryId = id;
        new StringBuilder().append("setIndustryId: ").append(id);
    }

    /**
     * Draws each x-axis label one line at a time, splitting it on newline characters.
     */
    public class MultiLineXAxisRenderer extends XAxisRenderer {
        public MultiLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            String[] lines = formattedLabel.split("\n");
            for (int i = 0; i < lines.length; i++) {
                // Line i is shifted down by i times the paint's text size, so with a text size of
                // 30 the second line is drawn 30 below the first. A label without a newline is
                // drawn once at y.
                float vOffset = i * mAxisLabelPaint.getTextSize(); // 行间距
                Utils.drawXAxisValue(c, lines[i], x, y + vOffset,
                        mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
