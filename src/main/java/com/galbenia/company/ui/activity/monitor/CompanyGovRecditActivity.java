/*
 * Shows a company's credit level history, taken from the "level" extra. That extra is a
 * comma-separated list of "year/level" entries, and at most the last five are kept. onCreate
 * splits the entries into two parallel lists, yearList and levelList. addYearData then inflates
 * one row per year with a coloured level label. initData fetches an image from IndustryInfoApi and
 * loads it into the header view.
 */
package com.galbenia.company.ui.activity.monitor;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;

import app.api.IndustryInfoApi;
import app.util.StatusBarUtils;

import app.bean.CreditLetterBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyGovRecditActivity extends BaseActivity {
	private ImageView img;
	private LinearLayout level_linear, level_year_linear;

	/**
	 * The raw comma-separated extra. onCreate calls split on it, so the launching intent must
	 * supply it.
	 */
	private String level;
	// 等级
	private List<String> levelList;
	// 年份
	private List<String> yearList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gov_recdit);
		StatusBarUtils.setStatusBarDarkMode(true, this);

		level = getIntent().getStringExtra("level");
		levelList = new ArrayList<>();
		yearList = new ArrayList<>();

		findViewById(R.id.company_funder).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.tv_name)).setText(getString(R.string.text_158));

		img = (ImageView) findViewById(R.id.img);
		level_linear = (LinearLayout) findViewById(R.id.level_lindar);
		level_year_linear = (LinearLayout) findViewById(R.id.level_year_lindar);
		// For example, "2019/low,2020/high" gives two entries, and each is then split on "/" into
		// a year and a level.
		String[] levelGroup=level.split(",");
		// With more than five entries, only the last five are read. With 7 entries, i runs from 2
		// to 6.
		if(levelGroup.length>5){
			for(int i=(levelGroup.length-5);i<levelGroup.length;i++){
				// An entry with no "/" adds a year and an empty level, so levelList stays aligned
				// with yearList, which addYearData reads at every index.
				String[] level_years=levelGroup[i].split("/");
				// An entry of just "/" splits into an empty array, because Java drops trailing
				// empty strings. Such an entry adds to neither list, so the two lists stay the
				// same length.
				if(level_years.length>0){
					yearList.add(level_years[0]);
				}
				if(level_years.length>1){
					levelList.add(level_years[1]);
				}else if(level_years.length>0){
					levelList.add("");
				}
			}
		}else{
			// With five entries or fewer, all of them are parsed in order, by the same rules as
			// above.
			for(int i=0;i<levelGroup.length;i++){
				String[] level_years=levelGroup[i].split("/");
				if(level_years.length>0){
					yearList.add(level_years[0]);
				}
				if(level_years.length>1){
					levelList.add(level_years[1]);
				}else if(level_years.length>0){
					levelList.add("");
				}
			}
		}

		addYearData();
		initData();
	}

	/**
	 * Index i pairs yearList[i] with levelList[i]. The parsing in onCreate keeps both lists the
	 * same length, so every index is valid.
	 */
	private void addYearData() {
		for (int i=0;i<yearList.size();i++){
			String year=yearList.get(i);
			String level=levelList.get(i);
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.layout_gov_level_year_item, null);
			TextView level_tv = (TextView) view.findViewById(R.id.level_text);
			TextView year_tv = (TextView) view.findViewById(R.id.year_text);
			year_tv.setText(year);
			String color=null;
			// Five known level keys each set a string resource and a fill colour. Any other value,
			// including the empty string added for an entry with no level, leaves the label blank
			// and without a background.
			if(TextUtils.equals("low", level)){
				level_tv.setText(getString(R.string.maturity_low));
				color="#01ca63";
			}else if(TextUtils.equals("lower",level)){
				level_tv.setText(getString(R.string.maturity_lower));
				color="#022eff";
			}else if(TextUtils.equals("high",level)){
				level_tv.setText(getString(R.string.maturity_high));
				color="#fec101";
			}else if(TextUtils.equals("higher",level)){
				level_tv.setText(getString(R.string.maturity_higher));
				color="#ff0500";
			}else if(TextUtils.equals("highest",level)){
				level_tv.setText(getString(R.string.maturity_highest));
				color="#000000";
			}
			if(color!=null){
				setShape(level_tv, color);
			}
			// Rows are added to level_linear in list order.
			level_linear.addView(view);
		}
	}

	private void initData() {
		// The request uses the fixed arguments "0" and "0", whatever the intent holds. Only the
		// image depends on the result, and an error leaves it empty.
		BaseApi<CreditLetterBean> api = new IndustryInfoApi("0", "0");
		api.setCallback(new BaseApi.Callback<CreditLetterBean>() {

			@Override
			public void onSuccess(String msg, CreditLetterBean data) {
				if(null != data){
					Glide.with(CompanyGovRecditActivity.this)
							.load(data.getImageUrl())
							.into(img);
				}
			}

			@Override
			public void onError(String msg, String code) {

			}
		});
		api.send();
	}

	private void setShape(TextView view, String color) {
		// Builds a rectangle with corners rounded by 3 pixels, filled with the given colour, and
		// sets it as the label's background.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadius(3);
		drawable.setColor(Color.parseColor(color));
		view.setBackgroundDrawable(drawable);
	}
}
