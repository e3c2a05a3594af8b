/*
 * Requests current conditions for one city, sent as the CityId header. It fills a WeatherBean with
 * humidity ("H"), wind speed ("Ws") and wind ("W") from the parsed reply; apart from cityId, other
 * WeatherBean fields are left unset.
 */
package app.api;

import com.galbenia.company.http.BaseApi;
import com.galbenia.company.map.bean.WeatherBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class WeatherNowApi extends BaseApi<WeatherBean> {
    public String cityId;

    public WeatherNowApi(String cityId) {
        super("UjJWMFZSMlYwVjJWaGRHaGxja2x1Wm05Q2VVTnBkSGxwWkEK");
        this.cityId = cityId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("CityId", this.cityId);
        return map;
    }

    @Override
    public WeatherBean parseResponse(String response) {
        Map map = parseMap(response);
        WeatherBean bean = new WeatherBean();
        bean.cityId = cityId;
        // toString throws NullPointerException if any of the three keys is missing.
        bean.humidity = map.get("H").toString();
        bean.windspeed = map.get("Ws").toString();
        bean.wind = map.get("W").toString();
        return bean;
    }
}
