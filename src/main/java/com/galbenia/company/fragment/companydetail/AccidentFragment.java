package com.galbenia.company.fragment.companydetail;

import com.galbenia.company.http.BaseApi;

import java.util.List;

import app.api.ItemListApi;
import app.bean.AccidentItem;

/**
 * 安全事故: the accident "id" of company "cid" (record host type 6), found in the company's accident
 * list and shown as title, date, place and text.
 */
public class AccidentFragment extends RecordPageFragment<AccidentItem> {

    @Override
    protected void requestPage(int pageIndex, BaseApi.Callback<List<AccidentItem>> callback) {
        BaseApi<List<AccidentItem>> api = new ItemListApi(cid, pageIndex);
        api.setCallback(callback);
        api.send();
    }

    @Override
    protected String idOf(AccidentItem item) {
        return item.getId();
    }

    @Override
    protected String htmlOf(AccidentItem item) {
        return "<h3>" + item.getTitle() + "</h3><p>" + item.getHappenTime() + " " + item.getType() + "</p>" + item.getIssueTip();
    }
}
