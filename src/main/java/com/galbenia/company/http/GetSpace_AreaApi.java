/*
 * Fetches the sub-areas under one city id and returns them as CityBean objects that hold only an
 * id and a name, with coordinates left unset.
 */
package com.galbenia.company.http;

import com.galbenia.company.db.entity.CityBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetSpace_AreaApi extends BaseApi<List<CityBean>> {

    String cityId;

    public GetSpace_AreaApi(String cityId) {
        super("UjJWMFVSMlYwVTNCaFkyVmZRWEpsWVEK");

        this.cityId = cityId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        // The parameter key is the lower-case "cityid".
        params.put("cityid", this.cityId);
        return params;
    }

    @Override
    public List<CityBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> list = (List<List<String>>) map.get("L");
        List<CityBean> cityList = new ArrayList<>();
        // Rows sit under "L" rather than "List". Only column 0 (id) and column 1 (name) are read,
        // and any further entries are ignored.
        for (List<String> ob : list) {
            CityBean cityBean = new CityBean();
            cityBean.setId(ob.get(0));
            cityBean.setCityName(ob.get(1));
            cityList.add(cityBean);
        }
        return cityList;
    }
}
