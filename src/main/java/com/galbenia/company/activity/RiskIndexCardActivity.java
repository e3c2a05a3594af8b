/*
 * Shows either an environmental risk index card or a credit card page in a WebView, then pushes
 * server data into that page by calling its JavaScript setlocation function. onCreate calls
 * initView first, which reads the intent's industryid and type and picks the page URL and title.
 * It then calls setWeb, which configures the WebView and loads that URL with a language code, and
 * finally one data request chosen by type. Type 0 asks RiskCardApi for a single bean and sends
 * seven value_name_description strings; any other type asks DataFetcher for a buyer list and sends
 * eight value_name strings. Both paths end in callJSFunction, which builds its script in one
 * shared StringBuilder.
 */
package com.galbenia.company.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.RiskCardBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;

import app.api.RiskCardApi;
import app.util.AppPrefs;
import app.util.StatusBarUtils;

import model.BuyerItem;

import java.util.List;

public class RiskIndexCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Scratch buffer reused by callJSFunction. It is cleared at the start of each call, so it only
     * ever holds the script from the most recent call.
     */
    public StringBuilder stringBuilder = new StringBuilder();
    private WebView webView;
    /**
     * Page address template with one %s slot. initView sets it from type, and setWeb fills the
     * slot with en or ch.
     */
    private String URL;
    /**
     * Read from preferences in initView and passed to RiskCardApi. showCard reads its own copies
     * of buyUserId and isBuy again instead of using these fields.
     */
    private String userId, buyUserId, isBuy;
    /**
     * 0 selects the risk page and getData, and 0 is also the default when the extra is absent; any
     * other value selects the credit page and showCard.
     */
    private int type;
    private String industryid;
    /**
     * Both callbacks are empty, so page titles and load progress are ignored.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the app has handled the navigation, so links
            // followed inside the page are not loaded and the current page stays shown.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onReceivedHttpAuthRequest(
                WebView view,
                HttpAuthHandler handler,
                String host,
                String realm) {
            // Any HTTP authentication challenge is declined rather than prompting for credentials.
            handler.cancel();
        }
    };

    /**
     * Builds a call of the form javascript:fn('a','b'); and evaluates it in the page. Each
     * argument is converted with toString, escaped, and wrapped in single quotes. For fn
     * setlocation with args 1_x and 2_y, the script is javascript:setlocation('1_x','2_y');. With
     * no args the loop is skipped and the page receives one empty string: fn(''). Each arg must be
     * non-null, because toString is called on it.
     */
    private void callJSFunction(String functionName, Object... args) {
        stringBuilder.setLength(0);
        stringBuilder.append("javascript:").append(String.format("%s(", functionName));
        stringBuilder.append("'");
        for (int i = 0; i < args.length; i++) {
            stringBuilder.append(escapeJsString(args[i].toString()));
            // Between arguments only, this closes the current quote, adds a comma and opens the
            // next quote, so the quotes added before and after the loop pair up.
            if (i != (args.length - 1)) {
                stringBuilder.append("'");
                stringBuilder.append(",");
                stringBuilder.append("'");
            }
        }
        stringBuilder.append("'");
        stringBuilder.append(");");
        // No result callback is passed, so any JavaScript return value is discarded.
        webView.evaluateJavascript(stringBuilder.toString(), null);
    }

    /**
     * Escapes text so it can sit inside a single-quoted JavaScript string literal without ending
     * the literal early or breaking the line. For example, it's followed by a newline becomes
     * it\'s\n, with the newline written as two characters. A backslash is doubled so it stays
     * literal.
     */
    private static String escapeJsString(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\'':
                    out.append("\\'");
                    break;
                case '"':
                    out.append("\\\"");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                    break;
            }
        }
        return out.toString();
    }

    /**
     * Fetches the risk card for industryid and the ids read in initView, and shows a progress
     * indicator until either callback runs.
     */
    private void getData() {
        showProgress();
        BaseApi<RiskCardBean> api = new RiskCardApi(industryid, userId, buyUserId, isBuy);
        api.setCallback(new BaseApi.Callback<RiskCardBean>() {
            @Override
            public void onSuccess(String code, RiskCardBean bean) {
                cancelProgress();
                // Each string joins a value, a name and a description with underscores. For
                // example, value 80, name A and description B give 80_A_B.
                String s1 = bean.getVal1() + "_" + bean.getName1() + "_" + bean.getDescribe1();
                String s2 = bean.getVal2() + "_" + bean.getName2() + "_" + bean.getDescribe2();
                String s3 = bean.getVal3() + "_" + bean.getName3() + "_" + bean.getDescribe3();
                String s6 = bean.getVal6() + "_" + bean.getName6() + "_" + bean.getDescribe6();
                String s7 = bean.getVal7() + "_" + bean.getName7() + "_" + bean.getDescribe7();
                String s4 = bean.getVal4() + "_" + bean.getName4() + "_" + bean.getDescribe4();
                String s5 = bean.getVal5() + "_" + bean.getName5() + "_" + bean.getDescribe5();

                // The strings reach the page 200 ms after the response, in bean order 1, 2, 3, 6,
                // 7, 4, 5. setlocation receives them by position, so this argument order is what
                // the page sees.
                webView.postDelayed(new Runnable() {
                    // evaluateJavascript, which callJSFunction uses, exists from KitKat on.
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void run() {
                        callJSFunction("setlocation", s1, s2, s3, s6, s7, s4, s5);
                    }
                }, 200);


            }

            @Override
            public void onError(String code, String message) {
                // An error only hides the progress indicator, and the page is left without data.
                cancelProgress();
            }
        });
        api.send();
    }

    /**
     * Must run after initView, because it reads webView and URL, which initView sets.
     */
    private void setWeb() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for callJSFunction to reach setlocation in the page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.requestFocus();
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setMapTrackballToArrowKeys(false);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        String url;
        // Fills the %s in URL with en for non-Chinese app languages and with ch otherwise.
        if (App.getInstance().isNonChineseLanguage()) {
            url = String.format(URL, "en");
        } else {
            url = String.format(URL, "ch");
        }
        webView.loadUrl(url);
    }

    /**
     * Requests the buyer list used by the credit page. Unlike getData, it reads buyUserId and
     * isBuy from preferences through mContext, into locals that shadow the fields.
     */
    private void showCard() {
        showProgress();
        String buyUserId = AppPrefs.getBuyUserId(mContext);
        String isBuy = AppPrefs.getIsbuy(mContext);
        DataFetcher.fetchBuyerList(industryid, userId, buyUserId, isBuy, new BaseApi.Callback<List<BuyerItem>>() {
            @Override
            public void onSuccess(String code, List<BuyerItem> list) {
                cancelProgress();
                // A null list leaves the page without data. A non-null list must hold at least
                // eight items, since indices 0 to 7 are read and fewer would raise
                // IndexOutOfBoundsException.
                if (list != null) {
                    // Each item becomes value_name. Despite the variable names, the strings are
                    // passed to setlocation in list order 0 through 7. The call runs at once, not
                    // after a delay as in getData.
                    String s1 = list.get(0).getValue() + "_" + list.get(0).getName();
                    String s2 = list.get(1).getValue() + "_" + list.get(1).getName();
                    String s3 = list.get(2).getValue() + "_" + list.get(2).getName();
                    String s6 = list.get(3).getValue() + "_" + list.get(3).getName();
                    String s7 = list.get(4).getValue() + "_" + list.get(4).getName();
                    String s4 = list.get(5).getValue() + "_" + list.get(5).getName();
                    String s5 = list.get(6).getValue() + "_" + list.get(6).getName();
                    String s8 = list.get(7).getValue() + "_" + list.get(7).getName();
                    callJSFunction("setlocation", s1, s2, s3, s6, s7, s4, s5, s8);
                }
            }

            @Override
            public void onError(String code, String message) {
                cancelProgress();
            }
        });
    }

    /**
     * Reads the intent extras, chooses URL and title by type, and binds the views. onCreate calls
     * it before setWeb and the data requests, which depend on the fields set here.
     */
    @Override
    public void initView() {
        if (getIntent() != null) {
            industryid = getIntent().getStringExtra("industryid");
            type = getIntent().getIntExtra("type", 0);
        }
        if (type == 0) {
            URL = "https://www.envapp.example/apphelp/envRisk/envRisk.html?lang=%s";
        } else {
            URL = "https://www.envapp.example/apphelp/envCredit/envCredit.html?lang=%s";
        }

        // Preferences are read with the context returned by BitmapDescriptorFactory.getContext()
        // rather than with the activity itself.
        userId = AppPrefs.getUid(BitmapDescriptorFactory.getContext());
        buyUserId = AppPrefs.getBuyUserId(BitmapDescriptorFactory.getContext());
        isBuy = AppPrefs.getIsbuy(BitmapDescriptorFactory.getContext());
        if (type == 0) {
            ((TextView) findViewById(R.id.tv_title)).setText(getText(R.string.environment_pollution_risk_index));
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.text_credit_card));
        }
        findViewById(R.id.ib_back).setOnClickListener(this);
        webView = findViewById(R.id.mWebView);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riskindexcard);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        initView();
        setWeb();
        // Only one of the two requests runs, matching the page that setWeb loaded for the same
        // type.
        if (type == 0) {
            getData();
        } else {
            showCard();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loads about:blank to replace the page before the WebView is destroyed.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.destroy();
        }
    }
}
