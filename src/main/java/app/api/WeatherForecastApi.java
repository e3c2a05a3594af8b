/*
 * Loads a multi-day forecast for a city and job id and turns each day row into a WeatherBean.
 * getHeaders adds Jid and cityId. checkResponse overrides the inherited check and accepts only
 * replies whose "IsSuccess" field is non-zero. parseResponse reads the "list" rows, copies strings
 * by position and resolves the day and night weather codes into WState values.
 */
package app.api;

import com.galbenia.company.http.BaseApi;
import com.galbenia.company.map.bean.WeatherBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherForecastApi extends BaseApi<List<WeatherBean>> {
    public String jobId;
    public String cityId;

    public WeatherForecastApi(String cityId, String jobId) {
        super("UjJWMFZSMlYwVjJWaGRHaGxjbDlHYjNKallYTjBYekUyWkdGNVgwcGZWMjl5YkdSZlZqUmZNQQo");
        this.cityId = cityId;
        this.jobId = jobId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("Jid", this.jobId);
        map.put("cityId", this.cityId);
        return map;
    }

    @Override
    public boolean checkResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // optInt returns 0 for a missing or non-numeric field, so such replies count as
            // failures, as do replies that are not a JSON object.
            return object.optInt("IsSuccess") != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public List<WeatherBean> parseResponse(String response) {
        Map map = parseMap(response);
        List<WeatherBean> list = new ArrayList<WeatherBean>();
        List<List<String>> zhou = (List<List<String>>) map.get("list");
        for (List<String> strings : zhou) {
            WeatherBean bean = new WeatherBean();
            // The request's cityId is copied into every bean, so each forecast day carries its
            // city.
            bean.cityId = cityId;
            bean.week = strings.get(0);
            bean.time = strings.get(1);
            bean.topTemp = strings.get(2);
            bean.weatherNum = strings.get(3);
            bean.bottomTemp = strings.get(4);
            bean.weatherNightNum = strings.get(5);
            bean.wind = strings.get(6);
            bean.windspeed = strings.get(7);
            bean.nightWind = strings.get(8);
            bean.nightWindspeed = strings.get(9);
            // Rows may omit the eleventh column, in which case the AQI level defaults to "0"; rows
            // need at least ten columns either way.
            bean.aqiLevel = strings.size() >= 11 ? strings.get(10) : "0";
            WeatherBean.WState[] stateValues = WeatherBean.WState.values();
            // Both weather codes must be numeric text, or parseInt throws NumberFormatException.
            // Each code is matched by a linear search over all WState values, which takes the
            // first value with that code.
            int s = Integer.parseInt(bean.weatherNum);
            for (WeatherBean.WState value : stateValues) {
                if (value.getCode() == s) {
                    bean.weatherState = value;
                    break;
                }
            }
            // A day code that no WState carries falls back to QING, so the day state is never
            // null.
            if (bean.weatherState == null) {
                bean.weatherState = WeatherBean.WState.QING;
            }
            s = Integer.parseInt(bean.weatherNightNum);
            for (WeatherBean.WState value : stateValues) {
                if (value.getCode() == s) {
                    bean.weatherNightState = value;
                    break;
                }
            }
            list.add(bean);
        }
        return list;
    }
}
