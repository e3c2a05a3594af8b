/*
 * Requests monitoring-point readings for one pollutant index and turns the reply into an
 * AirPointBean. The constructor normalizes the index name and stores the city, search key and
 * level. getRequestParams adds these to the base parameters. parseData copies the reply's "M"
 * message and maps each row of "CityMonitorPoint" through parseCountBean. Each row is a positional
 * list of strings, so the reply's column order must match the indexes read there.
 */
package com.galbenia.company.http;

import com.galbenia.company.map.bean.AirPointBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetAirPointApi_V2 extends BaseApi<AirPointBean> {

    String indexId;
    String cityId;

    String searchKey;

    int level;


    public GetAirPointApi_V2(String indexId, String cityId, String searchKey, int level) {
        super("UjJWMFFSMlYwUVdseVgwMXZibWwwYjNKcGJtZHdiMmx1ZEhOZlZqSQo");
        // Subscript digits are replaced by ASCII, so "NO₂" is sent as "NO2"; any other name is
        // kept as given. A null indexId throws NullPointerException here.
        if (indexId.equals("O₃")) {
            this.indexId = "O3";
        } else if (indexId.equals("NO₂")) {
            this.indexId = "NO2";
        } else if (indexId.equals("SO₂")) {
            this.indexId = "SO2";
        } else {

            this.indexId = indexId;
        }
        this.cityId = cityId;
        this.searchKey = searchKey;
        this.level = level;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("IndexName", indexId);
        params.put("CityId", cityId);
        params.put("keystr", searchKey);
        params.put("level", String.valueOf(level));
        return params;
    }

    /**
     * Columns: 0 point name, 1 index name, 2 value kept as text, 3 level, 4 latitude, 5 longitude,
     * 6 point flag, 7 point id, 8 time, 9 city name, 10 city id. Numbers are parsed without
     * checks, so an empty or non-numeric cell throws NumberFormatException, and a row with fewer
     * than eleven entries throws IndexOutOfBoundsException.
     */
    public static AirPointBean.PointAQIBean parseCountBean(List<String> list) {
        AirPointBean.PointAQIBean bean = new AirPointBean.PointAQIBean();
        bean.setPointName(list.get(0));

        bean.setIndexName(list.get(1));
        bean.setLevel(Integer.parseInt(list.get(3)));
        bean.setLatitude(Double.parseDouble(list.get(4)));
        bean.setLongitude(Double.parseDouble(list.get(5)));
        bean.setValue(list.get(2));
        bean.setIsPoint(Integer.parseInt(list.get(6)));
        bean.setPointId(Integer.parseInt(list.get(7)));
        bean.setTime(list.get(8));
        bean.setCityName(list.get(9));
        bean.setCityId(list.get(10));
        return bean;
    }

    @Override
    public AirPointBean parseData(String json) {
        AirPointBean bean = new AirPointBean();
        Map<String, Object> map = jsonToMap(json);
        // If the reply has no "M" key, get returns null and toString throws NullPointerException.
        bean.message = map.get("M").toString();

        List<AirPointBean.PointAQIBean> livingList = new ArrayList<>();

        // This cast is unchecked. If the key is absent, the loop below throws
        // NullPointerException; an empty list gives an empty bean.list.
        List<List<String>> list = (List<List<String>>) map.get("CityMonitorPoint");

        for (List<String> item : list) {
            AirPointBean.PointAQIBean living = parseCountBean(item);
            livingList.add(living);
        }
        bean.list = livingList;

        return bean;
    }

}
