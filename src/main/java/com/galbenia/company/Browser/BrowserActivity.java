/*
 * Shows a web page in a WebView, taking the address and an optional fixed title from the launching
 * intent. onCreate reads the extras, wires the back button and header, and configures the WebView,
 * while onStart loads the url, so the page is loaded again each time the activity becomes visible.
 * Navigations are intercepted: Office document links go to an online viewer in the same WebView,
 * PDF links open another BrowserActivity on a bundled viewer page, and other addresses load in
 * place. After each page finishes, a fixed script call hands summary texts to the page.
 */
package com.galbenia.company.Browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;

import app.util.StatusBarUtils;

public class BrowserActivity extends BaseActivity {

    private WebView webview;
    private TextView title;
    private String url;
    /**
     * When non-empty, this caller-supplied title takes priority over the page's own title.
     */
    private String title_s;
    private String cardContent;

    private final WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView webView, String t) {
            // Page titles reach the header only when no title came with the intent, so a supplied
            // title is never overwritten.
            if (TextUtils.isEmpty(title_s)) {
                title.setText(t);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }


    };
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Runs after every finished load, including viewer pages reached through
            // shouldOverrideUrlLoading, and calls a global setlocation function in whatever page
            // is loaded.
            setlocation("");
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Pages with invalid certificates are not loaded
            handler.cancel();
        }

        // 拦截url重定向
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            //文件地址结尾处理
            if (url.endsWith(".doc") ||
                    url.endsWith(".docx")
                    || url.endsWith(".ppt")
                    || url.endsWith(".pptx")
                    || url.endsWith(".xls")
                    || url.endsWith(".xlsx")
            ) {
                // Office documents open in the online viewer, with the document URL encoded as the
                // src value.
                webview.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
            } else if (url.endsWith(".pdf")) {
                // The PDF address is appended as-is as the file parameter of the asset viewer
                // page, and the new activity gets the certificate string as its fixed title, so
                // the viewer page's own title is not shown.
                Intent intent = new Intent(mContext, BrowserActivity.class);
                String url_new = "file:///android_asset/web/viewer.html?file=" + url;
                String title1 = getString(R.string.see_the_certificate);
                intent.putExtra("url", url_new);
                intent.putExtra("title", title1);
                startActivity(intent);
            } else {
                // Every other address loads in this same WebView instead of being passed to
                // another app.
                webview.loadUrl(url);
            }
            // Returning true marks the navigation as handled here, so the WebView does not also
            // load the original request.
            return true;
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView webView,
                                              HttpAuthHandler
                                                      httpAuthHandler, String s, String s1) {
            // Pages that ask for HTTP authentication are refused instead of prompting for
            // credentials.
            httpAuthHandler.cancel();
        }


    };

    @SuppressLint("JavascriptInterface")
    private void setWeb() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Together with a wide viewport, pages laid out for wide screens open zoomed out to fit
        // the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webview.requestFocus();
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setMapTrackballToArrowKeys(false);
        webview.setWebChromeClient(webChromeClient);
        webview.setWebViewClient(webViewClient);
        // Downloads are handed to another app through a browsable VIEW intent; if no app can take
        // it, startActivity throws ActivityNotFoundException.
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }
        });

    }


    /**
     * url and title come from getIntent() and card from the parameter; onCreate passes
     * getIntent(), so all three come from the same intent, and url stays null when no intent is
     * given.
     */
    @Override
    public void initData(Intent intent) {
        if (intent != null) {
            url = getIntent().getStringExtra("url");
            title_s = getIntent().getStringExtra("title");
            cardContent = intent.getStringExtra("card");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        StatusBarUtils.applyStatusBarStyle(this, true, false);
        initData(getIntent());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = findViewById(R.id.title);
        // Setting the supplied title before loading means it shows at once and onReceivedTitle
        // then leaves it alone.
        if (!TextUtils.isEmpty(title_s)) {
            title.setText(title_s);
        }

        webview = findViewById(R.id.webview);
        setWeb();
        // The setlocation script runs from onPageFinished, after the page has loaded.
    }

    @Override
    public void onStart() {
        super.onStart();
        webview.loadUrl(url);

    }

    // Passes the fixed summary texts to the page's setlocation function; the argument is not used
    public void setlocation(String text) {
        // Builds one javascript: URL calling setlocation with eight single-quoted string arguments
        // containing <br/> and bullet characters; a single quote inside any text would end its
        // argument early.
        webview.loadUrl("javascript:setlocation('"
                + "监管记录_\u2022 自2006年以来共采集到该企业5条公开的违规记录。<br/>" +
                "\u2022 近三年内有2条违规记录，违规类型包括气,其他。<br/>" +
                "\u2022  最近违规记录发生在2021年，违规类型为气。 ','信息披露_\u2022 该企业尚未通过蔚蓝地图向公众开展相关环境信息披露。','在线监测_\u2022 最近3个月内，该企业污染物日均值超标累计11次。','限期整改_\u2022 公开数据筛查未发现该企业排污许可限期整改记录。','政府绩效分级_\u2022 公开数据筛查未发现该企业绩效评级结果（绩效评级是各级生态环境部门依据生态环境部发布的《重污染天气重点行业应急减排措施技术指南》开展的，用以制定重污染天气应急减排措施的重点行业绩效分级）。','正面清单_\u2022 公开数据显示该企业列入生态环境监督执法正面清单，详情请见“正面清单”栏目。','政府信用等级_\u2022 公开数据显示该企业2021年度官方环境信用等级结果为绿色。','区域信息公开水平_\u2022 该企业所在城市的污染源监管信息公开水平在全国371城市里排名第13位。"
                + "')");
    }
}
