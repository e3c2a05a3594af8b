package com.galbenia.company.fragment.companydetail;

import com.galbenia.company.http.BaseApi;

import java.util.List;

import app.api.PagedItemListApi;
import app.bean.RecordItem;

/**
 * 监督检查: the record "id" of company "cid" (record host type 4), found in the company's inspection
 * list and shown as title, date, source and text.
 */
public class SupervisionFragment extends RecordPageFragment<RecordItem> {

    @Override
    protected void requestPage(int pageIndex, BaseApi.Callback<List<RecordItem>> callback) {
        BaseApi<List<RecordItem>> api = new PagedItemListApi(cid, pageIndex);
        api.setCallback(callback);
        api.send();
    }

    @Override
    protected String idOf(RecordItem item) {
        return item.getId();
    }

    @Override
    protected String htmlOf(RecordItem item) {
        return "<h3>" + item.getYear() + "</h3><p>" + item.getTime() + " " + item.getType() + "</p>" + item.getSource();
    }
}
