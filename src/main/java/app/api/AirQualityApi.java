/*
 * Requests air-quality monitoring points for one pollutant index and turns the reply into an
 * AirPointBean. The constructor normalises the index name, and getHeaders sends it as the
 * IndexName header after the inherited headers. parseResponse reads the "M" message and the
 * "CityMonitorPoint" rows and converts each row with the static parseAqiPoint, which other code
 * can also call on a single row.
 */
package app.api;

import com.galbenia.company.http.BaseApi;
import com.galbenia.company.map.bean.AirPointBean;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AirQualityApi extends BaseApi<AirPointBean> {
    public String indexName;

    public AirQualityApi(String indexName) {
        super("UjJWMFFSMlYwUVdseVgwTnBkSGsK");
        // Subscript forms such as "NO₂" are rewritten to plain ASCII ("NO2") so the header carries
        // the ASCII name; any other name, for example "PM2.5", passes through unchanged. indexName
        // must not be null, or equals throws.
        if (indexName.equals("O₃")) {
            this.indexName = "O3";
        } else if (indexName.equals("NO₂")) {
            this.indexName = "NO2";
        } else if (indexName.equals("SO₂")) {
            this.indexName = "SO2";
        } else {
            this.indexName = indexName;
        }
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("IndexName", this.indexName);
        return map;
    }

    @Override
    public AirPointBean parseResponse(String response) {
        AirPointBean bean = new AirPointBean();
        Map map = parseMap(response);
        bean.message = map.get("M").toString();
        List<AirPointBean.PointAQIBean> list = new ArrayList<AirPointBean.PointAQIBean>();
        List<List<String>> original = (List<List<String>>) map.get("CityMonitorPoint");
        for (List<String> strings : original) {
            list.add(parseAqiPoint(strings));
        }
        bean.list = list;
        return bean;
    }

    public static AirPointBean.PointAQIBean parseAqiPoint(List<String> strings) {
        AirPointBean.PointAQIBean bean = new AirPointBean.PointAQIBean();
        bean.setPointId(strings.get(0));
        bean.setName(strings.get(1));
        bean.setCityName(strings.get(2));
        // A blank AQI, coordinate or level falls back to 0 instead of failing in parseInt or
        // parseDouble; a non-numeric, non-empty value still throws NumberFormatException.
        bean.setAqi(AppUtils.isNullOrEmptyText(strings.get(3)) ? 0 : Integer.parseInt(strings.get(3)));
        bean.setLatitude(AppUtils.isNullOrEmptyText(strings.get(4)) ? 0 : Double.parseDouble(strings.get(4)));
        bean.setLongitude(AppUtils.isNullOrEmptyText(strings.get(5)) ? 0 : Double.parseDouble(strings.get(5)));
        bean.setLevel(AppUtils.isNullOrEmptyText(strings.get(6)) ? 0 : Integer.parseInt(strings.get(6)));
        // Rows need at least nine entries: index 8 is the time and index 7 the value, and the id
        // reuses the point id at index 0.
        bean.setTime(strings.get(8));
        bean.setId(strings.get(0));
        bean.setValue(strings.get(7));
        return bean;
    }
}
