/*
 * Fetches one page of annual report records for an enterprise and converts them to RecordItem
 * objects. The constructor stores the user id, enterprise id, page index and page size, and
 * getRequestParams sends all four. The page index is converted to text; the page size is passed
 * through exactly as given. parseData returns the list only when "S" is "1"; otherwise it returns
 * null.
 */
package com.galbenia.company.http;

import android.util.Base64;

import app.bean.RecordItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 年报
 */

public class GetIndustry_RecordYearsApi extends BaseApi<List<RecordItem>> {
    private final String userid;
    private final String id; //企业id
    private final int pageindex;
    /**
     * Kept as a String, unlike pageindex, so the caller supplies the exact text that is sent.
     */
    private final String pagesize;

    public GetIndustry_RecordYearsApi(String userid,String id,int pageindex,String pagesize){
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmVW1WamIzSmtXV1ZoY25OZlZnCg");
        this.userid=userid;
        this.id=id;
        this.pageindex=pageindex;
        this.pagesize=pagesize;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String,String> params = super.getRequestParams();
        params.put("userid",userid);
        params.put("id",id);
        params.put("pageindex",String.valueOf(pageindex));
        params.put("pagesize",pagesize);
        return params;
    }

    @Override
    public List<RecordItem> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        if (map.get("S").equals("1")){
            List<List<String>> list= (List<List<String>>) map.get("L");
            List<RecordItem> beans=new ArrayList<>();
            // Each row carries nine positional values: id, cid, year, time, source, type, name,
            // symbol, money. Only source (index 4) is Base64-decoded; the rest are stored as raw
            // strings.
            for (List<String> n : list) {
                RecordItem bean= new RecordItem();
                bean.setId(n.get(0));
                bean.setCid(n.get(1));
                bean.setYear(n.get(2));
                bean.setTime(n.get(3));
                String source=new String(Base64.decode(n.get(4),Base64.DEFAULT));
                bean.setSource(source);
                bean.setType(n.get(5));
                bean.setName(n.get(6));
                bean.setSymbol(n.get(7));
                bean.setMoney(n.get(8));
                beans.add(bean);
            }
            return beans;
        }
        return null;
    }
}
