/*
 * Lists the monitoring points of a city for one index and returns one CityMonitorPoint per row of
 * "CityMonitorPoint". The city id and the index name are sent as headers unchanged. parseResponse
 * copies nine positional columns, and it prefixes point ids with a minus sign when the request's
 * city id is negative.
 */
package app.api;

import com.galbenia.company.bean.CityMonitorPoint;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityMonitorPointsApi extends BaseApi<List<CityMonitorPoint>> {

    public String cityId;
    public String indexName;

    public CityMonitorPointsApi(String cityId, String indexName) {
        super("UjJWMFRSMlYwVFc5dWFYUnZjbWx1WjFCdmFXNTBjMEo1UTJsMGVXbGsK");
        this.cityId = cityId;
        this.indexName = indexName;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("CityId", cityId);
        headers.put("IndexName", indexName);
        return headers;
    }

    @Override
    public List<CityMonitorPoint> parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        List<List<String>> esl = (List<List<String>>) map.get("CityMonitorPoint");
        List<CityMonitorPoint> items = new ArrayList<>();
        for (List<String> strings : esl) {
            CityMonitorPoint item = new CityMonitorPoint();
            item.name = strings.get(0);
            item.indexName = strings.get(1);
            item.indexValue = strings.get(2);
            item.airLevel = strings.get(3);
            item.lat = strings.get(4);
            item.lng = strings.get(5);
            item.tag = strings.get(6);
            // cityId must be integer text and is parsed again for each row. With cityId "-5" and a
            // row id of "12", item.id becomes "-12". With a non-negative cityId it stays "12".
            if
            (Integer.parseInt(cityId) < 0) {//是监测点模式,id和其它id有区别
                item.id = "-" + strings.get(7);//站点id
            } else {
                item.id = strings.get(7);//站点id
            }
            item.time = strings.get(8);
            items.add(item);
        }
        return items;
    }
}
