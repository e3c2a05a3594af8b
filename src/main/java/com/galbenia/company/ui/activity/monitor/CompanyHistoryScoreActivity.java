/*
 * Plots a company's score history as a single line chart. onCreate reads "industryid" and "score"
 * from the intent, sets up the chart, axes and legend, and then requests the ScoreEntry list from
 * DataFetcher. When the data arrives, setLineChartData works out the left Y-axis range from the
 * values, places each point at its list index, and labels the X axis with each entry's date. The
 * axis fields are stored by initLineChar and reused by setLineChartData, so the chart must be set
 * up before the data comes back.
 */
package com.galbenia.company.ui.activity.monitor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import com.galbenia.company.util.DateUtils;

import model.ScoreEntry;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class CompanyHistoryScoreActivity extends BaseActivity {

	/**
	 * These defaults hold until initData runs. getStringExtra replaces them with null when an
	 * extra is missing.
	 */
	private String industryid="0";
	private String currentScore="";

	public LineChart mLineChart;
	public XAxis axis;// 底部X轴
	public YAxis axisLeft;// 左侧Y轴
	public TitleBarView mTitleBarView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_score);

		initData(getIntent());
		initView();
		initTitleBar();
		initLineChar();
		loadData();
	}

	@Override
	public void initData(Intent intent){
		if(null != intent){
			industryid=intent.getStringExtra("industryid");
			currentScore=intent.getStringExtra("score");
		}
	}

	@Override
	public void initView(){
		mTitleBarView=findViewById(R.id.mTitleBarView);
		mLineChart = (LineChart) findViewById(R.id.mLineChart);
	}

	private void initTitleBar(){
		mTitleBarView.setTitleMainText(getString(R.string.text_187));
		mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * 初始化线型图view
	 */
	private void initLineChar() {
		mLineChart.getDescription().setEnabled(false);
		// This text stays on screen until setData is called. The error callback does nothing, so
		// it also stays if the fetch fails.
		mLineChart.setNoDataText(getString(R.string.loading));
		mLineChart.setDrawGridBackground(false);// 是否显示表格颜色
		mLineChart.setDrawBorders(false);
		mLineChart.setBorderColor(Color.parseColor("#ffd6dae0")); // 设置边界线颜色
		mLineChart.setHighlightPerTapEnabled(false);
		mLineChart.setBackgroundColor(getResources().getColor(R.color.white));
		mLineChart.setScaleEnabled(false);// 取消缩放
		// Adds extra space around the chart: left, top, right and bottom.
		mLineChart.setExtraOffsets(15.0f, 20f, 15f, 30f);// 设置四边间距

		axis = mLineChart.getXAxis();

		axisLeft = mLineChart.getAxisLeft();
		YAxis axisRight = mLineChart.getAxisRight();// 获得右侧坐标轴
		setAXis(axis, axisLeft, axisRight);

		setLegend();
	}

	/**
	 * 获取线型图数据
	 */
	@Override
	public void loadData() {
		DataFetcher.fetchScoreChart(industryid, currentScore, new BaseApi.Callback<List<ScoreEntry>>() {
			@Override
			public void onSuccess(String s, List<ScoreEntry> items) {
				if (items != null) {
					setLineChartData(items);
				}
			}

			@Override
			public void onError(String s, String s1) {

			}
		});
	}

	public void setAXis(XAxis axis, YAxis axisLeft,YAxis axisRight) {
		axis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴数据的位置
		axis.setAxisLineWidth(1);// 设置x轴坐标之间的最小间隔
		axis.setAxisLineColor(Color.parseColor("#ffd6dae0"));// 设置x轴网格线颜色
		axis.setAxisMinimum(0f); // 设置x轴的最小值
		axis.setDrawAxisLine(true);// 设置x轴网格线
		axis.setDrawGridLines(true);
		axis.setEnabled(true);
		axis.setTextColor(Color.parseColor("#999999")); // 设置x轴的颜色
		axis.setLabelCount(6, false);// X轴上约六个值，不强制设置
		// A granularity of 1 keeps X labels on whole-number positions. Every label can then be
		// mapped to an entry index by the X formatter.
		axis.setGranularity(1f);// 标签只落在整数下标上

		axisLeft.setDrawGridLines(true);
		axisLeft.setAxisLineColor(Color.parseColor("#ffd6dae0")); // 设置y轴网格线颜色
		axisLeft.setDrawAxisLine(true);//设置Y轴网格线
		axisLeft.setAxisLineWidth(1);
		axisLeft.setEnabled(true);
		axisLeft.setDrawLabels(true); //重置轴原点值
		axisLeft.setTextColor(Color.parseColor("#999999")); // 设置y轴的颜色
		// Forcing six labels spreads them evenly over the set range. On 0..8 they fall at 0, 1.6,
		// 3.2, 4.8, 6.4 and 8.
		axisLeft.setLabelCount(6, true); //设置y轴上值的数量，强制设置

		// The right axis is turned on, but its labels are blanked by the formatter below. It keeps
		// space on the right without showing any values.
		axisRight.setEnabled(true);// 得到适应宽度的占位空间
		axisRight.setDrawGridLines(false);//隐藏右侧轴线
		axisRight.setDrawAxisLine(false);//右侧不设置网格线
		//设置y轴上文字内容
		axisRight.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return "";
			}
		});

	}

	/**
	 * 图例图标设置
	 */
	private void setLegend() {
		Legend l = mLineChart.getLegend();
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);// 设置图例在x轴方向的位置
		l.setXOffset(-30f);// 设置图例的x之间的间距
		l.setTextSize(10f);// Y轴方向的间距
		l.setTextColor(Color.parseColor("#999999"));// 设置图例颜色
		l.setForm(Legend.LegendForm.SQUARE);// 图例图标形状
		l.setFormSize(10f); // 图标大小
		l.setWordWrapEnabled(true); // 标签图例名字是否换行
		l.setFormLineWidth(10f);// 设置图例的字体大小
	}

	/**
	 * 配置线型图数据
	 */
	private void setLineChartData(final List<ScoreEntry> lineEntries) {
		//获取最大最小值
		float maxValue = 0.0f;
		float minValue = 0.0f;
		// Both bounds start at 0, so the range always contains zero. Values of 3.2 and 7.5 give
		// max 7.5 and min 0.
		for (int i = 0; i < lineEntries.size(); i++) {
			maxValue = Math.max(maxValue, lineEntries.get(i).getValue());
			minValue = Math.min(minValue, lineEntries.get(i).getValue());
		}

		float aMax = 0.0f;
		float aMin = 0.0f;

		// The range is rounded outward to whole numbers. All zero gives 0..1. All non-negative
		// gives 0..ceil(max), so 7.5 gives 0..8. Mixed signs give floor(min)..ceil(max), so -2.3
		// and 4.1 give -3..5. All non-positive gives floor(min)..0.
		if (maxValue == 0 && minValue == 0) {
			aMax = 1.0f;
		} else if (maxValue > 0 && minValue >= 0) {
			aMax = (float) Math.ceil(maxValue);
		} else if (maxValue > 0 && minValue < 0) {
			aMax = (float) Math.ceil(maxValue);
			aMin = (float) Math.floor(minValue);
		} else if (maxValue <= 0 && minValue < 0) {
			aMin = (float) Math.floor(minValue);
		}

		this.axisLeft.setAxisMinimum(aMin);
		this.axisLeft.setAxisMaximum(aMax);


		//设置y轴上文字内容
		this.axisLeft.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				// Labels show one decimal place, for example 1.6.
				return String.format("%.1f", value);
			}
		});

		List<Entry> entries = new ArrayList<>(); // lineEntries
		for (int i = 0; i < lineEntries.size(); i++) {
			// The X value is the list index, not the date, so points are evenly spaced however far
			// apart the dates are.
			entries.add(new Entry(i, lineEntries.get(i).getValue()));
		}
		// The string resource text_354 is used as the data set's legend name.
		LineDataSet set1 = new LineDataSet(entries, getString(R.string.text_354)); //后面放图例名字
		set1.setHighlightEnabled(false);
		set1.setColor(Color.parseColor("#2F304E"));
		set1.setValueTextSize(12f);
		set1.setDrawHighlightIndicators(false);//设置选中点之后的高亮线条不显示

		//设置x轴上文字内容
		this.axis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {

				// The float is cast to an int index. Any position outside the list, such as one
				// past the last point, gets an empty label.
				int index = (int) value;
				if (index >= 0 && index < lineEntries.size()) {

					return DateUtils.getMD(lineEntries.get(index).getDate());

				} else {
					return ""; // 超出范围时默认显示为空
				}
			}
		});
		ChartData<ILineDataSet> data = new LineData(set1);

		// Hides the value text drawn beside each point.
		data.setDrawValues(false); //不显示值
		mLineChart.setData(data);
		// Redraws the chart with the new data.
		mLineChart.invalidate();
	}
}
