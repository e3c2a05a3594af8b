/*
 * Loads the industries matching a keyword under a parent id as IndustryBean entries. The request
 * sends "keyword" and "parentid" on top of the base parameters. parseData maps each row of the "L"
 * array without a status check.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.IndustryBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 所属行业列表
 */

public class GetIndustry_ProfessionApi extends BaseApi<List<IndustryBean>> {
    /**
     * These fields are package-private and not final, so code in the same package can change them
     * before getRequestParams builds the request.
     */
    String keyword;
    String parentid;

    public GetIndustry_ProfessionApi(String keyword, String parentid){
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmVUhKdlptVnpjMmx2YmcK");
        this.keyword=keyword;
        this.parentid=parentid;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String,String> params = super.getRequestParams();
        params.put("keyword",keyword);
        params.put("parentid",parentid);
        return params;
    }

    @Override
    public List<IndustryBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> list= (List<List<String>>) map.get("L");
        List<IndustryBean> lists=new ArrayList<>();
        // Each row gives the id, name and parent id (fid), in that order.
        for (List<String> n : list) {
            IndustryBean bean =new IndustryBean();
            bean.setId(n.get(0));
            bean.setName(n.get(1));
            bean.setFid(n.get(2));
            lists.add(bean);
        }
        return lists;
    }
}
