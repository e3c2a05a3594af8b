/*
 * Lists key monitoring items for the id passed in the intent. initData requests one page from
 * KeyMonitorApi. On success, addLayout inflates one row per item showing its title, content and
 * source, then reveals two notes. Each note is a bold label followed by explanatory text. An error
 * is ignored, so nothing is added.
 */
package com.galbenia.company.ui.activity.monitor;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;

import app.api.KeyMonitorApi;
import app.util.StatusBarUtils;

import model.KeyMonitorItem;

import java.util.List;

public class CompanyKeyMonitorActivity extends BaseActivity {
	private LinearLayout linear;
	private TextView shuoming,shuoming_sourc;
	private String id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keymonitor);
		StatusBarUtils.setStatusBarDarkMode(true, this);
		// The id must be read before initData runs, because the request is built from it.
		id = getIntent().getStringExtra("id");
		findViewById(R.id.company_funder).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.tv_name)).setText(getString(R.string.text_141));
		linear = (LinearLayout) findViewById(R.id.keymonitor_linear);
		shuoming = (TextView) findViewById(R.id.keymonitor_shuiming);
		shuoming_sourc = (TextView) findViewById(R.id.keymonitor_shuiming_sorce);
		// This call comes last, so that the views it fills have already been found.
		initData();
	}

	/**
	 * 添加布局
	 */
	private void addLayout(List<KeyMonitorItem> list) {
		for (int i = 0; i < list.size(); i++) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View monitorView = inflater.inflate(R.layout.layout_keymonitor_item, null);
			TextView monitor_title = (TextView) monitorView.findViewById(R.id.monitor_title);
			TextView monitor_text = (TextView) monitorView.findViewById(R.id.year_text);
			TextView monitor_sorc = (TextView) monitorView.findViewById(R.id.monitor_sorce);
			KeyMonitorItem monitorItem=list.get(i);
			// A null item is skipped, and no row is added for it.
			if(null != monitorItem){
				monitor_title.setText(monitorItem.getTitle());
				monitor_text.setText(monitorItem.getContent());
				monitor_sorc.setText(monitorItem.getSource());
				linear.addView(monitorView);
			}
		}
		// The notes are shown after the rows, even when the list was empty.
		shuoming.setVisibility(View.VISIBLE);
		// The bold label and the body text are joined as HTML, which Html.fromHtml renders into
		// styled text.
		String text1 = "<b>" + getString(R.string.environmental_analysis_2) + "&nbsp&nbsp</b>"
				+ getString(R.string.keymonitor_shuoming);
		shuoming.setText(Html.fromHtml(text1));

		shuoming_sourc.setVisibility(View.VISIBLE);
		String text2 = "<b>" + getString(R.string.environmental_source_2) + "&nbsp&nbsp</b>"
				+ getString(R.string.keymonitor_source);
		shuoming_sourc.setText(Html.fromHtml(text2));
	}

	private void initData(){
		// This is the only request made, so no further pages are loaded.
		BaseApi<List<KeyMonitorItem>> api=new KeyMonitorApi(id,1);
		api.setCallback(new BaseApi.Callback<List<KeyMonitorItem>>() {

			@Override
			public void onSuccess(String msg, List<KeyMonitorItem> list) {
				if(null != list){
					addLayout(list);
				}
			}

			@Override
			public void onError(String msg, String code) {

			}
		});
		api.send();
	}
}
