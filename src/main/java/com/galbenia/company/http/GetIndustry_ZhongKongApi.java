/*
 * Fetches one page of key monitoring entries for an enterprise as KeyMonitorBean objects, using an
 * endpoint key from StaticField. getRequestParams adds the id and pageindex. parseData reads the
 * "L" rows directly, without a status test.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.KeyMonitorBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 重点监控
 */

public class GetIndustry_ZhongKongApi extends BaseApi<List<KeyMonitorBean>> {
    private final String id;
    private final int pageIndex;

 public GetIndustry_ZhongKongApi(String id,int pageIndex){
     super(StaticField.GetIndustry_ZhongKong);
     this.id=id;
     this.pageIndex=pageIndex;
 }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String,String> params = super.getRequestParams();
        params.put("id",id);
        params.put("pageindex",String.valueOf(pageIndex));
        return params;
    }

    @Override
    public List<KeyMonitorBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> list= (List<List<String>>) map.get("L");
        List<KeyMonitorBean> beans=new ArrayList<>();
        // Each row supplies the id, year, level and type at indexes 0 to 3. Any further columns
        // are ignored.
        for (List<String> n : list) {
            KeyMonitorBean bean =new KeyMonitorBean();
         bean.setId(n.get(0));
            bean.setYear(n.get(1));
            bean.setLevel(n.get(2));
            bean.setType(n.get(3));
            beans.add(bean);
        }
        return beans;
    }
}
