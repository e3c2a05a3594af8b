/*
 * Requests one page of news items for one enterprise and turns the reply into news beans. The
 * constructor takes its endpoint key from StaticField and stores the id, name and page number.
 * getRequestParams adds these three to the base parameters, and parseData reads the reply through
 * jsonToMap. A list comes back only when the status "S" is "1"; any other status returns null.
 */
package com.galbenia.company.http;

import android.util.Base64;

import com.galbenia.company.bean.CompanyNewsBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业资讯
 */

public class GetIndustry_NewsApi extends BaseApi<List<CompanyNewsBean>> {
    private final String id; //企业id
    private final String name;//企业名字
    /**
     * Page number sent as "pageindex". It is converted with String.valueOf, so page 2 is sent as
     * "2".
     */
    private final int pageIndex;

    public GetIndustry_NewsApi(String id, String name, int pageIndex){
        super(StaticField.GetIndustry_News);
        this.id=id;
        this.name=name;
        this.pageIndex=pageIndex;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        // Starting from the base class map keeps the parameters it already supplies. Because it is
        // a LinkedHashMap, the entries added here follow them in insertion order.
        LinkedHashMap<String,String> params = super.getRequestParams();
        params.put("id",id);
        params.put("IndustryName", name);
        params.put("pageindex",String.valueOf(pageIndex));
        return params;
    }

    @Override
    public List<CompanyNewsBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        if (map.get("S").equals("1")){
            List<List<String>> list= (List<List<String>>) map.get("L");
            List<CompanyNewsBean> beans=new ArrayList<>();
            // Each row of "L" is a positional list: title, description, time, URL, type. Title,
            // description and type arrive Base64-encoded and are decoded into Strings. Time and
            // URL are stored as sent.
            for (List<String> n : list) {
                CompanyNewsBean bean=new CompanyNewsBean();
                String title=new String(Base64.decode(n.get(0),Base64.DEFAULT));
                bean.setTitle(title);
                String desc=new String(Base64.decode(n.get(1),Base64.DEFAULT));
                bean.setDesc(desc);
                bean.setTime(n.get(2));
                bean.setUrl(n.get(3));
                String type=new String(Base64.decode(n.get(4),Base64.DEFAULT));
                bean.setType(type);
                beans.add(bean);
            }
            return beans;
        }
        return null;
    }
}
