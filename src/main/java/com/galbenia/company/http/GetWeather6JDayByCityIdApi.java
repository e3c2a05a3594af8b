/*
 * Fetches a multi-day forecast for a city and an extra id, turning each "list" row into a
 * WeatherBean whose day and night weather codes are matched to WState values. isSuccess is
 * overridden to rely only on the reply's IsSuccess flag.
 */
package com.galbenia.company.http;

import com.galbenia.company.map.bean.WeatherBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWeather6JDayByCityIdApi extends BaseApi<List<WeatherBean>> {

    String cityId;
    String mid;

    public GetWeather6JDayByCityIdApi(String cityid, String id) {
        super("UjJWMFZSMlYwVjJWaGRHaGxjbDlHYjNKallYTjBYekUyWkdGNVgwcGZWMjl5YkdSZlZqUmZNQQo");
        this.cityId = cityid;
        this.mid = id;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        // The constructor's second argument is sent under "Jid".
        params.put("Jid", mid);
        params.put("cityId", cityId);
        return params;
    }

    @Override
    public List<WeatherBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<WeatherBean> weathers = new ArrayList<>();
        List<List<String>> list = (List<List<String>>) map.get("list");
        for (List<String> ob : list) {
            WeatherBean weather = new WeatherBean();
            // The city id comes from the request, not the reply, so every day in the result
            // carries the same value.
            weather.cityId=cityId;
            // Columns 0 to 9 are required, and a row with fewer than ten entries throws
            // IndexOutOfBoundsException.
            weather.week = ob.get(0);
            weather.time = ob.get(1);
            weather.topTemp = ob.get(2);
            weather.weatherNum = ob.get(3);
            weather.bottomTemp = ob.get(4);
            weather.weatherNightNum = ob.get(5);
            weather.wind = ob.get(6);
            weather.windspeed = ob.get(7);
            weather.nightWind = ob.get(8);
            weather.nightWindspeed = ob.get(9);
            // Column 10 is optional, and a ten-column row gets aqiLevel "0".
            weather.aqiLevel = ob.size() >= 11 ? ob.get(10) : "0";

            WeatherBean.WState[] states = WeatherBean.WState.values();
            // The code text must be an integer: "01" parses to 1, while "1.0" throws
            // NumberFormatException.
            int num = Integer.parseInt(weather.weatherNum);
            // Linear search over every WState for the first one with a matching code. A code
            // matching none leaves the day state null until the fallback below.
            for (WeatherBean.WState stat : states) {
                if (stat.getCode() == num) {
                    weather.weatherState = stat;
                    break;
                }
            }
            if (weather.weatherState == null) {
                // Unmatched day codes fall back to QING.
                weather.weatherState = WeatherBean.WState.QING;
            }
            // The night lookup has no fallback, so an unmatched night code leaves
            // weatherNightState null.
            num = Integer.parseInt(weather.weatherNightNum);
            for (WeatherBean.WState stat : states) {
                if (stat.getCode() == num) {
                    weather.weatherNightState = stat;
                    break;
                }
            }
            weathers.add(weather);
        }
        return weathers;
    }

    @Override
    public boolean isSuccess(String content) {
        boolean flag = false;
        try {
            JSONObject object = new JSONObject(content);//将字符串转换为json对象
            // optInt returns 0 for a missing or non-numeric IsSuccess, so such replies fail, and
            // the superclass check is not consulted.
            int status = object.optInt("IsSuccess");

            if (status != 0) {
                flag = true;
            }
        } catch (JSONException e) {
            // Unparseable content also leaves flag false.
            e.printStackTrace();
        }
        return flag;
    }
}
