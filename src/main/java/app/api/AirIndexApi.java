/*
 * Fetches one pollutant index for every monitoring point in a city and returns one AirBean per
 * point. The constructor rewrites display names of the index into the header form. getHeaders
 * sends that name with the city id, and parseResponse maps each positional row under
 * "CityMonitorPoint" onto a bean.
 */
package app.api;

import com.galbenia.company.bean.AirBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 空气指数
 */
public class AirIndexApi extends BaseApi<List<AirBean>> {

    public String indexName;
    public String cityId;

    public AirIndexApi(String indexName, String cityId) {
        super("UjJWMFFSMlYwUVdseVgwMXZibWwwYjNKcGJtZHdiMmx1ZEhOZlRHbHpkQQo");
        // Names written with a dot or subscript digits become plain ASCII, so "PM2.5" becomes
        // "PM2_5" and the subscript form of NO2 becomes "NO2". Any other name is sent unchanged. A
        // null indexName throws NullPointerException here.
        if (indexName.equals("PM2.5")) {
            this.indexName = "PM2_5";
        } else if (indexName.equals("O\u2083")) {
            this.indexName = "O3";
        } else if (indexName.equals("NO\u2082")) {
            this.indexName = "NO2";
        } else if (indexName.equals("SO\u2082")) {
            this.indexName = "SO2";
        } else {
            this.indexName = indexName;
        }
        this.cityId = cityId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("IndexName", indexName);
        headers.put("CityId", cityId);
        return headers;
    }

    @Override
    public List<AirBean> parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        List<List<String>> esl = (List<List<String>>) map.get("CityMonitorPoint");
        List<AirBean> items = new ArrayList<>();
        // A reply without "CityMonitorPoint" makes this loop throw NullPointerException. Columns 1
        // and 6 are skipped. Each row needs at least nine entries, and column 7 must be integer
        // text.
        for (List<String> strings : esl) {
            AirBean bean = new AirBean();

            bean.setName(strings.get(0));
            bean.setAQI(strings.get(2));
            bean.setLevel(strings.get(3));
            bean.setYesterdayAQI(strings.get(4));
            bean.setMouthAvgAQI(strings.get(5));
            bean.setId(Integer.parseInt(strings.get(7)));
            bean.setPublishTime(strings.get(8));
            items.add(bean);
        }
        return items;
    }
}
