package com.galbenia.company.fragment.companydetail;

import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.DataFetcher;

import java.util.List;

import app.util.AppPrefs;
import model.LawCommonItem;

/**
 * 执法: the enforcement record "id" of company "cid" (record host type 8), found in the company's own
 * (department "0") enforcement list and shown as writ mark, unit and date.
 */
public class LawFragment extends RecordPageFragment<LawCommonItem> {

    @Override
    protected void requestPage(int pageIndex, BaseApi.Callback<List<LawCommonItem>> callback) {
        DataFetcher.fetchLevelList(getActivity(), cid, AppPrefs.getUid(getActivity()), "0", pageIndex, callback);
    }

    @Override
    protected String idOf(LawCommonItem item) {
        return item.getId();
    }

    @Override
    protected String htmlOf(LawCommonItem item) {
        return "<h3>" + item.getTitle() + "</h3><p>" + item.getProductName() + "</p><p>" + item.getDrawingNum() + "</p><p>" + item.getDrawingFile() + "</p>";
    }
}
