/*
 * Fetches the history of one index for either a station or a city and returns it as time and value
 * points. getHeaders sends the id as MCid and the isCity flag as "1" or "0". parseResponse turns
 * each L row into an IndexPoint.
 */
package app.api;

import model.IndexPoint;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndexHistoryApi extends BaseApi<List<IndexPoint>> {
    public String stationId;
    public boolean isCity;
    public String indexName;

    public IndexHistoryApi(String stationId, boolean isCity, String indexName) {
        super("UjJWMFFSMlYwUVZGSlJHVjBZV2xzUW5sTlEybGtYMWxsWVhJCg");
        this.stationId = stationId;
        this.isCity = isCity;
        this.indexName = indexName;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("MCid", stationId);
        map.put("IsCity", isCity ? "1" : "0");
        map.put("IndexName", indexName);
        return map;
    }

    @Override
    public List<IndexPoint> parseResponse(String result) {
        Map<String, Object> map = parseMap(result);
        List<List<String>> list = (List<List<String>>) map.get("L");
        List<IndexPoint> ret = new ArrayList<>();
        for (List<String> val : list) {
            IndexPoint ip = new IndexPoint();
            String time = val.get(0);
            // Every occurrence of each of the two escaped characters in the time label is replaced
            // by a space; labels without them pass through unchanged.
            if (time.contains("\u5e74")) {
                time = time.replace("\u5e74", " ");
            }
            if (time.contains("\u6708")) {
                time = time.replace("\u6708", " ");
            }
            ip.time = time;
            // The value column must parse as a double, so an empty or non-numeric value aborts the
            // parse with NumberFormatException.
            ip.value = Double.parseDouble(val.get(1));
            ret.add(ip);
        }
        return ret;
    }
}
