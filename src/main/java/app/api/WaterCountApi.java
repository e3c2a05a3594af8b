/*
 * Fetches per-city water-quality class counts for a space id and key string and returns them with
 * the server message. parseResponse reads the M entry and hands each L row to the static
 * parseWaterCount, which maps the twelve columns onto a WaterCount.
 */
package app.api;

import android.text.TextUtils;

import com.galbenia.company.http.BaseApi;
import com.galbenia.company.map.bean.WaterCountList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WaterCountApi extends BaseApi<WaterCountList> {
    public String spaceId;
    public String keyStr;

    public WaterCountApi(String spaceId, String keyStr) {
        super("UjJWMFZSMlYwVjJGMFpYSmZRMjkxYm5RCg");
        this.spaceId = spaceId;
        this.keyStr = keyStr;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("SpaceId", spaceId);
        map.put("keystr", keyStr);
        return map;
    }

    @Override
    public WaterCountList parseResponse(String result) {
        WaterCountList waterCountListResponse = new WaterCountList();
        Map<String, Object> map = parseMap(result);
        // M must be present, since toString is called on it directly.
        waterCountListResponse.message = map.get("M").toString();
        waterCountListResponse.list = new ArrayList<>();
        List<List<String>> list = (List<List<String>>) map.get("L");
        WaterCountList.WaterCount waterCount;
        // Rows are added in server order; one malformed row aborts the whole parse.
        for (List<String> str : list) {
            waterCount = parseWaterCount(str);
            waterCountListResponse.list.add(waterCount);
        }
        return waterCountListResponse;
    }

    /**
     * Columns are city id, city name, longitude, latitude, seven class counts and the total, so a
     * row needs twelve entries; city id and both coordinates must parse or the call throws.
     */
    public static WaterCountList.WaterCount parseWaterCount(List<String> str) {
        WaterCountList.WaterCount waterCount = new WaterCountList.WaterCount();
        waterCount.setCityid(Integer.parseInt(str.get(0)));
        waterCount.setCityName(str.get(1));
        waterCount.setLongitude(Double.parseDouble(str.get(2)));
        waterCount.setLatitude(Double.parseDouble(str.get(3)));

        // A null or empty class count becomes 0, so "" gives 0 and "5" gives 5; a non-numeric
        // value still throws NumberFormatException.
        waterCount.setWaterI(TextUtils.isEmpty(str.get(4)) ? 0 : Integer.parseInt(str.get(4)));
        waterCount.setWaterII(TextUtils.isEmpty(str.get(5)) ? 0 : Integer.parseInt(str.get(5)));
        waterCount.setWaterIII(TextUtils.isEmpty(str.get(6)) ? 0 : Integer.parseInt(str.get(6)));
        waterCount.setWaterIV(TextUtils.isEmpty(str.get(7)) ? 0 : Integer.parseInt(str.get(7)));
        waterCount.setWaterV(TextUtils.isEmpty(str.get(8)) ? 0 : Integer.parseInt(str.get(8)));
        waterCount.setWaterVI(TextUtils.isEmpty(str.get(9)) ? 0 : Integer.parseInt(str.get(9)));
        waterCount.setWaterVII(TextUtils.isEmpty(str.get(10)) ? 0 : Integer.parseInt(str.get(10)));
        // The total has no empty default, so a blank total throws NumberFormatException.
        waterCount.setTotalCount(Integer.parseInt(str.get(11)));
        return waterCount;
    }
}
