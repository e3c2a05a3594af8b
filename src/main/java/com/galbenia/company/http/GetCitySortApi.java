/*
 * Requests a city's ranking by city id and returns the total count and the city's position as
 * strings in a SortBean.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetCitySortApi extends BaseApi<GetCitySortApi.SortBean> {

    String cid;
    String userId;
    double lng, lat;

    public GetCitySortApi(String cid ) {
        super("UjJWMFFSMlYwUTJsMGVWQmhhVTFwYm1kQ2VVTnBkSGxKWkEK");
        this.cid=cid;
    }
    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("cityid", cid);
        return params;
    }

    @Override
    public SortBean parseData(String json) {
        SortBean sort = new SortBean();
        Map<String, Object> map = jsonToMap(json);
        // "T" holds the total and "C" holds the city's place. If either key is missing, toString
        // throws NullPointerException.
        sort.total = map.get("T").toString();
        sort.sort = map.get("C").toString();
        return sort;
    }

    /**
     * This is a non-static inner class, so it can only be created through an enclosing
     * GetCitySortApi instance, as parseData does.
     */
    public class SortBean {
        public String total;
        public String sort;

    }
}
