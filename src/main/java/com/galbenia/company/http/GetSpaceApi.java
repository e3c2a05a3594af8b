/*
 * Requests a list of places for a given version and type, then turns each row under the reply's
 * "List" key into a CityBean. getRequestParams adds the two constructor values to the superclass's
 * parameter map, and parseData maps each positional row with the inherited jsonToMap helper.
 */
package com.galbenia.company.http;

import com.galbenia.company.db.entity.CityBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetSpaceApi extends BaseApi<List<CityBean>> {

    int version;
    String type;

    public GetSpaceApi(int version, String type) {
        super("UjJWMFVSMlYwVTNCaFkyVQo");

        this.version = version;
        this.type = type;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        // The int becomes text by string concatenation, so 3 is sent as "3".
        params.put("version", version + "");
        params.put("type", this.type);
        return params;
    }

    @Override
    public List<CityBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> list = (List<List<String>>) map.get("List");
        List<CityBean> cityList = new ArrayList<>();
        // Each row is id, name, latitude, longitude; ["12","N","30.5","114.3"] gives latitude
        // 30.5. A reply without "List" makes this loop throw NullPointerException, and a
        // non-numeric coordinate throws NumberFormatException.
        for (List<String> ob : list) {
            CityBean cityBean = new CityBean();
            cityBean.setId(ob.get(0));
            cityBean.setCityName(ob.get(1));
            cityBean.setLatitude(Double.parseDouble(ob.get(2)));
            cityBean.setLongitude(Double.parseDouble(ob.get(3)));
            cityList.add(cityBean);
        }
        return cityList;
    }
}
