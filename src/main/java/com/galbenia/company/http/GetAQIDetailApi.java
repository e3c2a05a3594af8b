/*
 * Fetches a series of AQI readings for a station or city, with the type chosen by the caller. It
 * returns one AirBean per row of the reply's L list.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.AirBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetAQIDetailApi extends BaseApi<List<AirBean>> {

    /**
     * The chosen constant is sent as its number under Type, so TYPE_DAY goes out as "2".
     */
    public static final int TYPE_HOUR = 1;
    public static final int TYPE_DAY = 2;
    public static final int TYPE_MONTH = 3;

    String id;
    boolean isCityId;
    int type;

    public GetAQIDetailApi(String id, boolean isCityId, int type) {
        super("UjJWMFFSMlYwUVZGSlJHVjBZV2xzUW5sTlEybGtYMVkwWHpCZlYyOXliR1EK");
        this.id = id;
        this.isCityId = isCityId;
        this.type = type;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("MCid", id);
        params.put("IsCity", isCityId ? "1" : "0");
        params.put("Type", String.valueOf(type));
        return params;
    }

    @Override
    public List<AirBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> data = (List<List<String>>) map.get("L");
        List<AirBean> airs = new ArrayList<>();
        // Entries are positional: 0 time, 1 AQI, then PM2.5, PM10, O3, SO2, NO2 and CO at
        // positions 2 to 7. This order differs from the X list in GetAQIBasicApi, and each row
        // needs at least eight entries.
        for (List<String> list : data) {
            AirBean aqi = new AirBean();
            aqi.setPublishTime(list.get(0));
            aqi.setAQI(list.get(1));
            aqi.setPm2_5(list.get(2));
            aqi.setPm10(list.get(3));
            aqi.setO3(list.get(4));
            aqi.setSo2(list.get(5));
            aqi.setNo2(list.get(6));
            aqi.setCo(list.get(7));
            airs.add(aqi);
        }
        return airs;
    }
}
