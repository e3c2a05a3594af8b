/*
 * Retrieves one page of accident records for an enterprise as AccidentBean objects. The endpoint
 * key comes from StaticField, and the request adds the enterprise id and page index to the base
 * parameters. parseData reads the "L" array only when "S" equals "1" and returns null for any
 * other status.
 */
package com.galbenia.company.http;

import android.util.Base64;

import com.galbenia.company.bean.AccidentBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业事故
 */

public class GetIndustry_ShiGuApi extends BaseApi<List<AccidentBean>> {
    private final String id; //企业id
    private final int pageindex;

    public GetIndustry_ShiGuApi(String id,int pageindex){
        super(StaticField.GetIndustry_ShiGu);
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
    public List<AccidentBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        if (map.get("S").equals("1")){
            List<List<String>> list= (List<List<String>>) map.get("L");
            List<AccidentBean> beans=new ArrayList<>();
            // Each row must hold ten entries: id, year, Base64-encoded source, accident type,
            // time, death toll, serious injury count, financial loss, accident text and event
            // level. Counts and losses stay strings and are not parsed to numbers.
            for (List<String> n : list) {
                AccidentBean bean=new AccidentBean();
                bean.setId(n.get(0));
                bean.setYear(n.get(1));
                String source=new String(Base64.decode(n.get(2),Base64.DEFAULT));
                bean.setSource(source);
                bean.setAccidentType(n.get(3));
                bean.setAccidentTime(n.get(4));
                bean.setDeathToll(n.get(5));
                bean.setSeriousInjuryNum(n.get(6));
                bean.setFinancialLoss(n.get(7));
                bean.setAccident(n.get(8));
                bean.setEventLevel(n.get(9));
                beans.add(bean);
            }
            return beans;
        }
        return null;
    }
}
