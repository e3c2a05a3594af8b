/*
 * Downloads cities by version number alone and returns CityBeans that also carry a parent id. It
 * differs from CityListApi in two ways: it sends no type header, and its rows hold the parent id
 * in column 1, which shifts the name and coordinates one place to the right.
 */
package app.api;

import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityListByVersionApi extends BaseApi<List<CityBean>> {

    public int version;

    public CityListByVersionApi(int version) {
        super("UjJWMFVSMlYwVTNCaFkyVmZUQQo");
        this.version = version;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("version", String.valueOf(version));
        return headers;
    }

    @Override
    public List<CityBean> parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        List<List<String>> esl = (List<List<String>>) map.get("List");
        List<CityBean> items = new ArrayList<>();
        for (List<String> strings : esl) {
            CityBean item = new CityBean();
            item.setId(strings.get(0));
            item.setParentId(strings.get(1));
            item.setCityName(strings.get(2));
            // Columns 3 and 4 must be decimal text. Empty or non-numeric text throws
            // NumberFormatException and aborts the whole list.
            item.setLatitude(Double.parseDouble(strings.get(3)));
            item.setLongitude(Double.parseDouble(strings.get(4)));
            items.add(item);
        }
        return items;
    }
}
