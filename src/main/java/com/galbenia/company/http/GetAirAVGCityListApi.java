/*
 * Requests per-city rows for one pollutant and returns one AirBean per row. The constructor maps
 * display names to request names. parseData reads the CityMonitorPoint rows at the same positions
 * GetAQICityMonitorPointApi uses.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.AirBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetAirAVGCityListApi extends BaseApi<List<AirBean>> {
    String indexName;
    String type;

    public GetAirAVGCityListApi(String indexName) {
        // Without a type argument, the request sends type "0".
        this(indexName,"0");
    }

    public GetAirAVGCityListApi(String indexName,String type) {
        super("UjJWMFFSMlYwUVdseVgwTnBkSGxmVEdsemRGOVdNMTh4Cg");
        // "O₃" becomes "O3" and "SO₂" becomes "SO2", while other names, such as "CO", pass through
        // unchanged. indexName must not be null.
        if (indexName.equals("PM2.5")) {
            this.indexName = "PM2_5";
        } else if (indexName.equals("O₃")) {
            this.indexName = "O3";
        } else if (indexName.equals("NO₂")) {
            this.indexName = "NO2";
        } else if (indexName.equals("SO₂")) {
            this.indexName = "SO2";
        } else {
            this.indexName = indexName;
        }
        this.type = type;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("IndexName", indexName);
        params.put("type", type);
        return params;
    }

    @Override
    public List<AirBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> data = (List<List<String>>) map.get("CityMonitorPoint");
        List<AirBean> airs = new ArrayList<>();
        // Row positions are 0 name, 2 AQI, 3 level, 4 yesterday's AQI, 5 monthly average, 7
        // numeric ID and 8 publish time, so each row needs nine entries.
        for (List<String> list : data) {
            AirBean aqi = new AirBean();
            aqi.setName(list.get(0));
            aqi.setAQI(list.get(2));
            aqi.setLevel(list.get(3));
            aqi.setYesterdayAQI(list.get(4));
            aqi.setMouthAvgAQI(list.get(5));
            aqi.setId(Integer.parseInt(list.get(7)));
            aqi.setPublishTime(list.get(8));
            airs.add(aqi);
        }
        return airs;
    }
}
