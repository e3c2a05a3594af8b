/*
 * Shows a consent screen whose text holds two highlighted phrases that open legal pages in
 * BrowserActivity. Agreeing saves consent in MmkvStore, starts the push and analytics SDKs, clears
 * the first-launch flag and opens MainActivity. Disagreeing only closes the screen. The SDKs are
 * started only on the agree path.
 */
package com.galbenia.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;

import init.SdkInitializer;

import app.span.SpanBuilder;
import app.util.AppPrefs;
import app.util.MmkvStore;
import app.util.StatusBarUtils;

public class PrivacyExplainActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvExplain;

    @Override
    public void initView() {
        tvExplain = findViewById(R.id.tv_clause_explain);
        Button agreeButton = findViewById(R.id.btn_agree);
        TextView disagreeView = findViewById(R.id.tv_disagree);
        agreeButton.setOnClickListener(this);
        disagreeView.setOnClickListener(this);
    }

    private void initExplain() {
        SpanBuilder builder = SpanBuilder.of(getString(R.string.clause_explain_text));
        // findFirst marks only the first occurrence of each phrase. Each one gets the green color
        // and its own click handler.
        builder.findFirst(getString(R.string.clause_text_1)).setColor(
                R.color.textColorGreen).applyClicks(
                tvExplain, (view, range, position) -> {
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra("url", "https://www.legal-pages.example/apphelp/legal/appleLegal.html ");
                    startActivity(intent);
                })
                .findFirst(getString(R.string.clause_text_2)).setColor(
                R.color.textColorGreen).applyClicks(
                tvExplain, (view, range, position) -> {
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra("url", "https://www.legal-pages.example/apphelp/legal/appleAgreement.html ");
                    startActivity(intent);
                });
        // Without LinkMovementMethod the clickable spans would not receive taps.
        tvExplain.setMovementMethod(LinkMovementMethod.getInstance());
        tvExplain.setText(builder);
    }

    private void agreeClauseAndEnter() {
        // finish removes this screen, so Back from MainActivity does not return to it.
        AppPrefs.setFirstLaunch(mContext, false);
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    private void disagreeClause() {
        // Closes the screen without saving consent or starting any SDK.
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_agree) {
            // Consent is saved before the SDKs are initialized, and those SDKs start only here.
            MmkvStore.getInstance().putValue("is_agree", Boolean.TRUE);
            SdkInitializer.with(App.getInstance()).initPush().initAnalytics().start();
            agreeClauseAndEnter();
        } else if (id == R.id.tv_disagree) {
            disagreeClause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clause_explain);
        StatusBarUtils.applyStatusBarStyle(this,false,false);
        // initView must run before initExplain, which writes into tvExplain.
        initView();
        initExplain();
    }
}
