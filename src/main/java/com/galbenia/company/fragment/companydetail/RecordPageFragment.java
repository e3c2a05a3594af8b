/*
 * This is the base of the company-detail record pages. Each subclass supplies requestPage to fetch
 * one page of its list, idOf to give an item's id and htmlOf to render a found item. onCreate
 * reads "id" and "cid", and onCreateView inflates the shared web view layout with the empty view
 * hidden. onViewCreated shows progress and starts loadData, which drives the page walk. id and cid
 * are protected so that subclasses can use cid in their requests; both are set before any request
 * is made.
 */
package com.galbenia.company.fragment.companydetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.http.BaseApi;

import java.util.List;

/**
 * A record host page: the record "id" of company "cid", found in one of the company's record lists
 * and shown as a small web page.
 */
public abstract class RecordPageFragment<T> extends BaseFragment {

    private WebView webView;
    private LinearLayout tv_empty;
    protected String id, cid;
    /**
     * Pages are counted from 1 here. A record on the second page costs requests for pages 1 and 2.
     */
    private int pageIndex = 1;

    /** Requests one page of the company's list of this record kind. */
    protected abstract void requestPage(int pageIndex, BaseApi.Callback<List<T>> callback);

    /**
     * The result is compared with the "id" argument through TextUtils.equals, so a null on both
     * sides counts as a match.
     */
    protected abstract String idOf(T item);

    /**
     * The result is loaded into the WebView as text/html in UTF-8.
     */
    protected abstract String htmlOf(T item);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getString("id");
        cid = getArguments().getString("cid");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_webview, container, false);
        webView = view.findViewById(R.id.wv_webView);
        tv_empty = view.findViewById(R.id.ll_empty);
        tv_empty.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgress();
        loadData();
    }

    /**
     * Pages are read in turn until one holds the record; an empty page ends the search.
     */
    private void loadData() {
        requestPage(pageIndex, new BaseApi.Callback<List<T>>() {
            @Override
            public void onSuccess(String message, List<T> data) {
                // A null page and an empty page are treated alike: the search ends with the empty
                // view shown.
                if (data == null || data.isEmpty()) {
                    cancelProgress();
                    tv_empty.setVisibility(View.VISIBLE);
                    return;
                }
                for (T item : data) {
                    if (TextUtils.equals(idOf(item), id)) {
                        cancelProgress();
                        webView.loadDataWithBaseURL(null, htmlOf(item), "text/html", "utf-8", null);
                        return;
                    }
                }
                // pageIndex is kept in the field, so the repeated call continues from the next
                // page. Each request is sent only after the previous reply has arrived.
                pageIndex++;
                loadData();
            }

            @Override
            public void onError(String code, String message) {
                // Any failed page ends the whole search, even when earlier pages succeeded.
                cancelProgress();
                tv_empty.setVisibility(View.VISIBLE);
            }
        });
    }
}
