/*
 * The fragment reads "id" and "cid", inflates the record layout and starts loadData. loadData asks
 * for one page of ten items for the stored uid and the company. If the record is not on that page,
 * the callback increments pageIndex and calls loadData again, so pages are read strictly one after
 * another. The search ends at a match, an empty page or an error. A match fills the title, year
 * and time views and renders the item's source in the WebView. A miss only cancels the progress,
 * and no empty view is shown.
 */
package com.galbenia.company.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.http.BaseApi;

import java.util.List;

import app.api.ItemPageApi;
import app.bean.RecordItem;
import app.util.AppPrefs;

/**
 * 监督检查记录: the record "id" of company "cid" (record host type 0 and its default). The record is
 * looked up in the company's record list, page by page, and shown with its cycle, progress and text.
 */
public class RecordFramgment extends BaseFragment {

    private TextView recordTitle, recordTotal, recordYears;
    private WebView webView;
    private String id, cid;
    /**
     * The record list counts its pages from 0, as RecordActivity does.
     */
    private int pageIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getString("id");
        cid = getArguments().getString("cid");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_record_framgment, container, false);
        recordTitle = view.findViewById(R.id.recordTitle);
        recordTotal = view.findViewById(R.id.recordTotal);
        recordYears = view.findViewById(R.id.recordYears);
        webView = view.findViewById(R.id.webview);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgress();
        loadData();
    }

    private void loadData() {
        // The uid is read from AppPrefs on each page request.
        String uid = AppPrefs.getUid(getActivity());
        // pageIndex is a field, so each repeated call asks for the next page. A record on the
        // third page costs requests for pages 0, 1 and 2. The page size is passed as the string
        // "10".
        BaseApi<List<RecordItem>> api = new ItemPageApi(uid, cid, pageIndex, "10");
        api.setCallback(new BaseApi.Callback<List<RecordItem>>() {
            @Override
            public void onSuccess(String message, List<RecordItem> data) {
                // An empty or missing page means the record is not in the list.
                if (data == null || data.isEmpty()) {
                    // The views keep whatever the inflated layout gave them.
                    cancelProgress();
                    return;
                }
                for (RecordItem item : data) {
                    if (TextUtils.equals(item.getId(), id)) {
                        cancelProgress();
                        recordTitle.setText(item.getName());
                        recordYears.setText(item.getYear());
                        recordTotal.setText(item.getTime());
                        // The source is loaded as HTML in UTF-8 with no base URL.
                        webView.loadDataWithBaseURL(null, item.getSource(), "text/html", "utf-8", null);
                        return;
                    }
                }
                // The next request is sent only from inside this reply, so two requests for this
                // fragment are never in flight at once.
                pageIndex++;
                loadData();
            }

            @Override
            public void onError(String code, String message) {
                // An error stops the search at the current page. pageIndex is not reset and
                // nothing else is shown.
                cancelProgress();
            }
        });
        api.send();
    }
}
