/*
 * Fetches per-month counts keyed by level for one station and pollutant, and returns one MonthDate
 * per entry of the reply's L array. The month label comes from M, and the level counts come from
 * the E pairs.
 */
package com.galbenia.company.http;

import com.galbenia.company.map.bean.MonthDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAQIDetailByMonthApi extends BaseApi<List<MonthDate>> {

    String id;
    String indexName;

    public GetAQIDetailByMonthApi(String id,String indexName) {
        super("UjJWMFFSMlYwUVZGSlJHVjBZV2xzUW5sTlEybGtYMDF2Ym5Sb1gxWTBYekJmVjI5eWJHUQo");
        this.id = id;
        this.indexName = indexName;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("MCid", id);
        params.put("IndexName", indexName);
        return params;
    }

    @Override
    public List<MonthDate> parseData(String json) {

        List<MonthDate> monthDates = new ArrayList<>();

        try {
            JSONArray array = new JSONObject(json).optJSONArray("L");
            for (int i = 0; i < array.length(); i++) {
                MonthDate monthDate = new MonthDate();
                JSONObject item = array.optJSONObject(i);
                monthDate.month = item.optString("M");
                // E holds [level, days] pairs, and each pair adds an entry to days and its count
                // to totalDays. For example, [[1,10],[2,15]] gives days {1=10, 2=15} and totalDays
                // 25.
                JSONArray data = item.optJSONArray("E");
                for (int j = 0; j < data.length(); j++) {
                    JSONArray dataItem = data.optJSONArray(j);
                    // optInt returns 0 for a missing or non-numeric entry.
                    int level = dataItem.optInt(0);
                    int days = dataItem.optInt(1);
                    monthDate.days.put(level,days);
                    monthDate.totalDays += days;
                }
                monthDates.add(monthDate);
            }
        }catch (JSONException e){
            // After a parse error, the months already added are still returned.
            e.printStackTrace();
        }

        return monthDates;
    }
}
