/*
 * Sends one id as the id header and returns the L entry of the parsed response as a list of
 * strings.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegionIdListApi extends BaseApi<List<String>> {
    public String regionId;

    public RegionIdListApi(String regionId) {
        super("V2xoZlJXbGhmUm1WbFpFSmhZMnRmUkdWMFlXbHMK");
        this.regionId = regionId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("id", regionId);
        return map;
    }

    @Override
    public List<String> parseResponse(String result) {
        Map<String, Object> map = parseMap(result);
        // The cast is unchecked, so element types are not verified until the caller uses them.
        return (List<String>) map.get("L");
    }
}
