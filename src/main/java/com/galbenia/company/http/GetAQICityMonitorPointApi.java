/*
 * Requests per-station AQI rows for one city and one pollutant, returning one AirBean per row. The
 * constructor turns display names into the request form. parseData reads the CityMonitorPoint rows
 * by position.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.AirBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetAQICityMonitorPointApi extends BaseApi<List<AirBean>> {

    String cityId;
    String aqiType;
    public GetAQICityMonitorPointApi(String type, String cityId) {
        super("UjJWMFFSMlYwUVdseVgwMXZibWwwYjNKcGJtZHdiMmx1ZEhOZlRHbHpkQQo");

        // Names with a dot or subscript digits are mapped: "PM2.5" becomes "PM2_5" and "NO₂"
        // becomes "NO2". Any other name, such as "PM10", is sent as given. type must not be null.
        if (type.equals("PM2.5")){
            aqiType = "PM2_5";
        } else if (type.equals("O₃")){
            aqiType = "O3";
        } else if (type.equals("NO₂")){
            aqiType = "NO2";
        }else if (type.equals("SO₂")){
            aqiType = "SO2";
        }else {
            aqiType = type;
        }

        this.cityId = cityId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("IndexName", aqiType);
        params.put("CityId", cityId);
        return params;
    }

    @Override
    public List<AirBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> data = (List<List<String>>) map.get("CityMonitorPoint");
        List<AirBean> airs = new ArrayList<>();
        // Each row is read by index: 0 name, 2 AQI, 3 level, 4 yesterday's AQI, 5 monthly average,
        // 7 numeric ID, 8 publish time. Entries 1 and 6 are not used, and a row with fewer than
        // nine entries throws.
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
