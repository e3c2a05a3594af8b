/*
 * Requests air-quality detail for one station or city and builds a single AirBean from the reply.
 * The constructor passes a fixed endpoint key to BaseApi and stores the id and the city flag.
 * getHeaders adds both to the base headers, with the flag sent as "1" or "0". parseResponse reads
 * scalar values by short keys and the pollutant readings from the positional list under "X".
 */
package app.api;

import com.galbenia.company.bean.AirBean;
import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 空气详情
 */
public class AirDetailApi extends BaseApi<AirBean> {

    public String mcId;
    public boolean isCity;

    public AirDetailApi(String mcId, boolean isCity) {
        super("UjJWMFFSMlYwUVZGSlFtRnphV05DZVUxRGFXUQo");
        this.mcId = mcId;
        this.isCity = isCity;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("MCid", mcId);
        headers.put("IsCity", isCity ? "1" : "0");
        return headers;
    }

    @Override
    public AirBean parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        AirBean bean = new AirBean();
        // The bean id comes from the request, not the reply, so mcId must be integer text; a value
        // like "abc" throws NumberFormatException.
        bean.setId(Integer.parseInt(mcId));
        // Each toString call throws NullPointerException if its key is missing from the reply, so
        // all nine keys must be present.
        bean.setName(map.get("N").toString());
        bean.setAQI(map.get("A").toString());
        bean.setLevel(map.get("L").toString());
        bean.setLevelName(map.get("LN").toString());
        bean.setLevelMsg(map.get("LM").toString());
        bean.setHazeLevel(map.get("HL").toString());
        bean.setForecastLevel(map.get("FL").toString());
        bean.setPublishTime(map.get("PubTime").toString());
        bean.setMajorPollutant(map.get("PR").toString());
        // Readings are positional: index 0 is PM2.5, then PM10, SO2, NO2, O3 and CO. A shorter
        // list leaves the later fields unset; a list of three values sets only PM2.5, PM10 and
        // SO2. A missing list sets none.
        List<String> list = (List<String>) map.get("X");
        if (list != null) {
            if (list.size() > 0)
                bean.setPm2_5(list.get(0));
            if (list.size() > 1)
                bean.setPm10(list.get(1));
            if (list.size() > 2)
                bean.setSo2(list.get(2));
            if (list.size() > 3)
                bean.setNo2(list.get(3));
            if (list.size() > 4)
                bean.setO3(list.get(4));
            if (list.size() > 5)
                bean.setCo(list.get(5));
        }
        return bean;
    }
}
