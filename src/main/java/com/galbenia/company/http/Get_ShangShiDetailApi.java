/*
 * Fetches details of one listed company. The constructor stores the user id, company id and hc,
 * and getRequestParams adds them to BaseApi's map. parseData copies seven string fields from the
 * top level of the reply into a CompanyDetailBean2.
 */
package com.galbenia.company.http;

import app.bean.CompanyDetailBean2;

import java.util.LinkedHashMap;
import java.util.Map;

//搜索   查询上市公司底部说明信息
public class Get_ShangShiDetailApi extends BaseApi<CompanyDetailBean2> {
    public Get_ShangShiDetailApi(String userid, String id, String hc) {
        super("UjJWMFhSMlYwWDFOb1lXNW5VMmhwUkdWMFlXbHMK");

        this.userid=userid;
        this.id=id;
        this.hc=hc;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {

        LinkedHashMap<String, String> params = super.getRequestParams();

        params.put("userid", userid);
        // The id field is sent under the key shindustryid, not id.
        params.put("shindustryid", id);
        params.put("hc",hc);

        return params;
    }

    @Override
    public CompanyDetailBean2 parseData(String jsonStr) {

        Map<String, Object> map = jsonToMap(jsonStr);

        CompanyDetailBean2 shangShiDetail = new CompanyDetailBean2();

        // Keys are case-sensitive, so Code is read capitalised while the rest are lowercase. A
        // missing key leaves the matching bean field null, and a non-String value throws
        // ClassCastException.
        String code = (String) map.get("Code");
        String name = (String) map.get("name");
        String shortname = (String) map.get("shortname");
        String pro = (String) map.get("pro");

        String city = (String) map.get("city");
        String jys = (String) map.get("jys");
        String lastyear = (String) map.get("lastyear");



        shangShiDetail.setCode(code);
        shangShiDetail.setName(name);
        shangShiDetail.setShortName(shortname);
        // The response key pro fills the province field, and jys below fills the exchange field.
        shangShiDetail.setProvince(pro);
        shangShiDetail.setCity(city);
        shangShiDetail.setExchange(jys);
        shangShiDetail.setLastYear(lastyear);

        return shangShiDetail;

    }

    String userid;
    String id;
    String hc;
}
