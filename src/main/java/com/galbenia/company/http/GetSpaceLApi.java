/*
 * Follows the same request-and-parse flow as the plain space list, but sends only the version and
 * reads rows that carry an extra parent id column, so every field after the id shifts one place
 * right.
 */
package com.galbenia.company.http;

import com.galbenia.company.db.entity.CityBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetSpaceLApi extends BaseApi<List<CityBean>> {

    int version;
    String type;

    public GetSpaceLApi(int version) {
        super("UjJWMFVSMlYwVTNCaFkyVmZUQQo");

        this.version = version;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("version", version + "");
        return params;
    }

    @Override
    public List<CityBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> list = (List<List<String>>) map.get("List");
        List<CityBean> cityList = new ArrayList<>();
        // Row layout is id, parentId, name, latitude, longitude; ["7","3","N","30.1","120.2"]
        // gives parent id "3" and longitude 120.2. Rows with fewer than five entries throw
        // IndexOutOfBoundsException.
        for (List<String> ob : list) {
            CityBean cityBean = new CityBean();
            cityBean.setId(ob.get(0));
            cityBean.setParentId(ob.get(1));
            cityBean.setCityName(ob.get(2));
            cityBean.setLatitude(Double.parseDouble(ob.get(3)));
            cityBean.setLongitude(Double.parseDouble(ob.get(4)));
            cityList.add(cityBean);
        }
        return cityList;
    }
}
