/*
 * Fetches a series of air readings for a station or city and returns one AirBean per row. The id,
 * the city flag (as "1" or "0") and the numeric type are added to the base headers. parseResponse
 * reads the rows under "L".
 */
package app.api;

import com.galbenia.company.bean.AirBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AirMonitorApi extends BaseApi<List<AirBean>> {

    public String mcId;
    public boolean isCity;
    public int type;

    public AirMonitorApi(String mcId, boolean isCity, int type) {
        super("UjJWMFFSMlYwUVZGSlJHVjBZV2xzUW5sTlEybGtYMVkwWHpCZlYyOXliR1EK");
        this.mcId = mcId;
        this.isCity = isCity;
        this.type = type;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("MCid", mcId);
        headers.put("IsCity", isCity ? "1" : "0");
        headers.put("Type", String.valueOf(type));
        return headers;
    }

    @Override
    public List<AirBean> parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        List<List<String>> esl = (List<List<String>>) map.get("L");
        List<AirBean> items = new ArrayList<>();
        // Each row is positional: time, AQI, then PM2.5, PM10, O3, SO2, NO2 and CO in columns 2 to
        // 7, so every row needs at least eight entries. This pollutant order differs from the "X"
        // list read by AirDetailApi.
        for (List<String> strings : esl) {
            AirBean bean = new AirBean();
            bean.setPublishTime(strings.get(0));
            bean.setAQI(strings.get(1));
            bean.setPm2_5(strings.get(2));
            bean.setPm10(strings.get(3));
            bean.setO3(strings.get(4));
            bean.setSo2(strings.get(5));
            bean.setNo2(strings.get(6));
            bean.setCo(strings.get(7));
            items.add(bean);
        }
        return items;
    }
}
