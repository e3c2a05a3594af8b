/*
 * Fetches a series of labelled values for one pollutant at a station or city and returns them as
 * AirYearData pairs. The label and value of each pair come from the first two entries of each L
 * row.
 */
package com.galbenia.company.http;

import com.galbenia.company.map.bean.AirYearData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetAQIDetailByYearApi extends BaseApi<List<AirYearData>> {

    String id;
    String indexName;
    boolean isCity;

    /**
     * The two-argument form sends IsCity as "0".
     */
    public GetAQIDetailByYearApi(String id, String indexName) {
        this(id, false, indexName);
    }

    public GetAQIDetailByYearApi(String id, boolean isCity, String indexName) {
        super("UjJWMFFSMlYwUVZGSlJHVjBZV2xzUW5sTlEybGtYMWxsWVhJCg");
        this.id = id;
        this.isCity = isCity;
        this.indexName = indexName;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("MCid", id);
        params.put("IsCity", isCity ? "1" : "0");
        params.put("IndexName", indexName);
        return params;
    }

    @Override
    public List<AirYearData> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> data = (List<List<String>>) map.get("L");
        List<AirYearData> airs = new ArrayList<>();
        for (List<String> list : data) {
            AirYearData aqi = new AirYearData();
            String year = list.get(0);
            // Each 年 or 月 mark becomes a space, and the trailing space is kept. For example,
            // "2020年" becomes "2020 " and "2020年5月" becomes "2020 5 ".
            if (year.contains("年")) {
                year = year.replace("年", " ");
            }
            if (year.contains("月")) {
                year = year.replace("月", " ");
            }
            aqi.year = year;
            // The second entry must be numeric text, because Double.parseDouble throws on anything
            // else.
            aqi.value = Double.parseDouble(list.get(1));
            airs.add(aqi);
        }
        return airs;
    }
}
