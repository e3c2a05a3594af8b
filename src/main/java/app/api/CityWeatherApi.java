/*
 * Requests a short weather summary for one city id, sent as the cityid header, and copies the "T"
 * and "C" entries of the parsed reply into a WeatherSummary as temperature and condition text.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.Map;

public class CityWeatherApi extends BaseApi<CityWeatherApi.WeatherSummary> {
    public String cityId;

    /**
     * This is an inner (non-static) class, so each instance is tied to the CityWeatherApi that
     * created it.
     */
    public class WeatherSummary {
        public String temperature;
        public String condition;
    }

    public CityWeatherApi(String cityId) {
        super("UjJWMFFSMlYwUTJsMGVWQmhhVTFwYm1kQ2VVTnBkSGxKWkEK");
        this.cityId = cityId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("cityid", this.cityId);
        return map;
    }

    @Override
    public WeatherSummary parseResponse(String response) {
        WeatherSummary s = new WeatherSummary();
        Map map = parseMap(response);
        // toString throws NullPointerException if either key is absent.
        s.temperature = map.get("T").toString();
        s.condition = map.get("C").toString();
        return s;
    }
}
