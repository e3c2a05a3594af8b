/*
 * Shows air quality and weather for a city passed in the "city" intent extra, or for one of its
 * monitoring points once the user taps it. onCreate finds the views, builds the point list, then
 * getRefreshData fires several requests: current weather, the point list for the selected index, a
 * city weather summary, and the current AQI. A successful AQI reply chains into the history
 * request and the five-day forecast. The id sent to the server is chosen the same way everywhere:
 * the tapped point, else the stored station id, else the city id with isCity true. History results
 * are cached in hourList, dayList, monthList and yearList, which are cleared when a new point is
 * picked.
 */
package com.galbenia.company.map;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AirDetailApi;
import app.api.AirMonitorApi;
import app.api.CityMonitorPointsApi;
import app.api.CityWeatherApi;
import app.api.IndexHistoryApi;
import app.api.PollutionIndexApi;
import app.api.WeatherForecastApi;
import app.api.WeatherNowApi;
import app.util.AirUtils;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.galbenia.company.R;
import com.galbenia.company.adapter.MonitorPointAdapter;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.bean.CityMonitorPoint;
import com.galbenia.company.bean.IndexBean;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.dialog.ConfirmDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.map.bean.AirLevel;
import com.galbenia.company.map.bean.WeatherBean;
import com.galbenia.company.view.IndexPopupWindow;
import com.galbenia.company.view.air.AirHistoryLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.galbenia.company.interfaceUtil.ActionInterfaceInt;

import model.IndexPoint;
import com.galbenia.company.map.bean.MonthDate;

/**
 * Handles clicks on the back button, the index labels and the ranking link through onClick.
 * Receives index choices from popIndex through action(int).
 */
