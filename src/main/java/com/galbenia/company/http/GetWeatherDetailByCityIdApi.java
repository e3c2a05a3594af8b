/*
 * Fetches current weather details for one city and fills only humidity, wind speed and wind
 * direction on a new WeatherBean tagged with the requested city id.
 */
package com.galbenia.company.http;

import com.galbenia.company.map.bean.WeatherBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetWeatherDetailByCityIdApi extends BaseApi<WeatherBean> {

    String cityId;

    public GetWeatherDetailByCityIdApi(String cityid) {
        super("UjJWMFZSMlYwVjJWaGRHaGxja2x1Wm05Q2VVTnBkSGxwWkEK");
        this.cityId = cityid;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("CityId", cityId);
        return params;
    }

    @Override
    public WeatherBean parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        WeatherBean weather = new WeatherBean();
        weather.cityId=cityId;
        // Reply keys are the short codes "H", "Ws" and "W". Each value is turned into text with
        // toString, so a missing key throws NullPointerException and numeric values arrive in
        // their Java string form.
        weather.humidity=map.get("H").toString();
        weather.windspeed=map.get("Ws").toString();
        weather.wind=map.get("W").toString();
        return weather;
    }


}
