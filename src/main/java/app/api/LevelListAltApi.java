/*
 * Fetches a list of levels without adding any request parameters and turns each reply row into a
 * LevelBean holding an id and a name. The only difference from LevelListApi is the string passed
 * to BaseApi.
 */
package app.api;

import com.galbenia.company.bean.LevelBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LevelListAltApi extends BaseApi<List<LevelBean>> {

    public LevelListAltApi() {
        super("UjJWMFJSMlYwUjNwcGJtUjFjM1J5ZVY5TlpYTnpZV2RsWDB4bGFVSnBaUQo");

    }


    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Adds nothing, so the request carries only what BaseApi supplies.
        return super.getHeaders();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<LevelBean> parseResponse(String result) {
        Map map = parseMap(result);

        // "L" must be present; a missing key makes the loop throw NullPointerException.
        List<List<String>> dataItemList = (List<List<String>>) map.get("L");
        List<LevelBean> list = new ArrayList<>();
        for (List<String> item : dataItemList) {

            LevelBean dataItem = new LevelBean();
            // Only entries 0 and 1 are read, so each row needs at least two, and extra entries are
            // ignored.
            dataItem.id = item.get(0);
            dataItem.name = item.get(1);
            list.add(dataItem);
        }

        return list;
    }
}
