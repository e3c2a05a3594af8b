/*
 * Shows one company-detail page in a WebView, choosing its server URL from the numeric showType in
 * the fragment arguments. onCreate builds webUrl from those arguments plus the mk and sd values
 * stored in AppPrefs. onCreateView configures the WebView and attaches the link-routing client,
 * and onActivityCreated then loads webUrl. Links tapped inside the page are routed by file
 * extension: office documents go to an online viewer, PDFs open in BrowserActivity, and everything
 * else loads in place.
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
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseFragment;

import app.util.AppPrefs;

/**
 * 回馈资料
 */
public class FeedbackDataFragment extends BaseFragment {

    private WebView webView;
    private LinearLayout tv_empty;
    /**
     * webUrl is the page loaded by onActivityCreated; it stays null when initData matches no
     * showType.
     */
    private String webUrl, urlStr;
    /**
     * Picks the URL template in initData; only 9 to 14 and 16 to 21 have a branch.
     */
    private int showType;
    /**
     * Raw argument strings placed into the URL query; ftype and isc are read only by the showType
     * 18 branch.
     */
    private String dataId, industryid, ftype, isc;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the XML root are ignored, and the
        // container supplies default layout params when it adds the view.
        View view = inflater.inflate(R.layout.company_detail_webview, null);

        webView = view.findViewById(R.id.wv_webView);
        tv_empty = view.findViewById(R.id.ll_empty);
        tv_empty.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Overview mode with a wide viewport zooms out so the full page width fits the screen;
        // pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Compatibility mode lets some plain HTTP subresources, such as images, load inside HTTPS
        // pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setBlockNetworkImage(false);
        // Without a client, the WebView would hand tapped links to another app instead of running
        // the routing below.
        webView.setWebViewClient(webViewClient);
        return view;
    }

    /**
     * onCreate passes the fragment arguments here, so the bundle holds the launch values, not
     * saved state. If it is null, every field keeps its default, showType is 0 and webUrl stays
     * null; if only the showType key is missing, it defaults to 9. In these templates "%1s" and
     * "%2s" set a minimum width of 1, not a position, so the arguments fill the placeholders
     * strictly in order.
     */
    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            dataId = savedInstanceState.getString("id");
            industryid = savedInstanceState.getString("cid");
            showType = savedInstanceState.getInt("showType", 9);
            ftype = savedInstanceState.getString("ftype");
            isc = savedInstanceState.getString("isc");
        }
        String sd = AppPrefs.getSd(getActivity());
        String mk = AppPrefs.getMk(getActivity());
        if (showType == 9) {

            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=biaogan&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s";
            // Example: dataId "A", industryid "B", mk "M", sd "S" give
            // id=A&type=biaogan&commpayid=B&isidustry=1&mk=M&sd=S; a null value is written as
            // "null", and an empty one is padded to a single space.
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=biaogan&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, industryid, mk, sd);


        } else if (showType == 10) {

            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=zmqd&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s";
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=zmqd&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, industryid, mk, sd);


        } else if (showType == 11) {

            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=jxfj&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s";
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=jxfj&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, industryid, mk, sd);

        } else if (showType == 12) {
            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=qjsc&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s";
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=qjsc&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, industryid, mk, sd);
        } else if (showType == 13) {
            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=lszz&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s";
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=lszz&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, industryid, mk, sd);

        } else if (showType == 14) {
            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=tfhjfx&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s";
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=tfhjfx&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, industryid, mk, sd);

        } else if (showType == 16) {
            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=aqscbz&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s";
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=aqscbz&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, industryid, mk, sd);

        } else if (showType == 17) {
            // This template has no commpayid, so industryid is not passed and only three arguments
            // are formatted.
            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=zhifa&isidustry=1&mk=%1s&sd=%2s";
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=zhifa&isidustry=1&mk=%1s&sd=%2s"
                    , dataId, mk, sd);

        } else if (showType == 18) {
            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=paifang&commpayid=%1s&prtrdata=%2s&isc=%3s&isidustry=1&mk=%4s&sd=%5s";
            // The six arguments go in order: ftype fills prtrdata, and isc fills isc.
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=paifang&commpayid=%1s&prtrdata=%2s&isc=%3s&isidustry=1&mk=%4s&sd=%5s"
                    , dataId, industryid, ftype, isc, mk, sd);

        } else if (showType == 19) {
            urlStr = "https://portal.example/User/EnterpriseQuery/CommonDetail.aspx?id=%s&type=huanping&commpayid=%s&ftype=%s&isidustry=1&mk=%s&sd=%s";
            // Uses plain "%s" placeholders, and sends the literal "1" as ftype rather than the
            // ftype argument.
            webUrl = String.format("https://portal.example/User/EnterpriseQuery/CommonDetail.aspx?id=%s&type=huanping&commpayid=%s&ftype=%s&isidustry=1&mk=%s&sd=%s"
                    , dataId, industryid, "1", mk, sd);

        } else if (showType == 20) {
            urlStr = "https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=qynb&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s";
            webUrl = String.format("https://portal.example/user/EnterpriseQuery/CommonDetail.aspx?id=%s&type=qynb&commpayid=%1s&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, industryid, mk, sd);

        } else if (showType == 21) {
            urlStr = "https://portal.example/User/EnterpriseQuery/CommonDetail.aspx?id=%1s&type=xqzg&isidustry=1&mk=%2s&sd=%3s";
            // Like showType 17, this sends only id, mk and sd.
            webUrl = String.format("https://portal.example/User/EnterpriseQuery/CommonDetail.aspx?id=%1s&type=xqzg&isidustry=1&mk=%2s&sd=%3s"
                    , dataId, mk, sd);

        }
    }

    /**
     * onPageStarted and onPageFinished are empty, so no loading state is shown for the page.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // endsWith is case-sensitive and checks the whole URL, so ".PDF" or a link with a
            // query string falls through to the plain load. The document link is encoded so it
            // survives as one src query value.
            if (url.endsWith(".doc") || url.endsWith(".docx")) {
                webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
            } else if (url.endsWith(".ppt") || url.endsWith(".pptx")) {
                webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
            } else if (url.endsWith(".xls") || url.endsWith(".xlsx")) {
                webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
            } else if (url.endsWith(".pdf")) {
                // PDFs leave this WebView: BrowserActivity gets the bundled asset viewer with the
                // link as its file parameter, plus a title from resources.
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                intent.putExtra("url", "file:///android_asset/web/viewer.html?file=" + url);
                intent.putExtra("title", getString(R.string.app_company_detail));
                startActivity(intent);
            } else {
                webView.loadUrl(url);
            }
            // Returning true stops the WebView from loading the URL itself; each branch above has
            // already loaded it or started an activity.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // webUrl already exists here because onCreate runs before onActivityCreated; the load is
        // posted to run 400 ms later.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(webUrl);
            }
        }, 400);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must put id, cid, showType and, for some types, ftype and isc into the
        // arguments before this runs.
        initData(this.getArguments());
    }
}
