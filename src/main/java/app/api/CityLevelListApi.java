/*
 * Fetches monitoring stations for a city, filtered by a keyword and a level, and parses the JSON
 * reply into AqiStation objects. The three constructor arguments are stored in public fields and
 * sent by getHeaders as cityid, keystr and level after the inherited headers. parseResponse walks
 * the top-level "list" array, where each station row holds id, name, latitude, longitude and, at
 * index 4, a nested array of per-item readings.
 */
package app.api;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.galbenia.company.http.BaseApi;
import app.model.AqiStation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityLevelListApi extends BaseApi<List<AqiStation>> {
    public String cityId;
    public String keyStr;
    public int level;

    public CityLevelListApi(String cityId, String keyStr, int level) {
        super("UjJWMFZSMlYwVkdWdGNHVnlkSFZ5WlV4aGVXVnlYMWwxU21sdVoxOU5ZWEEK");
        this.cityId = cityId;
        this.keyStr = keyStr;
        this.level = level;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("cityid", this.cityId);
        map.put("keystr", this.keyStr);
        // The int level is sent as its decimal text, e.g. 2 becomes "2".
        map.put("level", this.level + "");
        return map;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public List<AqiStation> parseResponse(String response) {
        List<AqiStation> list = new ArrayList<AqiStation>();
        try {
            JSONObject o = new JSONObject(response);
            JSONArray arr = o.getJSONArray("list");
            for (int i = 0; i < arr.length(); i++) {
                JSONArray arrItem = arr.getJSONArray(i);
                AqiStation bean = new AqiStation();
                // The casts to String mean every field, including the coordinates, must arrive as
                // a JSON string; a JSON number here throws ClassCastException, which the
                // JSONException handler does not catch.
                bean.setId((String) arrItem.get(0));
                bean.setName((String) arrItem.get(1));
                bean.setLatitude((String) arrItem.get(2));
                bean.setLongitude((String) arrItem.get(3));
                JSONArray arrItemArr = arrItem.getJSONArray(4);
                ArrayList<AqiStation.CityLevelItem> cityLevelItems = new ArrayList<AqiStation.CityLevelItem>();
                for (int j = 0; j < arrItemArr.length(); j++) {
                    JSONArray jsonArray = arrItemArr.getJSONArray(j);
                    AqiStation.CityLevelItem item = new AqiStation.CityLevelItem();
                    // Each reading row is [id, name, value, level], all kept as strings.
                    item.setId((String) jsonArray.get(0));
                    item.setName((String) jsonArray.get(1));
                    item.setValue((String) jsonArray.get(2));
                    item.setLevel((String) jsonArray.get(3));
                    cityLevelItems.add(item);
                }
                bean.setItems(cityLevelItems);
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }
}
