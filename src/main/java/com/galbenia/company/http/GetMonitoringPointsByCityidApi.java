/*
 * Fetches the monitoring stations of a city for one index and turns each row of the
 * "CityMonitorPoint" array into a CityMonitorPoint. getRequestParams sends "CityId" and
 * "IndexName". parseData writes the point's public fields directly.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.CityMonitorPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**企业在线，城市的站点数据
 */
public class GetMonitoringPointsByCityidApi extends BaseApi<List<CityMonitorPoint>> {


    String cid;
    String IndexName;

    public GetMonitoringPointsByCityidApi(String cid, String IndexName) {
        super("UjJWMFRSMlYwVFc5dWFYUnZjbWx1WjFCdmFXNTBjMEo1UTJsMGVXbGsK");
        this.cid = cid;
        this.IndexName = IndexName;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("CityId", cid);
        params.put("IndexName", IndexName);
        return params;
    }

    @Override
    public List<CityMonitorPoint> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> data = (List<List<String>>) map.get("CityMonitorPoint");
        List<CityMonitorPoint> list = new ArrayList<>();
        for (List<String> n : data) {
            CityMonitorPoint point = new CityMonitorPoint();
            point.name = n.get(0);
            point.indexName = n.get(1);
            point.indexValue = n.get(2);
            point.airLevel = n.get(3);
            point.lat = n.get(4);
            point.lng = n.get(5);
            point.tag = n.get(6);
            // A negative city id adds a "-" prefix to each point id. For example, cid "-5" with
            // station "12" gives id "-12", while cid "5" keeps "12". cid must parse as an int, or
            // parseInt throws NumberFormatException; the parse runs once per row, so an empty
            // array never triggers it.
            if (Integer.parseInt(cid) < 0) {
                point.id = "-" + n.get(7);
            } else {
                point.id = n.get(7);
            }
            point.time = n.get(8);
            list.add(point);
        }
        return list;

    }

}
