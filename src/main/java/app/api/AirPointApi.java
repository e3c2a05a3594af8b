/*
 * Requests the monitoring points of one index within a city and builds an AirPointBean holding the
 * server message and one PointAQIBean per row. The constructor normalizes the index name.
 * getHeaders sends it with the city id, key string and level. parseResponse hands each
 * CityMonitorPoint row to the static parsePointAqi.
 */
package app.api;

import com.galbenia.company.http.BaseApi;
import com.galbenia.company.map.bean.AirPointBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AirPointApi extends BaseApi<AirPointBean> {
    public String indexName;
    public String cityId;
    public String keyStr;
    /**
     * Sent in the level header as its decimal string, so 3 becomes "3".
     */
    public int level;

    public AirPointApi(String indexName, String cityId, String keyStr, int level) {
        super("UjJWMFFSMlYwUVdseVgwMXZibWwwYjNKcGJtZHdiMmx1ZEhOZlZqSQo");
        // Only the three subscripted names are rewritten, so "O₃" becomes "O3"; PM2.5 and every
        // other name are sent unchanged.
        if (indexName.equals("O₃")) {
            this.indexName = "O3";
        } else if (indexName.equals("NO₂")) {
            this.indexName = "NO2";
        } else if (indexName.equals("SO₂")) {
            this.indexName = "SO2";
        } else {
            this.indexName = indexName;
        }
        this.cityId = cityId;
        this.keyStr = keyStr;
        this.level = level;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("IndexName", indexName);
        map.put("CityId", cityId);
        map.put("keystr", keyStr);
        map.put("level", String.valueOf(level));
        return map;
    }

    @Override
    public AirPointBean parseResponse(String result) {
        AirPointBean airPointBeanResponse = new AirPointBean();
        Map<String, Object> map = parseMap(result);
        // M must be present, since toString is called on it directly.
        airPointBeanResponse.message = map.get("M").toString();
        List<AirPointBean.PointAQIBean> list = new ArrayList<>();
        List<List<String>> pointList = (List<List<String>>) map.get("CityMonitorPoint");
        // Every row is added in server order; a row that fails to parse aborts the whole response
        // rather than being skipped.
        for (List<String> point : pointList) {
            AirPointBean.PointAQIBean pointAQIBean = parsePointAqi(point);
            list.add(pointAQIBean);
        }
        airPointBeanResponse.list = list;

        return airPointBeanResponse;
    }

    /**
     * Row layout is id, name, AQI, level, latitude, longitude, type, status, time, address and
     * description. Id, level, type and status must parse as integers and the coordinates as
     * doubles, or parsing throws. Latitude precedes longitude here, the reverse of WaterCountApi.
     */
    public static AirPointBean.PointAQIBean parsePointAqi(List<String> point) {
        AirPointBean.PointAQIBean pointAQIBean = new AirPointBean.PointAQIBean();
        // Column 0 fills both id and point id, and column 2 fills both aqi and value, so each pair
        // starts out equal.
        pointAQIBean.setId(point.get(0));
        pointAQIBean.setPointId(point.get(0));
        pointAQIBean.setName(point.get(1));
        pointAQIBean.setLevel(Integer.parseInt(point.get(3)));
        pointAQIBean.setLatitude(Double.parseDouble(point.get(4)));
        pointAQIBean.setLongitude(Double.parseDouble(point.get(5)));
        pointAQIBean.setAqi(point.get(2));
        pointAQIBean.setValue(point.get(2));
        pointAQIBean.setType(Integer.parseInt(point.get(6)));
        pointAQIBean.setStatus(Integer.parseInt(point.get(7)));
        pointAQIBean.setTime(point.get(8));
        pointAQIBean.setAddress(point.get(9));
        pointAQIBean.setDescription(point.get(10));
        return pointAQIBean;
    }
}
