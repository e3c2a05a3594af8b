/*
 * Requests one page of records for an enterprise and maps each row into a LawBean holding an id, a
 * writ mark, a unit and a time. The request adds the id and page index to the base parameters.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.LawBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 环保司法*
 */

public class GetIndustry_ZhiFaApi extends BaseApi<List<LawBean>> {
    private final String id;
    private final int pageIndex;

    public GetIndustry_ZhiFaApi(String id, int pageIndex) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmV21ocFJtRQo");
        this.id = id;
        this.pageIndex = pageIndex;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("id", id);
        params.put("pageindex", String.valueOf(pageIndex));
        return params;
    }

    @Override
    public List<LawBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        // Unlike the list APIs that test "S" first, this parser reads "L" straight away.
        List<List<String>> datas = (List<List<String>>) map.get("L");
        List<LawBean> lawBeans = new ArrayList<>();
        for (List<String> n : datas) {
            LawBean bean = new LawBean();
            bean.setId(n.get(0));
            // The time comes from the last column (index 3) even though it is set first. The writ
            // mark is at index 1 and the unit at index 2.
            bean.setTime(n.get(3));
            bean.setWritMark(n.get(1));
            bean.setUnit(n.get(2));
            lawBeans.add(bean);
        }
        return lawBeans;
    }
}
