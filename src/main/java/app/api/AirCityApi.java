/*
 * Requests city monitoring rows for one index and point type and returns them as CityBeans with
 * the response's update time. The constructor stores the index name and point type, and getHeaders
 * adds both to the base request headers. parseResponse walks the CityMonitorPoint rows through the
 * static parseCityBean, which is public so a single row can also be parsed on its own.
 */
package app.api;

import com.galbenia.company.bean.AirBean;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AirCityApi extends BaseApi<AirCityApi.CityResult> {
    public String indexName;
    public String pointType;

    public AirCityApi(String indexName, String pointType) {
        super("UjJWMFFSMlYwUVdseVgwTnBkSGxmVEdsemRGOVdNMTh4Cg");
        this.indexName = indexName;
        this.pointType = pointType;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("IndexName", indexName);
        map.put("type", pointType);
        return map;
    }

    @Override
    public CityResult parseResponse(String result) {
        Map<String, Object> map = parseMap(result);
        CityResult cr = new CityResult();
        // CityMonitorPoint must be present, and each row is a list of strings; rows that parse to
        // null are dropped instead of being added.
        List<List<String>> cityList = (List<List<String>>) map.get("CityMonitorPoint");
        List<CityBean> airList = new ArrayList<>();
        for (List<String> c : cityList) {
            CityBean bean = parseCityBean(c);
            if (bean != null) {
                airList.add(bean);
            }
        }
        cr.cities = airList;
        // The D entry must be present, since toString is called on it directly.
        cr.updateTime = map.get("D").toString();
        return cr;
    }

    /**
     * Reads columns 0 to 3 and 7 to 9, so a row needs at least ten entries; columns 4 to 6 are
     * ignored. Returns null only for a null row.
     */
    public static CityBean parseCityBean(List<String> c) {
        if (c == null) {
            return null;
        }
        CityBean bean = new CityBean();
        bean.setCityName(c.get(0));
        bean.aqi = new AirBean();
        bean.aqi.setName(c.get(1));
        bean.aqi.setAQI(c.get(2));
        bean.aqi.setLevel(c.get(3));

        bean.setId(c.get(7));
        bean.setProvince(c.get(9));
        bean.aqi.setPublishTime(c.get(8));
        return bean;
    }

    public static class CityResult {
        public List<CityBean> cities;

        public String updateTime;
    }
}
