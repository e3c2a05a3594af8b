/*
 * Shows a company's detail web page inside a WebView. onCreate reads the "id" argument,
 * onCreateView inflates the layout and configures the WebView, and onActivityCreated fills the URL
 * template with the id and two stored preference values and loads the result 400 ms later. This
 * relies on the fragment lifecycle running in that order, so that id and webView are both set
 * before the load. Links tapped in the page stay in this WebView, except office documents, which
 * go through an online viewer page, and PDFs, which open in BrowserActivity with a bundled viewer.
 */
package com.galbenia.company.fragment.companydetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseFragment;

import app.util.AppPrefs;

public class ZiLiaoFragment extends BaseFragment {

    /**
     * Placeholders are filled in argument order ("%1s" is a width, not a position): the id, mk,
     * then sd.
     */
    public static final String URL = "https://www.enterprise-data.example/User/EnterpriseQuery/CommonDetail.aspx?id=%s&type=ziliao&isidustry=1&mk=%1s&sd=%2s";
    private WebView webView;
    private String id;

    /**
     * The page-start and page-finish hooks do nothing; only link handling is customised.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // The whole URL string is matched, so "a.pdf?x=1" ends in "1" and falls through to a
            // plain load in the else branch.
            if (url.endsWith(".doc") || url.endsWith(".docx")
                    || url.endsWith(".ppt") || url.endsWith(".pptx")
                    || url.endsWith(".xls") || url.endsWith(".xlsx")) {
                // Uri.encode keeps the document address's own "?" and "&" from merging with the
                // viewer's query.
                webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
            } else if (url.endsWith(".pdf")) {
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                // The PDF address is appended unencoded as the local asset viewer's file
                // parameter.
                intent.putExtra("url", "file:///android_asset/web/viewer.html?file=" + url);
                intent.putExtra("title", getString(R.string.str_attachment));
                startActivity(intent);
            } else {
                webView.loadUrl(url);
            }
            // Returning true in every branch tells the WebView that this client handled the
            // navigation itself.
            return true;
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String sd = AppPrefs.getSd(getActivity());
        String mk = AppPrefs.getMk(getActivity());
        // For example, id "42", mk "a" and sd "b" give
        // "...CommonDetail.aspx?id=42&type=ziliao&isidustry=1&mk=a&sd=b".
        final String url = String.format(URL, id, mk, sd);
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        }, 400);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing "id" key leaves id null, and
        // String.format then writes "null" into the URL.
        id = getArguments().getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ziliao, null);
        webView = view.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Lets an HTTPS page load some HTTP subresources under the WebView's compatibility rules.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setBlockNetworkImage(false);
        // The client is attached before any load, so even the first page's links go through
        // shouldOverrideUrlLoading.
        webView.setWebViewClient(webViewClient);
        return view;
    }
}
