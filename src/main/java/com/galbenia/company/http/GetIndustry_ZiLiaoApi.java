/*
 * Loads one page of entries for an enterprise into DataBean objects. The request sends the id and
 * page index; parseData maps every row of "L" and does not test a status field.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.DataBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 资质许可
 */

public class GetIndustry_ZiLiaoApi extends BaseApi<List<DataBean>> {
    private final String id;
    private final int pageindex;

    public GetIndustry_ZiLiaoApi(String id,int pageindex){
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmV21sTWFXRnYK");
        this.id=id;
        this.pageindex=pageindex;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String,String> params = super.getRequestParams();
        params.put("id",id);
        params.put("pageindex",String.valueOf(pageindex));
        return params;
    }

    @Override
    public List<DataBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> list= (List<List<String>>) map.get("L");
        List<DataBean> beans=new ArrayList<>();
        // The columns are id, title, type and time, all kept as plain text. Unlike the news
        // parser, the title here is not Base64-decoded.
        for (List<String> n : list) {
            DataBean bean=new DataBean();
            bean.setId(n.get(0));
            bean.setTitle(n.get(1));
            bean.setType(n.get(2));
            bean.setTime(n.get(3));
            beans.add(bean);
        }
        return beans;
    }
}
