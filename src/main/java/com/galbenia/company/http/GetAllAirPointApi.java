/*
 * Requests readings for one pollutant index, sending only the index name beyond the base
 * parameters, and builds an AirPointBean from the reply. The constructor maps subscripted names
 * such as "O₃" to ASCII before getRequestParams sends them as IndexName. parseData copies the "M"
 * message and converts each "CityMonitorPoint" row with this class's own parseCountBean. That
 * method reads a shorter and more lenient row layout than the V2 request.
 */
package com.galbenia.company.http;

import com.galbenia.company.map.bean.AirPointBean;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetAllAirPointApi extends BaseApi<AirPointBean> {

    String IndexName;

    public GetAllAirPointApi(String indexName) {
        super("UjJWMFFSMlYwUVdseVgwTnBkSGsK");
        // A null indexName throws NullPointerException here; names that match none of the three
        // cases are stored unchanged.
        if (indexName.equals("O₃")) {
            IndexName = "O3";
        } else if (indexName.equals("NO₂")) {
            IndexName = "NO2";
        } else if (indexName.equals("SO₂")) {
            IndexName = "SO2";
        } else {

            IndexName = indexName;
        }
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("IndexName", IndexName);
        return params;
    }

    /**
     * This layout differs from GetAirPointApi_V2. Column 7 is the city id, and no point id is
     * read. The city name is copied from column 0, the same as the point name. Columns 3–6 become
     * 0 when AppUtils.isNullOrEmptyText is true, so they are not parsed.
     */
    public static AirPointBean.PointAQIBean parseCountBean(List<String> list) {
        AirPointBean.PointAQIBean bean = new AirPointBean.PointAQIBean();
        bean.setPointName(list.get(0));

        bean.setIndexName(list.get(1));
        bean.setValue(list.get(2));
        // Text that passes the empty check but is not numeric still throws NumberFormatException;
        // only the four numeric columns get the fallback.
        bean.setLevel(AppUtils.isNullOrEmptyText(list.get(3))?0:Integer.parseInt(list.get(3)));
        bean.setLatitude(AppUtils.isNullOrEmptyText(list.get(4))?0:Double.parseDouble(list.get(4)));
        bean.setLongitude(AppUtils.isNullOrEmptyText(list.get(5))?0:Double.parseDouble(list.get(5)));
        bean.setIsPoint(AppUtils.isNullOrEmptyText(list.get(6))?0:Integer.parseInt(list.get(6)));

        // Column 8 is read, so every row needs at least nine entries or get throws
        // IndexOutOfBoundsException.
        bean.setTime(list.get(8));
        bean.setCityName(list.get(0));

        bean.setCityId(list.get(7));
        return bean;
    }

    @Override
    public AirPointBean parseData(String json) {
        AirPointBean bean = new AirPointBean();
        Map<String, Object> map = jsonToMap(json);
        // A reply without an "M" key throws NullPointerException from toString.
        bean.message = map.get("M").toString();

        List<AirPointBean.PointAQIBean> livingList = new ArrayList<>();

        // If "CityMonitorPoint" is absent, the loop throws NullPointerException; an empty array
        // produces an empty bean.list.
        List<List<String>> list = (List<List<String>>) map.get("CityMonitorPoint");

        for (List<String> item : list) {
            AirPointBean.PointAQIBean living = parseCountBean(item);
            livingList.add(living);
        }
        bean.list = livingList;

        return bean;
    }

}
