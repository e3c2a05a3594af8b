package com.galbenia.company.fragment.companydetail;

import com.galbenia.company.http.BaseApi;

import java.util.List;

import app.api.ItemDetailListApi;
import app.bean.RecordItem;

/**
 * 停产限产: the record "id" of company "cid" (record host type 5), found in the company's stop and
 * limited production list and shown as title, progress and text.
 */
public class StopFragment extends RecordPageFragment<RecordItem> {

    @Override
    protected void requestPage(int pageIndex, BaseApi.Callback<List<RecordItem>> callback) {
        BaseApi<List<RecordItem>> api = new ItemDetailListApi(cid, pageIndex);
        api.setCallback(callback);
        api.send();
    }

    @Override
    protected String idOf(RecordItem item) {
        return item.getId();
    }

    @Override
    protected String htmlOf(RecordItem item) {
        return "<h3>" + item.getType() + "</h3><p>" + item.getTime() + "</p>" + item.getSource();
    }
}
