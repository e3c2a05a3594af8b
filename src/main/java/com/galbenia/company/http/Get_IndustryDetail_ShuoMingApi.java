/*
 * Fetches the explanatory text shown under one company's detail page. The constructor stores the
 * company and user ids, and getRequestParams appends them to BaseApi's base parameters. parseData
 * then copies the reply's P1, P2 and P3 strings into a LetterBean.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.LetterBean;

import java.util.LinkedHashMap;
import java.util.Map;

//公司详情   公司详情底部说明api
public class Get_IndustryDetail_ShuoMingApi extends BaseApi<LetterBean> {
    public Get_IndustryDetail_ShuoMingApi(String industryid, String userid) {
        super(StaticField.Get_IndustryDetail_ShuoMing);
        this.industryid=industryid;
        this.userid=userid;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("industryid",industryid);
        params.put("userid",userid);
        return params;
    }

    @Override
    public LetterBean parseData(String jsonStr) {

        Map<String, Object> map = jsonToMap(jsonStr);

        // Each cast passes a missing key through as null, but throws ClassCastException if the
        // value is not a String.
        String p1 = (String) map.get("P1");
        String p2 = (String) map.get("P2");
        String p3 = (String) map.get("P3");

        LetterBean bean = new LetterBean();
        bean.setP1(p1);
        bean.setP2(p2);
        bean.setP3(p3);
        return bean;
    }

    String industryid;
    String userid;

}
