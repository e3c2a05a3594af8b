/*
 * Fetches per-city readings for one pollutant index and maps each CityMonitorPoint row to an
 * AirBean. The constructors turn the index's display name into the form sent in the IndexName
 * header. The one-argument form uses point type "0".
 */
package app.api;

import com.galbenia.company.bean.AirBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AirIndexApi2 extends BaseApi<List<AirBean>> {
    public String indexName;
    public String pointType;

    public AirIndexApi2(String indexName) {
        this(indexName, "0");
    }

    public AirIndexApi2(String indexName, String pointType) {
        super("UjJWMFFSMlYwUVdseVgwTnBkSGxmVEdsemRGOVdNMTh4Cg");
        // Dotted or subscripted display names become plain ASCII, so "NO₂" becomes "NO2" and
        // "PM2.5" becomes "PM2_5"; any other name passes unchanged.
        if (indexName.equals("PM2.5")) {
            this.indexName = "PM2_5";
        } else if (indexName.equals("O₃")) {
            this.indexName = "O3";
        } else if (indexName.equals("NO₂")) {
            this.indexName = "NO2";
        } else if (indexName.equals("SO₂")) {
            this.indexName = "SO2";
        } else {
            this.indexName = indexName;
        }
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
    public List<AirBean> parseResponse(String result) {
        Map<String, Object> map = parseMap(result);
        List<List<String>> cityList = (List<List<String>>) map.get("CityMonitorPoint");
        List<AirBean> airList = new ArrayList<>();
        // Columns 0, 2 to 5, 7 and 8 are read, so each row needs nine entries; column 7 must parse
        // as an integer or the whole parse throws NumberFormatException.
        for (List<String> c : cityList) {
            AirBean bean = new AirBean();
            bean.setName(c.get(0));
            bean.setAQI(c.get(2));
            bean.setLevel(c.get(3));

            bean.setYesterdayAQI(c.get(4));
            bean.setMouthAvgAQI(c.get(5));
            bean.setId(Integer.parseInt(c.get(7)));
            bean.setPublishTime(c.get(8));
            airList.add(bean);
        }
        return airList;
    }
}
