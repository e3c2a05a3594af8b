/*
 * Sends a city id as the cityid header and maps each L row of the response to a CityBean that
 * carries only an id and a name.
 */
package app.api;

import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityListApi2 extends BaseApi<List<CityBean>> {
    public String cityId;

    public CityListApi2(String cityId) {
        super("UjJWMFVSMlYwVTNCaFkyVmZRWEpsWVEK");
        this.cityId = cityId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("cityid", cityId);
        return map;
    }

    @Override
    public List<CityBean> parseResponse(String result) {
        Map<String, Object> map = parseMap(result);
        List<List<String>> listList = (List<List<String>>) map.get("L");
        List<CityBean> cityBeanList = new ArrayList<>();
        // Each row is read as id at index 0 and name at index 1; extra columns are ignored and the
        // result keeps the server order.
        for (List<String> cityList : listList) {
            CityBean city = new CityBean();
            city.setId(cityList.get(0));
            city.setCityName(cityList.get(1));
            cityBeanList.add(city);
        }
        return cityBeanList;
    }
}
