/*
 * Fetches an AQI summary for one station or city and fills a single AirBean. The ID and a city
 * flag are sent as MCid and IsCity. parseData converts the reply into a map with the inherited
 * jsonToMap and copies its short keys into the bean. It then fills the pollutant readings from the
 * X list by position.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.AirBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetAQIBasicApi extends BaseApi<AirBean> {

    String id;
    boolean isCityId;

    public GetAQIBasicApi(String id, boolean isCityId) {
        super("UjJWMFFSMlYwUVZGSlFtRnphV05DZVUxRGFXUQo");
        this.id = id;
        this.isCityId = isCityId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("MCid", id);
        params.put("IsCity", isCityId ? "1" : "0");
        return params;
    }

    @Override
    public AirBean parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        AirBean aqi = new AirBean();
        // The bean's ID is parsed from the requested id, so id must be numeric text; otherwise
        // Integer.parseInt throws. Every key read below must be present, because toString is
        // called on each value.
        aqi.setId(Integer.parseInt(id));
        aqi.setName(map.get("N").toString());
        aqi.setAQI(map.get("A").toString());
        aqi.setLevel(map.get("L").toString());
        aqi.setLevelName(map.get("LN").toString());
        aqi.setLevelMsg(map.get("LM").toString());
        aqi.setHazeLevel(map.get("HL").toString());
        aqi.setForecastLevel(map.get("FL").toString());
        aqi.setPublishTime(map.get("PubTime").toString());
        aqi.setMajorPollutant(map.get("PR").toString());

        // X holds readings in the order PM2.5, PM10, SO2, NO2, O3, CO. A shorter list fills only
        // its leading readings: for example, three entries set PM2.5, PM10 and SO2. A missing X
        // leaves all six readings unset.
        List<String> list = (List<String>) map.get("X");
        if (list != null) {
            if (list.size() > 0) {
                aqi.setPm2_5(list.get(0));
            }
            if (list.size() > 1) {
                aqi.setPm10(list.get(1));
            }
            if (list.size() > 2) {
                aqi.setSo2(list.get(2));
            }
            if (list.size() > 3) {
                aqi.setNo2(list.get(3));
            }
            if (list.size() > 4) {
                aqi.setO3(list.get(4));
            }
            if (list.size() > 5) {
                aqi.setCo(list.get(5));
            }
        }


        return aqi;
    }
}
