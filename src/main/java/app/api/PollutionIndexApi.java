/*
 * Fetches per-month daily values of one index at a station and returns one MonthDate per month.
 * The body is parsed with org.json directly. Each L entry is an object with a month label M and an
 * array E of day and value pairs.
 */
package app.api;

import com.galbenia.company.map.bean.MonthDate;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PollutionIndexApi extends BaseApi<List<MonthDate>> {
    public String stationId;
    public String indexName;

    public PollutionIndexApi(String stationId, String indexName) {
        super("UjJWMFFSMlYwUVZGSlJHVjBZV2xzUW5sTlEybGtYMDF2Ym5Sb1gxWTBYekJmVjI5eWJHUQo");
        this.stationId = stationId;
        this.indexName = indexName;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("MCid", stationId);
        map.put("IndexName", indexName);
        return map;
    }

    @Override
    public List<MonthDate> parseResponse(String result) {
        List<MonthDate> ret = new ArrayList<>();
        try {
            JSONArray list = new JSONObject(result).optJSONArray("L");
            for (int i = 0; i < list.length(); i++) {
                MonthDate md = new MonthDate();
                JSONObject month = list.optJSONObject(i);
                md.month = month.optString("M");
                JSONArray dates = month.optJSONArray("E");
                // Each pair fills days and adds its value to totalDays, so E = [[1, 2], [3, 1]]
                // gives days entries 1=2 and 3=1 and raises totalDays by 3; optInt yields 0 for a
                // missing or non-numeric entry.
                for (int j = 0; j < dates.length(); j++) {
                    JSONArray date = dates.optJSONArray(j);
                    int day = date.optInt(0);
                    int value = date.optInt(1);
                    md.days.put(day, value);
                    md.totalDays += value;
                }
                ret.add(md);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
