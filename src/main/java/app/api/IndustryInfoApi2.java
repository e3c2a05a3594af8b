/*
 * Looks up one record from a user id, an industry id and an hc value sent as headers. It copies
 * seven top-level reply values into a CompanyDetailBean2. No list is involved: each value is read
 * by key and set without conversion.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.Map;

import app.bean.CompanyDetailBean2;

public class IndustryInfoApi2 extends BaseApi<CompanyDetailBean2> {

    public String userId, industryId,hc;


    public IndustryInfoApi2(String userId, String industryId, String hc) {
        super("UjJWMFhSMlYwWDFOb1lXNW5VMmhwUkdWMFlXbHMK");

        this.userId = userId;
        this.industryId = industryId;
        this.hc = hc;

    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("userid", userId);
        // industryId is sent under "shindustryid", and hc is passed through exactly as given.
        headers.put("shindustryid", industryId);
        headers.put("hc", hc);
        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompanyDetailBean2 parseResponse(String result) {
        Map map = parseMap(result);
        CompanyDetailBean2 data = new CompanyDetailBean2();
        // Keys are case-sensitive: "Code" is capitalised while the other six are lower-case. A
        // missing key gives null, which is stored. A value that is not a String makes the cast
        // throw ClassCastException.
        String code = (String) map.get("Code");
        String name = (String) map.get("name");
        String shortname = (String) map.get("shortname");
        String pro = (String) map.get("pro");
        String city = (String) map.get("city");
        String jys = (String) map.get("jys");
        String lastyear = (String) map.get("lastyear");


        data.setCode(code);
        data.setName(name);
        data.setShortName(shortname);
        data.setProvince(pro);
        data.setCity(city);
        data.setExchange(jys);
        data.setLastYear(lastyear);


        return data;
    }
}
