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

import app.api.PagedItemListApi;
import app.bean.RecordItem;

/**
 * 监督检查: the record "id" of company "cid" (record host type 4), found in the company's inspection
 * list and shown as title, date, source and text.
 */
public class SupervisionFragment extends BaseFragment {

    private WebView webView;
    private LinearLayout tv_empty;
    private String id, cid;
    private int pageIndex = 1;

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
        BaseApi.Callback<List<RecordItem>> callback = new BaseApi.Callback<List<RecordItem>>() {
            @Override
            public void onSuccess(String message, List<RecordItem> data) {
                if (data == null || data.isEmpty()) {
                    cancelProgress();
                    tv_empty.setVisibility(View.VISIBLE);
                    return;
                }
                for (RecordItem item : data) {
                    if (TextUtils.equals(item.getId(), id)) {
                        cancelProgress();
                        String html = "<h3>" + item.getYear() + "</h3><p>" + item.getTime() + " " + item.getType() + "</p>" + item.getSource();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        return;
                    }
                }
                pageIndex++;
                loadData();
            }

            @Override
            public void onError(String code, String message) {
                cancelProgress();
                tv_empty.setVisibility(View.VISIBLE);
            }
        };
        BaseApi<List<RecordItem>> api = new PagedItemListApi(cid, pageIndex);
        api.setCallback(callback);
        api.send();
    }
}
