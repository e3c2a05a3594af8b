/*
 * Shows one policy in detail. onCreate reads the id extra, binds the views, shows the list's title
 * and starts the request; loadData fetches the detail by that id and, on success, replaces the
 * title and fills the authority, the date and the web view with the HTML content. On failure the
 * progress is hidden and the message is shown, leaving the list's title and empty fields.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.PolicyBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.GetPolicy_DetailApi;

import app.util.StatusBarUtils;

/**
 * One policy, statute or standard: title, issuing authority and date above the text. Opened from
 * the policy lists with the extras "id" and "content_title".
 */
public class PolicyDetailActivity extends BaseActivity {

    private TextView policyTitle;
    private TextView ssuingAuthority;
    private TextView ssuingDate;
    private WebView webView;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        // Read before loadData, which builds the request from it; a missing extra leaves id null.
        id = getIntent().getStringExtra("id");
        // Binds the views first, since the setText below and the callback both use them.
        initView();
        // The list's title shows until the detail arrives.
        policyTitle.setText(getIntent().getStringExtra("content_title"));
        loadData();
    }

    @Override
    public void initView() {
        policyTitle = findViewById(R.id.policy_title);
        ssuingAuthority = findViewById(R.id.ssuing_authority);
        ssuingDate = findViewById(R.id.ssuing_date);
        webView = findViewById(R.id.webview);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // Normal text size, overview mode and a single-column layout fit the HTML text to the
        // screen width.
        WebSettings settings = webView.getSettings();
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public void loadData() {
        showProgress();
        GetPolicy_DetailApi api = new GetPolicy_DetailApi(id);
        api.setCallback(new BaseApi.INetCallback<PolicyBean>() {
            @Override
            public void onSuccess(String sign, PolicyBean bean) {
                // Progress is cancelled on both success and failure, so the indicator from
                // showProgress doesn't stay up after a reply.
                cancelProgress();
                // Replaces the list's title with the one from the detail.
                policyTitle.setText(bean.getTitle());
                ssuingAuthority.setText(bean.getSource());
                ssuingDate.setText(bean.getTime());
                // The content is HTML text, shown as a page of its own.
                webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
            }

            @Override
            public void onFail(String sign, String msg) {
                cancelProgress();
                showToast(msg);
            }
        });
        api.execute();
    }
}
