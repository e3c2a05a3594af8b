/*
 * Requests per-city rows for one pollutant from the same endpoint string as GetAirAVGCityListApi
 * and returns them with a publish time. parseData maps each CityMonitorPoint row to a CityBean
 * through parseFocusCity and drops rows that give null. It takes the time from the reply's D key.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.AirBean;
import com.galbenia.company.db.entity.CityBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetAirCityListApi extends BaseApi<GetAirCityListApi.AirSortCity> {
    String indexName;
    String type;

    /**
     * indexName is sent exactly as given; display names such as "PM2.5" are not mapped here.
     */
    public GetAirCityListApi(String indexName, String type) {
        super("UjJWMFFSMlYwUVdseVgwTnBkSGxmVEdsemRGOVdNMTh4Cg");
        this.indexName = indexName;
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
    public AirSortCity parseData(String json) {
        Map<String, Object> map = jsonToMap(json);

        AirSortCity airSortCity = new AirSortCity();
        List<CityBean> cities = new ArrayList<>();
        List<List<String>> list = (List<List<String>>) map.get("CityMonitorPoint");
        for (List<String> item : list) {
            CityBean bean = parseFocusCity(item);
            if (bean != null) {
                cities.add(bean);
            }
        }

        airSortCity.dataList = cities;
        // D must be present, because toString is called on it.
        airSortCity.publishTime = map.get("D").toString();
        return airSortCity;
    }

    /**
     * Returns null for a null row. Otherwise it reads 0 city name, 1 AQI name, 2 AQI, 3 level, 7
     * ID kept as text, 8 publish time and 9 province, so a row needs ten entries.
     */
    public static CityBean parseFocusCity(List<String> list) {
        if (list == null) {
            return null;
        }

        CityBean bean = new CityBean();
        bean.setCityName(list.get(0));
        bean.aqi = new AirBean();
        bean.aqi.setName(list.get(1));
        bean.aqi.setAQI(list.get(2));
        bean.aqi.setLevel(list.get(3));
        bean.setId(list.get(7));
        bean.setProvince(list.get(9));
        bean.aqi.setPublishTime(list.get(8));
        return bean;
    }

    public static class AirSortCity {
        public List<CityBean> dataList;
        public String publishTime;
    }
}
