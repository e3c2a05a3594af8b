/*
 * Shows which of five credit-related items a company has, using counts from
 * DataFetcher.fetchUserStats. Each count switches one indicator image on or off. Three text links
 * open guide documents in PDFActivity. onCreate reads industryid, binds the views, sets the title,
 * and then loads the counts using the stored user id. The overload initView(CreditBean) applies
 * the result to the images.
 */
package com.galbenia.company.ui.activity.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.activity.PDFActivity;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;

import app.util.AppPrefs;
import app.util.NumberValidator;

import com.galbenia.company.bean.CreditBean;

public class CompanyMechanismCreditActivity extends BaseActivity implements View.OnClickListener {


	/**
	 * This comes from the "industryid" extra and is sent to fetchUserStats together with the user
	 * id.
	 */
	private String industryid;

	private TitleBarView mTitleBarView;
	private TextView tv_publish_guide, tv_prtr_guide, tv_cga_guide;
	private ImageView img1, img2, img3, img4, img5;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_sxjg);
		initData(getIntent());
		initView();
		initTitleView();
		loadData();
	}

	@Override
	public void initData(Intent intent){
		if(null != intent){
			industryid=intent.getStringExtra("industryid");
		}
	}

	@Override
	public void initView() {
		mTitleBarView=findViewById(R.id.mTitleBarView);
		tv_publish_guide = (TextView) findViewById(R.id.tv_publish_guide);
		tv_prtr_guide = (TextView) findViewById(R.id.tv_prtr_guide);
		tv_cga_guide = (TextView) findViewById(R.id.tv_cga_guide);

		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
		img4 = (ImageView) findViewById(R.id.img4);
		img5 = (ImageView) findViewById(R.id.img5);

		// All three links are handled by this activity's onClick, which switches on the view id.
		tv_publish_guide.setOnClickListener(this);
		tv_prtr_guide.setOnClickListener(this);
		tv_cga_guide.setOnClickListener(this);
	}

	private void initTitleView(){
		mTitleBarView.setTitleMainText(getString(R.string.text_165));
		mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	@Override
	public void loadData() {
		// The user id is read from AppPrefs.
		String uid =AppPrefs.getUid(mContext);
		DataFetcher.fetchUserStats(industryid, uid, new BaseApi.Callback<CreditBean>() {
			@Override
			public void onSuccess(String msg, CreditBean data) {
				// The result is passed straight on. initView(CreditBean) calls its getters, so a
				// successful response must carry non-null data.
				initView(data);
			}

			@Override
			public void onError(String s, String s1) {

			}
		});
	}

	private void initView(CreditBean data){
		// Each image is shown only if its count passes NumberValidator.isNonZeroNumber; otherwise
		// it is set to GONE. The mapping is userCount to img1, pxCount to img2, fkCount to img3,
		// prtrCount to img4 and gcaCount to img5.
		if(NumberValidator.isNonZeroNumber(data.getUserCount())){
			img1.setVisibility(View.VISIBLE);
		}else {
			img1.setVisibility(View.GONE);
		}

		if(NumberValidator.isNonZeroNumber(data.getPxCount())){
			img2.setVisibility(View.VISIBLE);
		}else {
			img2.setVisibility(View.GONE);
		}


		if(NumberValidator.isNonZeroNumber(data.getFkCount())){
			img3.setVisibility(View.VISIBLE);
		}else {
			img3.setVisibility(View.GONE);
		}
		if(NumberValidator.isNonZeroNumber(data.getPrtrCount())){
			img4.setVisibility(View.VISIBLE);
		}else {
			img4.setVisibility(View.GONE);
		}

		if(NumberValidator.isNonZeroNumber(data.getGcaCount())){
			img5.setVisibility(View.VISIBLE);
		}else {
			img5.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		// Each case opens PDFActivity with type "1", a fixed document address and a title from
		// string resources. A click on any other view does nothing.
		switch (view.getId()) {
			case R.id.tv_publish_guide:
				intent = new Intent(mContext, PDFActivity.class);
				intent.putExtra("type", "1");
				intent.putExtra("url", "https://www.envdata.example/public/files/EnterpriseQuery/信息披露操作指南.pdf");
				intent.putExtra("title", getString(R.string.text_272));
				startActivity(intent);
				break;
			case R.id.tv_prtr_guide:
				intent = new Intent(mContext, PDFActivity.class);
				intent.putExtra("type", "1");
				intent.putExtra("url", "https://www.envdata.example/public/files/EnterpriseQuery/PRTR在线填报指南.pdf");
				intent.putExtra("title", getString(R.string.text_322));
				startActivity(intent);
				break;
			case R.id.tv_cga_guide:
				intent = new Intent(mContext, PDFActivity.class);
				intent.putExtra("type", "1");
				intent.putExtra("url", "https://www.envdata.example/public/files/EnterpriseQuery/GCA审核操作指南.pdf");
				intent.putExtra("title", getString(R.string.text_113));
				startActivity(intent);
				break;
		}
	}


}
