/*
 * The fragment reads "id" and "cid" in onCreate and inflates its layout with the empty view
 * hidden. onViewCreated then shows progress and sends a single list request for the company. The
 * reply is scanned for the item whose id matches, and that item is rendered as HTML in the
 * WebView. A null list, no match or an error each cancel the progress and show the empty view
 * instead.
 */
package com.galbenia.company.fragment;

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

import app.api.PagedListApi;
import model.FeedbackItem;

/**
 * 反馈: the feedback "id" of company "cid" (record host type 2), taken from the company's feedback
 * list and shown with its date. The empty view shows when the list does not hold it.
 */
public class FeedBackFragment extends BaseFragment {

    private WebView webView;
    private LinearLayout tv_empty;
    private String id, cid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments. Without them getArguments returns null and
        // this line throws.
        id = getArguments().getString("id");
        cid = getArguments().getString("cid");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_feedback, container, false);
        tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setVisibility(View.GONE);
        webView = view.findViewById(R.id.webview);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgress();
        // One page of 9999 holds the whole list, as on the feedback list screen.
        BaseApi<List<FeedbackItem>> api = new PagedListApi(cid, "9999", 1);
        api.setCallback(new BaseApi.Callback<List<FeedbackItem>>() {
            @Override
            public void onSuccess(String message, List<FeedbackItem> data) {
                cancelProgress();
                if (data != null) {
                    for (FeedbackItem item : data) {
                        // TextUtils.equals counts two nulls as equal, so a missing id matches an
                        // item with a null id.
                        if (TextUtils.equals(item.getId(), id)) {
                            // The time becomes its own paragraph above the content, which is
                            // inserted as raw HTML. For example, time "T" and content "<b>x</b>"
                            // give "<p>T</p><b>x</b>".
                            String html = "<p>" + item.getTime() + "</p>" + item.getContent();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                            // Returning here is what keeps the empty view hidden.
                            return;
                        }
                    }
                }
                // Reached only when the list is null or holds no matching item.
                tv_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String code, String message) {
                cancelProgress();
                tv_empty.setVisibility(View.VISIBLE);
            }
        });
        api.send();
    }
}
