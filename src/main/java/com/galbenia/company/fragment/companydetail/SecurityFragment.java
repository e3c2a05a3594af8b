package com.galbenia.company.fragment.companydetail;

import com.galbenia.company.http.BaseApi;

import java.util.List;

import app.api.DetailListApi;
import app.bean.DetailItem;

/**
 * 安全监督: the record "id" of company "cid" (record host type 3), found in the company's safety
 * supervision list and shown as title, date and text.
 */
public class SecurityFragment extends RecordPageFragment<DetailItem> {

    @Override
    protected void requestPage(int pageIndex, BaseApi.Callback<List<DetailItem>> callback) {
        BaseApi<List<DetailItem>> api = new DetailListApi(cid, pageIndex);
        api.setCallback(callback);
        api.send();
    }

    @Override
    protected String idOf(DetailItem item) {
        return item.getId();
    }

    @Override
    protected String htmlOf(DetailItem item) {
        return "<h3>" + item.getTitle() + "</h3><p>" + item.getTime() + "</p>" + item.getContent();
    }
}
