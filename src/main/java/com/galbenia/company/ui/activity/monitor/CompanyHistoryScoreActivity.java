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

import app.util.DateUtils;

import model.ScoreEntry;

import java.util.ArrayList;
import java.util.List;

import chartdata.ChartData;
import chartdata.LineChartData;

import formatter.AxisValueFormatter;

import dataset.ChartDataSet;

/**
 * Line chart of a company's score history, driven by the "industryid" and "score" extras.
 */
public class CompanyHistoryScoreActivity extends BaseActivity {

	/**
	 * getStringExtra overwrites these defaults with null when an extra is missing.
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
		// Axes are set up and stored in fields before loadData, because setLineChartData uses axis
		// and axisLeft.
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
		mTitleBarView.Z(getString(R.string.text_187));
		mTitleBarView.G(new View.OnClickListener() {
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
		mLineChart.getDescription().g(false);
		mLineChart.setNoDataText(getString(R.string.loading));
		mLineChart.setDrawGridBackground(false);// 是否显示表格颜色
		mLineChart.setDrawBorders(false);
		mLineChart.setBorderColor(Color.parseColor("#ffd6dae0")); // 设置边界线颜色
		mLineChart.setHighlightPerTapEnabled(false);
		mLineChart.setBackgroundColor(getResources().getColor(R.color.white));
		mLineChart.setScaleEnabled(false);// 取消缩放
		mLineChart.u(15.0f, 20f, 15f, 30f);// 设置四边间距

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
		axis.H(1);// 设置x轴坐标之间的最小间隔
		axis.G(Color.parseColor("#ffd6dae0"));// 设置x轴网格线颜色
		axis.J(0f); // 设置x轴的最小值
		axis.K(true);// 设置x轴网格线
		axis.L(true);
		axis.g(true);
		axis.h(Color.parseColor("#999999")); // 设置x轴的颜色
		axis.P(6, true);// 六个X轴上六个值，强制设置

		axisLeft.L(true);
		axisLeft.G(Color.parseColor("#ffd6dae0")); // 设置y轴网格线颜色
		axisLeft.K(true);//设置Y轴网格线
		axisLeft.H(1);
		axisLeft.g(true);
		axisLeft.M(true); //重置轴原点值
		axisLeft.h(Color.parseColor("#999999")); // 设置y轴的颜色
		axisLeft.P(6, true); //设置y轴上值的数量，强制设置

		axisRight.g(true);// 得到适应宽度的占位空间
		axisRight.L(false);//隐藏右侧轴线
		axisRight.K(false);//右侧不设置网格线
		//设置y轴上文字内容
		axisRight.S(new AxisValueFormatter() {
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
		l.j(-30f);// 设置图例的x之间的间距
		l.i(10f);// Y轴方向的间距
		l.h(Color.parseColor("#999999"));// 设置图例颜色
		l.setForm(Legend.LegendForm.SQUARE);// 图例图标形状
		l.K(10f); // 图标大小
		l.N(true); // 标签图例名字是否换行
		l.J(10f);// 设置图例的字体大小
	}

	/**
	 * 配置线型图数据
	 */
	private void setLineChartData(final List<ScoreEntry> lineEntries) {
		//获取最大最小值
		float maxValue = 0.0f;
		// Both bounds start at 0, so the y-axis always includes zero.
		float minValue = 0.0f;
		for (int i = 0; i < lineEntries.size(); i++) {
			maxValue = Math.max(maxValue, lineEntries.get(i).getValue());
			minValue = Math.min(minValue, lineEntries.get(i).getValue());
		}

		float aMax = 0.0f;
		float aMin = 0.0f;

		// Bounds are rounded outward to whole numbers. Scores 3.2 and 7.6 give 0 to 8. Scores -2.5
		// and 4.1 give -3 to 5. Scores -1.4 and -0.2 give -2 to 0. All zero gives 0 to 1, so the
		// axis still has a span.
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

		this.axisLeft.J(aMin);
		this.axisLeft.I(aMax);


		//设置y轴上文字内容
		this.axisLeft.S(new AxisValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				// One decimal place. String.format uses the default locale, so the separator may
				// be a comma.
				return String.format("%.1f", value);
			}
		});

		List<Entry> entries = new ArrayList<>(); // lineEntries
		for (int i = 0; i < lineEntries.size(); i++) {
			// The x value is the list index, not the date. The x formatter maps the index back to
			// a date, so entries must stay in list order.
			entries.add(new Entry(i, lineEntries.get(i).getValue()));
		}
		LineDataSet set1 = new LineDataSet(entries, getString(R.string.text_354)); //后面放图例名字
		set1.T0(false);
		set1.S0(Color.parseColor("#2F304E"));
		set1.U0(12f);
		set1.c1(false);//设置选中点之后的高亮线条不显示

		//设置x轴上文字内容
		this.axis.S(new AxisValueFormatter() {
			@Override
			public String getFormattedValue(float value) {

				// The cast truncates, so 2.7 maps to index 2.
				int index = (int) value;
				if (index >= 0 && index < lineEntries.size()) {

					return DateUtils.formatMonthDay(lineEntries.get(index).getDate());

				} else {
					return ""; // 超出范围时默认显示为空
				}
			}
		});
		ChartData<ChartDataSet> data = new LineChartData(set1);

		data.setDrawValues(false); //不显示值
		mLineChart.setData(data);
		mLineChart.invalidate();
	}
}