public class AirDetailActivity extends BaseActivity implements View.OnClickListener,
		ActionInterfaceInt {

	private RelativeLayout titleBar;
	private ImageButton btnBack;
	private TextView title;
	private RadioGroup historyTabLayout;
	private RadioButton tab_hour;
	private RadioButton tab_day;
	private RadioButton tab_month;
	private RadioButton tab_year;
	private int titleColor;
	private ViewGroup airForcastLayout;
	private TextView mHistoryIndexText;
	private TextView tv_LevelMsg;
	private TextView tv_paiming;
	private TextView tv_index;

	private TextView tvAirPm2_5;
	private TextView tvAirPm10;

	private TextView tvAirNO2;
	private TextView tvAirSO2;
	private TextView tvAirO3;
	private TextView tvAirCO;

	private TextView tvAirPm2_5Name;
	private TextView tvAirPm10Name;
	private TextView tvAirNO2Name;
	private TextView tvAirSO2Name;
	private TextView tvAirO3Name;
	private TextView tvAirCOName;

	private LinearLayout layoutPM10;
	private LinearLayout layoutPM25;
	private LinearLayout layoutO3;
	private LinearLayout layoutSO2;
	private LinearLayout layoutNO2;
	private LinearLayout layoutCO;

	private TextView tv_humidity;
	private TextView tv_wind;

	/** 空气质量历史记录视图 */
	private AirHistoryLayout mAirHistoryLayout;
	/** 空气质量历史记录类型下的单位视图 */
	private TextView tvIndexUnit;
	/**
	 * Popup that picks the index used to rank monitoring points; it is built once, in getPage2.
	 */
	private IndexPopupWindow popIndex;

	/**
	 * Index used for the monitoring-point list; it starts as the first entry, AQI.
	 */
	private IndexBean mCurrentIndexBean;
	/**
	 * 空气类型集合
	 */
	private ArrayList<IndexBean> mIndexlist;

	private ViewGroup airIndexLayout;

	private TextView tv_air_index_count;
	private TextView tv_pollution_status;
	private TextView tv_current_address;

	/**
	 * Read from the intent and dereferenced almost everywhere without a check, so it must be
	 * present. AQI replies overwrite its monitoringPointId and aqi fields.
	 */
	private CityBean mCity;

	private WeatherBean myWeatherData;

	private LinearLayout rootView;
	private RecyclerView mRecyclerView;
	private MonitorPointAdapter pointAdapter;

	private AirBean myAqiData;

	/**
	 * 月度数据
	 */
	private final Map<String, List<MonthDate>> monthList = new HashMap<String, List<MonthDate>>();
	/**
	 * 年度数据
	 */
	private final Map<String, List<IndexPoint>> yearList = new HashMap<String, List<IndexPoint>>();
	/**
	 * Hour and day history are cached as one list each, not per index; AirHistoryLayout is told
	 * which index to draw.
	 */
	private List<AirBean> dayList;
	private List<AirBean> hourList;

	/**
	 * Index shown in the history chart. It defaults to "aqi" and is changed only through
	 * mPop2Index.
	 */
	private String mIndexName = "aqi";

	/**
	 * Indicator drawn under the checked history tab; setGroupState moves it between the tabs.
	 */
	private Drawable drawable;

	/**
	 * Stays null until the user taps a point, and then takes precedence over the city's stored
	 * station id.
	 */
	private CityMonitorPoint mCurrentPoint;

	private ConsecutiveScrollerLayout mScrollerLayout;
	/**
	 * Sorted in place by updatePointAdapter before it is handed to the adapter.
	 */
	private List<CityMonitorPoint> mMonitorList;

	private ConfirmDialog dialogRemind;
	private String airAlertMessage;

	/**
	 * Must run after initView has found mRecyclerView, and before setListener, which attaches a
	 * click listener to pointAdapter.
	 */
	private void createView() {
		pointAdapter = new MonitorPointAdapter();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mRecyclerView.setAdapter(pointAdapter);
	}

	@Override
	public void initData(Intent intent) {
		// Loaded here because initView, through getPage2, puts it on the year tab straight away.
		drawable = getResources().getDrawable(
				R.drawable.aqi_tab_indicator_yellowcolor);

		mMonitorList = new ArrayList<CityMonitorPoint>();
		if (intent != null) {
			// The parameter is only null-checked; the extra is read from getIntent(), which is
			// what onCreate passes in.
			mCity = (CityBean) getIntent().getSerializableExtra("city");
		}
	}

	@Override
	public void initView() {
		mScrollerLayout = findViewById(R.id.svMain);
		rootView = findViewById(R.id.rootView);
		mRecyclerView = findViewById(R.id.lv_points);
		btnBack = (ImageButton) findViewById(R.id.br_back);
		tv_current_address = (TextView) findViewById(R.id.title);
		// The shared title bar's refresh button is hidden on this screen.
		findViewById(R.id.refresh).setVisibility(View.GONE);
		btnBack.setOnClickListener(this);

		// This second lookup replaces the first, so address text goes to the tv_current_address
		// view.
		tv_current_address = (TextView) findViewById(R.id.tv_current_address);

		getPage1();
		getPage2();
	};

	private void getPage1() {
		airForcastLayout = (LinearLayout) findViewById(R.id.airforcast_layout);

		tvAirO3 = (TextView) findViewById(R.id.tv_air_o3);
		tvAirPm10 = (TextView) findViewById(R.id.tv_air_pm10);
		tvAirPm2_5 = (TextView) findViewById(R.id.tv_air_pm2_5);
		tvAirPm2_5Name = (TextView) findViewById(R.id.tv_pm2_5name);
		tvAirPm10Name = (TextView) findViewById(R.id.tv_pm10name);
		tvAirO3Name = (TextView) findViewById(R.id.tv_o3name);

		layoutPM10 = (LinearLayout) findViewById(R.id.layout_pm10);
		layoutPM25 = (LinearLayout) findViewById(R.id.layout_pm25);
		layoutO3 = (LinearLayout) findViewById(R.id.layout_o3);

		layoutPM10.setOnClickListener(this);
		layoutPM25.setOnClickListener(this);
		layoutO3.setOnClickListener(this);

		tvAirCO = (TextView) findViewById(R.id.tv_air_co);
		tvAirSO2 = (TextView) findViewById(R.id.tv_air_so2);
		tvAirNO2 = (TextView) findViewById(R.id.tv_air_no2);
		tvAirNO2Name = (TextView) findViewById(R.id.tv_noname);
		tvAirSO2Name = (TextView) findViewById(R.id.tv_so2name);
		tvAirCOName = (TextView) findViewById(R.id.tv_coname);

		layoutSO2 = (LinearLayout) findViewById(R.id.layout_so2);
		layoutNO2 = (LinearLayout) findViewById(R.id.layout_no2);
		layoutCO = (LinearLayout) findViewById(R.id.layout_co);

		layoutSO2.setOnClickListener(this);
		layoutNO2.setOnClickListener(this);
		layoutCO.setOnClickListener(this);

		tv_air_index_count = (TextView) findViewById(R.id.tv_air_index_count);
		tv_pollution_status = (TextView) findViewById(R.id.tv_pollution_status);

		tv_LevelMsg = (TextView) findViewById(R.id.tv_level_msg);

		tv_humidity = (TextView) findViewById(R.id.tv_humidity);
		tv_wind = (TextView) findViewById(R.id.tv_wind);

		airIndexLayout = (ViewGroup) findViewById(R.id.air_index_layout);

		// The face image's background must be an AnimationDrawable or this cast fails; it is
		// started once and keeps running.
		AnimationDrawable lo = (AnimationDrawable) ((ImageView) findViewById(R.id.img_face))
				.getBackground();
		lo.start();

		tv_LevelMsg.setOnClickListener(this);
	}

	private void getPage2() {
		tvIndexUnit = (TextView) findViewById(R.id.tvIndexUnit);
		mAirHistoryLayout = (AirHistoryLayout) findViewById(R.id.air_history_layout);
		historyTabLayout = (RadioGroup) findViewById(R.id.tab_group);
		tab_hour = (RadioButton) findViewById(R.id.tab_hour);
		tab_day = (RadioButton) findViewById(R.id.tab_day);
		tab_month = (RadioButton) findViewById(R.id.tab_month);
		tab_year = (RadioButton) findViewById(R.id.tab_year);
		// The year tab shows the indicator at start-up.
		tab_year.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
				null, drawable);
		// On a tab change, moves the indicator first, then draws cached history or requests it.
		historyTabLayout
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						setGroupState(checkedId);
						refreshAQIHistoryView();
					}
				});
		mHistoryIndexText = (TextView) findViewById(R.id.tv_air_index_count_2);
		mHistoryIndexText.setOnClickListener(this);
		tv_paiming = (TextView) findViewById(R.id.tv_paiming);

		tv_index = (TextView) findViewById(R.id.tv_index);
		tv_index.setOnClickListener(this);
		tv_paiming.setOnClickListener(this);
		// Builds the seven indices once. This list is shared by both popups, and positions in it
		// are what action(int) receives.
		if (popIndex == null) {
			mIndexlist = new ArrayList<>();
			mIndexlist.add(new IndexBean("AQI", "aqi"));
			mIndexlist.add(new IndexBean("PM2.5", "PM2_5"));
			mIndexlist.add(new IndexBean("PM10", "PM10"));
			mIndexlist.add(new IndexBean("O₃", "O3"));
			mIndexlist.add(new IndexBean("SO₂", "SO2"));
			mIndexlist.add(new IndexBean("NO₂", "NO2"));
			mIndexlist.add(new IndexBean("CO", "CO"));
			mCurrentIndexBean = mIndexlist.get(0);
			popIndex = new IndexPopupWindow(this, this, mIndexlist);
			popIndex.setWidth(getResources().getDimensionPixelSize(
					R.dimen.popup_width) * 4);
		}
	}

	/**
	 * Needs mCity. The progress shown here is cancelled by the getAQIBasicByMid callbacks.
	 */
	private void getRefreshData() {
		showProgress();
		BaseApi.Callback<WeatherBean> weatherCallback = new BaseApi.Callback<WeatherBean>() {

			@Override
			public void onSuccess(String code, WeatherBean data) {
				myWeatherData = data;
				if (myWeatherData != null) {
					tv_humidity.setText(getString(R.string.shidu)
							+ myWeatherData.humidity + "%");
					String windAndSpeed = myWeatherData.wind + myWeatherData.windspeed;
					tv_wind.setText(windAndSpeed);
				}
			}

			@Override
			public void onError(String code, String message) {

			}
		};

		BaseApi<WeatherBean> weatherApi = new WeatherNowApi(mCity.getId());
		weatherApi.setCallback(weatherCallback);
		weatherApi.send();
		// Uses pointCallback, so if the point list fails a second, city-level AQI request is made.
		getMonitoringPointsByCityid(mCurrentIndexBean.getReqestName(),
				pointCallback);
		getCitySort(mCity.getId());

		// Example: with no tapped point and monitoringPointId 0, the city id is sent with isCity
		// true. With monitoringPointId 1234, "1234" is sent with isCity false.
		String cityOrDotId;
		boolean isCity;
		if (mCurrentPoint != null) {
			cityOrDotId = mCurrentPoint.id;
			isCity = false;
		} else {
			if (mCity.monitoringPointId != 0) {
				cityOrDotId = String.valueOf(mCity.monitoringPointId);
				isCity = false;
			} else {
				cityOrDotId = mCity.getId();
				isCity = true;
			}
		}
		getAQIBasicByMid(cityOrDotId, isCity);

	}

	/**
	 * On success replaces the point list and re-sorts it by the current direction.
	 */
	public BaseApi.Callback<List<CityMonitorPoint>> pointCallback = new BaseApi.Callback<List<CityMonitorPoint>>() {

				@Override
				public void onSuccess(String code, List<CityMonitorPoint> data) {
					mMonitorList = data;
					updatePointAdapter();
				}

				@Override
				public void onError(String code, String message) {
					// 没有监测点获取城市的空气数据
					getAQIBasicByMid(mCity.getId(), true);
				}

	};

	/**
	 * Fills the summary from an AQI reply, stores the station id, then requests station history,
	 * the haze message and the forecast.
	 */
	public BaseApi.Callback<AirBean> aqiCallback = new BaseApi.Callback<AirBean>() {

				@Override
				public void onSuccess(String code, AirBean aqi) {
					pointAdapter.setCurrentCityAQI(aqi);
					mCity.monitoringPointId = aqi.getId();
					mCity.aqi = aqi;
					myAqiData = aqi;
					AirLevel level = aqi.getAqiLevel();
					if (mCity != null) {
						tv_current_address.setText(mCity.getCityName() + aqi.getName());
					}
					tv_pollution_status.setText(level.getAltResId());
					tv_pollution_status.setBackgroundResource(AirUtils
							.getLevelBackground(level));
					setRelativeIndex(aqi.getPm2_5(), aqi.getPm10(),
							aqi.getNo2(), aqi.getSo2(), aqi.getCo(),
							aqi.getO3());
					getAQIDetailByMid("" + mCity.monitoringPointId, false);
					getHazeMsg("" + mCity.monitoringPointId);
					getAirForcast5dayByCityId(mCity.getId(), String.valueOf(mCity.monitoringPointId));
				}

				@Override
				public void onError(String code, String message) {
					getAQIDetailByMid(mCity.getId(), true);
				}

	};

	/**
	 * Requests the current AQI for a city or a station. Both outcomes go on to request history, so
	 * the chart fills even when the summary fails.
	 */
	private void getAQIBasicByMid(String cityOrDotId, boolean isCity) {
		BaseApi.Callback<AirBean> listener = new BaseApi.Callback<AirBean>() {

					@Override
					public void onSuccess(String code, AirBean aqi) {
						// Scrolls back to the top so a newly chosen point's summary is in view.
						mScrollerLayout.scrollTo(0, 0);
						cancelProgress();
						pointAdapter.setCurrentCityAQI(aqi);
						// Only station replies overwrite the stored station id; for city-level
						// requests it is left unchanged.
						if (!isCity) {
							mCity.monitoringPointId = aqi.getId();
						}
						mCity.aqi = aqi;
						myAqiData = aqi;
						AirLevel level = aqi.getAqiLevel();
						// Only this path writes the large AQI number.
						tv_air_index_count.setText(aqi.getAQI());
						if (mCity != null) {
							tv_current_address.setText(mCity.getCityName() + aqi.getName());
						}
						tv_pollution_status.setText(level.getAltResId());
						tv_pollution_status.setBackgroundResource(AirUtils
								.getLevelBackground(level));
						setRelativeIndex(aqi.getPm2_5(), aqi.getPm10(),
								aqi.getNo2(), aqi.getSo2(), aqi.getCo(),
								aqi.getO3());
						String id = null;
						boolean isCityId = false;
						if (mCurrentPoint != null) {
							isCityId = false;
							id = mCurrentPoint.id;
						} else {
							if (mCity.monitoringPointId != 0) {
								id = String.valueOf(mCity.monitoringPointId);
								isCityId = false;
							} else {
								id = mCity.getId();
								isCityId = true;
							}
						}
						getAQIDetailByMid(id, isCityId);
						getHazeMsg(id);
						// A station id of "0" is swapped for the city id inside
						// getAirForcast5dayByCityId.
						getAirForcast5dayByCityId(mCity.getId(), String.valueOf(mCity.monitoringPointId));
					}

					@Override
					public void onError(String code, String message) {
						// On failure the history is still requested, using the picked point, the
						// stored station id, or the city itself when there is no station.
						cancelProgress();
						String id = null;
						if (mCurrentPoint != null) {
							id = mCurrentPoint.id;
						} else if (mCity.monitoringPointId != 0) {
							id = String.valueOf(mCity.monitoringPointId);
						} else {
							id = mCity.getId();
						}
						// isCity is true only when there is neither a tapped point nor a stored
						// station id.
						getAQIDetailByMid(id, mCurrentPoint == null && mCity.monitoringPointId == 0);
						getHazeMsg(id);
					}
		};

		BaseApi<AirBean> airDetailApi = new AirDetailApi(cityOrDotId, isCity);
		airDetailApi.setCallback(listener);
		airDetailApi.send();
	}

	private void getHazeMsg(String id) {
	}

	/**
	 * Reads the tab type at call time. The reply is cached whatever the tab, but drawn only if
	 * that tab is still checked, and for months only if the index is also unchanged. Yearly
	 * history always asks for PM2.5. Hour and day requests show no progress.
	 */
	private void getAQIDetailByMid(final String cityOrDotId, final boolean isCity) {
		final int type = getAQIDetailType();
		if (type == 4) {
			// Shadows the field, so the year request and its cache key are always PM2.5.
			final String mIndexName = "PM2_5";
			showProgress();
			BaseApi<List<IndexPoint>> indexApi = new IndexHistoryApi(
					cityOrDotId, isCity, mIndexName);
			indexApi.setCallback(new BaseApi.Callback<List<IndexPoint>>() {

				@Override
				public void onSuccess(String code, List<IndexPoint> data) {
					cancelProgress();
					yearList.put(mIndexName, data);
					if (type == getAQIDetailType()) {
						mAirHistoryLayout.setData(data, 4, mIndexName);
					}
				}

				@Override
				public void onError(String code, String message) {
					cancelProgress();
					Toast.makeText(AirDetailActivity.this, message,
							Toast.LENGTH_LONG).show();
				}
			});
			indexApi.send();
		} else if (type == 3) {
			// Captures the index at send time so the reply is cached under the index it was asked
			// for.
			final String mIndexName = this.mIndexName;
			showProgress();
			BaseApi<List<MonthDate>> indexApi = new PollutionIndexApi(
					cityOrDotId, mIndexName);
			indexApi.setCallback(new BaseApi.Callback<List<MonthDate>>() {

				@Override
				public void onSuccess(String code, List<MonthDate> data) {
					cancelProgress();
					monthList.put(mIndexName, data);
					if (mIndexName.equals(AirDetailActivity.this.mIndexName)
							&& (type == getAQIDetailType())) {
						mAirHistoryLayout.setData(data, 3, mIndexName);
					}
				}

				@Override
				public void onError(String code, String message) {
					cancelProgress();
				}
			});
			indexApi.send();
		} else {
			// Only types 1 and 2 reach here, and the type is passed straight to the API.
			BaseApi<List<AirBean>> aqiApi = new AirMonitorApi(cityOrDotId,
					isCity, type);
			aqiApi.setCallback(new BaseApi.Callback<List<AirBean>>() {

				@Override
				public void onSuccess(String code, List<AirBean> data) {
					if (type == 2) {
						dayList = data;
						if (type == getAQIDetailType()) {
							// Uses the field's value when the reply arrives, not when it was sent.
							mAirHistoryLayout.setData(data, 2, mIndexName);
						}
					} else if (type == 1) {
						hourList = data;
						if (type == getAQIDetailType()) {
							mAirHistoryLayout.setData(data, 1, mIndexName);
						}
					}
				}

				@Override
				public void onError(String code, String message) {

				}
			});
			aqiApi.send();
		}
	}

	/** 历史记录类型：1 小时，2 天，3 月，4 年 */
	private int getAQIDetailType() {
		int t = historyTabLayout.getCheckedRadioButtonId();
		switch (t) {
		case R.id.tab_hour:
			return 1;
		case R.id.tab_day:
			return 2;
		case R.id.tab_month:
			return 3;
		case R.id.tab_year:
			return 4;
		}
		return 1;
	}

	/**
	 * Draws cached history for the checked tab and index, or requests it when nothing is cached.
	 * Example: on the month tab with mIndexName "O3" and no "O3" entry in monthList, a
	 * PollutionIndexApi request is sent.
	 */
	private void refreshAQIHistoryView() {
		String indexName = mIndexName;
		int detailType = 1;
		List<?> listData = null;
		int radioId = historyTabLayout.getCheckedRadioButtonId();
		if (radioId == R.id.tab_hour) {
			detailType = 1;
			listData = hourList;
		} else if (radioId == R.id.tab_day) {
			detailType = 2;
			listData = dayList;
		} else if (radioId == R.id.tab_month) {
			detailType = 3;
			listData = monthList.get(mIndexName);
		} else if (radioId == R.id.tab_year) {
			detailType = 4;
			indexName = "PM2_5";
			listData = yearList.get(indexName);
		}
		// The index picker is hidden for years, since yearly history is PM2.5 only.
		mHistoryIndexText.setVisibility(detailType == 4 ? View.GONE
				: View.VISIBLE);
		if (listData == null) {
			if (mCurrentPoint != null) {
				getAQIDetailByMid(mCurrentPoint.id, false);
			} else if (mCity != null) {
				// Uses the city id with isCity true only when no station id is stored.
				getAQIDetailByMid(
						mCity.monitoringPointId == 0 ? mCity.getId() : String
								.valueOf(mCity.monitoringPointId),
						mCity.monitoringPointId == 0);

			}
		} else {
			mAirHistoryLayout.setData(listData, detailType, indexName);
		}
	}

	/**
	 * Puts the indicator on the checked tab and clears it from the other three. An id that matches
	 * no tab changes nothing.
	 */
	private void setGroupState(int id) {
		drawable.setBounds(0, 10, 0, 0);
		if (id == R.id.tab_hour) {
			tab_hour.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, drawable);
			tab_day.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
					null, null);
			tab_month.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, null);
			tab_year.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, null);
		} else if (id == R.id.tab_day) {
			tab_hour.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
					null, null);
			tab_day.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
					null, drawable);
			tab_month.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, null);
			tab_year.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, null);
		} else if (id == R.id.tab_month) {
			tab_hour.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
					null, null);
			tab_day.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
					null, null);
			tab_month.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, drawable);
			tab_year.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, null);
		} else if (id == R.id.tab_year) {
			tab_hour.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
					null, null);
			tab_day.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
					null, null);
			tab_month.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, null);
			tab_year.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					null, null, drawable);
		}
	}

	/**
	 * Label last marked as the main pollutant. Its tag holds the default label text used to
	 * restore it.
	 */
	private TextView preMajorView;

	/**
	 * Marks the label of the reported main pollutant, unless the level is AirLevel.YOU or no
	 * pollutant is named; in those cases the previous mark is restored. "pm2.5" is normalised to
	 * "pm2_5" before the checks. The checks run in order, so "co" is tested last. The code relies
	 * on each label's tag holding its default text.
	 */
	private void setMajorPollutant(AirBean aqi) {
		if (aqi.getAqiLevel() != AirLevel.YOU
				&& !TextUtils.isEmpty(aqi.getMajorPollutant())) {
			String majo;
			if (aqi.getMajorPollutant().toLowerCase().contains("pm2.5")) {
				majo = "pm2_5";
			} else {
				majo = aqi.getMajorPollutant().toLowerCase();
			}
			String tip = getString(R.string.maratip);
			if (preMajorView != null) {
				preMajorView.setText(preMajorView.getTag().toString());
				preMajorView.setTextColor(App.getInstance().getResources().getColor(R.color.white));
			}
			if (majo.contains("pm2_5")) {
				tvAirPm2_5Name.setText(tip);
				preMajorView = tvAirPm2_5Name;
			} else if (majo.contains("pm10")) {
				tvAirPm10Name.setText(tip);
				preMajorView = tvAirPm10Name;
			} else if (majo.contains("no2")) {
				tvAirNO2Name.setText(tip);
				preMajorView = tvAirNO2Name;
			} else if (majo.contains("so2")) {
				tvAirSO2Name.setText(tip);
				preMajorView = tvAirSO2Name;
			} else if (majo.contains("o3")) {
				tvAirO3Name.setText(tip);
				preMajorView = tvAirO3Name;
			} else if (majo.contains("co")) {
				tvAirCOName.setText(tip);
				preMajorView = tvAirCOName;
			}
			if (preMajorView != null) {
				preMajorView.setTextColor(Color.WHITE);
			}

		} else {
			if (preMajorView != null) {
				preMajorView.setText(preMajorView.getTag().toString());
				preMajorView.setTextColor(getResources().getColor(
						R.color.air_text_color_light_black));
			}
		}
	}

	/**
	 * Dispatches on the view id; ids not listed are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.br_back:
			finish();
			break;
		case R.id.tv_index:
			popIndex.showAsDropDown(v, 0, 0);
			break;

		case R.id.tv_paiming:
			// Flips the point ranking between descending and ascending, then re-sorts.
			isDecs = !isDecs;
			updatePointAdapter();
			break;
		case R.id.tv_level_msg:
			// Opens the city ranking only once the weather summary text has loaded.
			if (!TextUtils.isEmpty(tv_LevelMsg.getText().toString())) {
				Intent intent = new Intent(this, AirCitySortListActivity.class);
				intent.putExtra("cityid", mCity.getId());
				startActivity(intent);
			}
			break;
		case R.id.tv_air_index_count_2:
			// Built on first use. Choosing an entry sets the history index and redraws the chart.
			// Entry 0 (AQI) shows no unit, the last entry (CO) uses R.string.air_unit_o3, and all
			// others use R.string.air_unit.
			if (mPop2Index == null) {
				mCurrentIndexBean = mIndexlist.get(0);
				mPop2Index = new IndexPopupWindow(this,
						new ActionInterfaceInt() {

							@Override
							public void action(int index) {
								mIndexName = mIndexlist.get(index).getReqestName();
								mHistoryIndexText
										.setText(mIndexlist.get(index)
												.getShowName());
								refreshAQIHistoryView();
								if (index == 0) {
									tvIndexUnit.setText("");
								} else if (index == mIndexlist.size() - 1) {
									tvIndexUnit.setText(R.string.air_unit_o3);
								} else {
									tvIndexUnit.setText(R.string.air_unit);
								}

							}
						}, mIndexlist);
				mPop2Index.setWidth(getResources().getDimensionPixelSize(
						R.dimen.popup_width) * 4);
			}
			mPop2Index.showAsDropDown(v, 0, 0);
			break;
		}
	}

	/**
	 * True sorts points by highest indexValue first; the list starts descending.
	 */
	private boolean isDecs = true;

	/**
	 * Sorts by indexValue read as a Double. Example: values 30, 80 and 55 give 80, 55, 30 when
	 * descending and 30, 55, 80 otherwise. The direction is also passed to the adapter.
	 */
	private void updatePointAdapter() {
		Collections.sort(mMonitorList, new Comparator<CityMonitorPoint>() {
			@Override
			public int compare(CityMonitorPoint lhs, CityMonitorPoint rhs) {
					if (isDecs) {
						return Double.valueOf(rhs.indexValue).compareTo(
								Double.valueOf(lhs.indexValue));
					} else {
						return Double.valueOf(lhs.indexValue).compareTo(
								Double.valueOf(rhs.indexValue));
					}
			}
		});

		pointAdapter.setList(mMonitorList, isDecs);

	}

	/**
	 * Turns an empty value or a numeric zero into "-". Any other number is returned as given, so
	 * "0.0" becomes "-" and "35" stays "35". Non-numeric text goes through AppUtils.formatMoney
	 * and is kept unchanged if that throws.
	 */
	private String checkNum(String num) {
		if (TextUtils.isEmpty(num)) {
			return "-";
		} else {
			try {
				double number = Double.parseDouble(num);
				if (number == 0) {
					return "-";
				}
			} catch (Exception e) {
				try {
					num = AppUtils.formatMoney(num);
				} catch (Exception ex) {
				}
			}
			return num;
		}
	}

	private void setRelativeIndex(String pm2_5, String pm10, String no2,
			String so2, String co, String o3) {
		tvAirPm2_5.setText(checkNum(pm2_5));
		tvAirPm10.setText(checkNum(pm10));
		tvAirNO2.setText(checkNum(no2));
		tvAirSO2.setText(checkNum(so2));
		tvAirO3.setText(checkNum(o3));
		tvAirCO.setText(checkNum(co));
	}

	/**
	 * An empty or "0" station id is replaced by the city id before the forecast is requested.
	 */
	private void getAirForcast5dayByCityId(String cityId, String stationId) {
		if (TextUtils.isEmpty(stationId) || "0".equals(stationId)) {
			stationId = mCity.getId();
		}
		BaseApi<List<WeatherBean>> weatherApi = new WeatherForecastApi(cityId, stationId);
		weatherApi.setCallback(weather5dayCallback);
		weatherApi.send();
	}

	/**
	 * Builds forecast cells from the first six entries. Weekdays are compared on the Calendar
	 * scale, where 1 is Sunday and 7 is Saturday. Yesterday is skipped, today is labelled "this
	 * day", tomorrow "next day", and the rest by weekday name. Example: on a Monday (2), entry 1
	 * is skipped, 2 is today and 3 is tomorrow.
	 */
	public BaseApi.Callback<List<WeatherBean>> weather5dayCallback = new BaseApi.Callback<List<WeatherBean>>() {

				@Override
				public void onSuccess(String code, List<WeatherBean> airList) {
					airForcastLayout.removeAllViews();
					airForcastLayout.setVisibility(View.VISIBLE);
					LayoutInflater inflater = LayoutInflater.from(AirDetailActivity.this);
					for (int i = 0; i < 6; i++) {
						View convertView = inflater.inflate(R.layout.item_air_forcast, null);
						TextView weekdayTv = (TextView) convertView.findViewById(R.id.tv_weekday);
						TextView dateTv = (TextView) convertView.findViewById(R.id.tv_date);
						TextView airLevelTv = (TextView) convertView
								.findViewById(R.id.tv_air_level);
						if (App.getInstance().isNonChineseLanguage()) {
							// Non-Chinese level names get a wider minimum width.
							airLevelTv.setMinWidth(getDimen(R.dimen.ch_4));
						}
						WeatherBean air = airList.get(i);
						int dayOfToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
						int dayOfAir = AirUtils.getWeekdayPosition(air.week);
						String week = air.week;

						// 跳过昨天的数据
						if (dayOfToday - 1 == dayOfAir
								|| (dayOfToday == 1 && dayOfAir == 7)) {
							continue;
						}

						if (dayOfToday == dayOfAir) {
							weekdayTv.setText(getString(R.string.this_day));
						} else if (++dayOfToday == dayOfAir
								|| (dayOfToday == 8 && dayOfAir == 1)) {
							weekdayTv.setText(getString(R.string.next_day));
						} else {
							weekdayTv.setText(getString(AirUtils
									.getWeekdayStringId(week)));
						}

						dateTv.setText(air.time);
						// aqiLevel is 1-based. For example "3" selects levels[2]; a value that
						// does not parse stays 0 and shows "--".
						int level = 0;
						try {
							level = Integer.parseInt(air.aqiLevel);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						if (--level >= 0) {
							AirLevel l = AirBean.levels[level];
							airLevelTv.setBackgroundResource(AirUtils
									.getLevelBackground(l));
							airLevelTv.setText(l.resId);
							airLevelTv.setVisibility(View.VISIBLE);
						} else {
							airLevelTv.setText("--");
						}

						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						params.weight = 1f;
						airForcastLayout.addView(convertView, params);
					}

				}

				@Override
				public void onError(String code, String message) {
					if (airForcastLayout != null) {
						airForcastLayout.setVisibility(View.GONE);
					}
				}
	};

	/**
	 * Fills tv_LevelMsg with the formatted weather string. The last occurrence of the condition
	 * text is enlarged 1.2 times, coloured white and drawn in fake bold.
	 */
	private void getCitySort(String cityId) {
		BaseApi<CityWeatherApi.WeatherSummary> cityWeatherApi = new CityWeatherApi(parseCityId(cityId));
		BaseApi.Callback<CityWeatherApi.WeatherSummary> listener = new BaseApi.Callback<CityWeatherApi.WeatherSummary>() {

			@Override
			public void onSuccess(String code, CityWeatherApi.WeatherSummary gson) {
				String text = String.format(getString(R.string.weather), gson.temperature,
						gson.condition);
				SpannableStringBuilder style = new SpannableStringBuilder(text);
				int start = text.lastIndexOf(gson.condition);
				style.setSpan(new RelativeSizeSpan(1.2f), start, start
						+ gson.condition.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				style.setSpan(new ForegroundColorSpan(Color.WHITE), start,
						start + gson.condition.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				// Created with Typeface.NORMAL, so the bold look comes from the fake-bold flag,
				// not from the style.
				style.setSpan(new BoldStyleSpan(Typeface.NORMAL), start, start
						+ gson.condition.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				tv_LevelMsg.setText(style);

			}

			@Override
			public void onError(String code, String message) {

			}
		};
		cityWeatherApi.setCallback(listener);
		cityWeatherApi.send();

	}

	/**
	 * StyleSpan that also turns on fake bold when drawing and when measuring, so the measured
	 * width matches the drawn text. Its other overrides only delegate.
	 */
	public class BoldStyleSpan extends StyleSpan {

		public BoldStyleSpan(int style) {
			super(style);
		}

		@Override
		public int getSpanTypeId() {
			return super.getSpanTypeId();
		}

		@Override
		public int getStyle() {
			return super.getStyle();
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setFakeBoldText(true);
			super.updateDrawState(ds);
		}

		@Override
		public void updateMeasureState(TextPaint p) {
			p.setFakeBoldText(true);
			super.updateMeasureState(p);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
		}

	}

	private IndexPopupWindow mPop2Index;

	/** 获取城市监测点 */
	private void getMonitoringPointsByCityid(String indexName,
												  BaseApi.Callback<List<CityMonitorPoint>> listener2) {
		BaseApi<List<CityMonitorPoint>> airMonitorPointsApi = new CityMonitorPointsApi(mCity.getId(), indexName);
		airMonitorPointsApi.setCallback(listener2);
		airMonitorPointsApi.send();
	}

	@Override
	// 索引行为
	public void action(int index) {
		mCurrentIndexBean = mIndexlist.get(index);
		tv_index.setText(mCurrentIndexBean.getShowName());
		AppPrefs.setMthing(this, tv_index.getText().toString().trim());

		showProgress();
		getMonitoringPointsByCityid(mCurrentIndexBean.getReqestName(),
				new BaseApi.Callback<List<CityMonitorPoint>>() {
					@Override
					public void onSuccess(String code,
												List<CityMonitorPoint> gsons) {
						cancelProgress();
						mMonitorList = gsons;
						updatePointAdapter();
					}

					@Override
					public void onError(String code, String message) {
						cancelProgress();
						mMonitorList.clear();
						updatePointAdapter();
					}

				});

	}

	@Override
	public void setListener() {
		pointAdapter
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
										@NonNull View view, int position) {
						mCurrentPoint = (CityMonitorPoint) adapter.getItem(position);
						hourList = null;
						dayList = null;
						monthList.clear();
						yearList.clear();
						showProgress();
						getAQIBasicByMid(mCurrentPoint.id, false);
					}
				});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_air);
		StatusBarUtils.applyStatusBarStyle(this,false,true);
		initData(getIntent());
		initView();
		createView();
		setListener();
		getRefreshData();
	}

}
