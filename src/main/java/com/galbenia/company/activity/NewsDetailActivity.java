/*
 * Shows the web page named by the intent's "url" extra in a WebView. onCreate sets up the back
 * button, title and WebView settings and attaches the client below; onStart schedules the load 400
 * ms later. The client keeps http and https links in the view, passes other schemes to outside
 * apps, and cancels HTTP authentication requests and SSL errors.
 */
package com.galbenia.company.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;

import app.util.StatusBarUtils;


public class NewsDetailActivity extends BaseActivity {

    private String url;
    private WebView webView;
    private LinearLayout tv_empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        // Read once here; it stays null if the extra is absent, and onStart loads whatever value
        // is stored.
        url = getIntent().getStringExtra("url");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.title1));
        webView = (WebView) findViewById(R.id.webview);
        tv_empty = (LinearLayout) findViewById(R.id.layout_empty);

        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);

        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Set by the field initializer, which runs before onCreate, so it is already non-null when
     * onCreate passes it to setWebViewClient.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView web, String url) {

        }
        @Override
        public void onPageStarted(WebView web, String url, Bitmap bm) {


        }
        @Override
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
            httpAuthHandler.cancel();
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The prefix test matches both http: and https:; returning false lets the WebView load
            // the page itself.
            if (url.startsWith("http")) {
                return false;
            }
            // Non-http schemes are handed to an external app
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
            // True for every non-http address, e.g. a tel: link, so the WebView never tries to
            // load it, even when no app took it and the exception was swallowed.
            return true;
        }
    };


    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so returning to the activity loads the page again after the 400
        // ms delay.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);

            }
        }, 400);

    }


}
