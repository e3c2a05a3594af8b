/*
 * Downloads the city list for a version and type and builds one CityBean per row. The version
 * number and the type go out as headers. parseResponse reads the rows under "List" as id, name,
 * latitude and longitude.
 */
package app.api;

import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityListApi extends BaseApi<List<CityBean>> {

    public int version;
    public String type;

    public CityListApi(int version, String type) {
        super("UjJWMFVSMlYwVTNCaFkyVQo");
        this.version = version;
        this.type = type;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("version", String.valueOf(version));
        headers.put("type", type);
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
            item.setCityName(strings.get(1));
            // Coordinates go through Double.parseDouble, so "39.9" becomes 39.9. An empty or
            // non-numeric entry throws NumberFormatException and the whole list is lost.
            item.setLatitude(Double.parseDouble(strings.get(2)));
            item.setLongitude(Double.parseDouble(strings.get(3)));
            items.add(item);
        }
        return items;
    }
}
