package com.galbenia.company.ui;

import android.content.Intent;
import android.os.Bundle;

import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.databinding.IpeSplashScreenLoadBinding;

import app.util.AppPrefs;

/**
 * The launcher: shows the splash layout, then opens the consent screen on the first launch and
 * the main screen after it.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(IpeSplashScreenLoadBinding.inflate(getLayoutInflater()).getRoot());
        Class<?> next = AppPrefs.isFirstLaunch(mContext) ? PrivacyExplainActivity.class : MainActivity.class;
        startActivity(new Intent(mContext, next));
        finish();
    }
}
