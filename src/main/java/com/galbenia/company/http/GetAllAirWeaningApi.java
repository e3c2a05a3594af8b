/*
 * Requests per-station data for a city and parses it into AqiStation objects, each carrying a list
 * of CityLevelItem entries. getRequestParams adds the city id, search key and level to the base
 * parameters. parseData walks the "list" array, where every station is a positional array whose
 * fifth element is a nested array of item rows. A JSON error anywhere yields null rather than a
 * partial list.
 */
package com.galbenia.company.http;

import app.model.AqiStation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取天气预警的数据
 *
 */
public class GetAllAirWeaningApi extends BaseApi<List<AqiStation>> {

    String indexId;
    String cityId;

    String searchKey;

    int level;


    public GetAllAirWeaningApi(String cityId, String searchKey, int level) {
        super("UjJWMFZSMlYwVkdWdGNHVnlkSFZ5WlV4aGVXVnlYMWwxU21sdVoxOU5ZWEEK");
        this.cityId = cityId;
        this.searchKey = searchKey;
        this.level = level;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();

        // The key here is lowercase "cityid", while the point requests use "CityId".
        params.put("cityid", cityId);

        params.put("keystr", searchKey);

        params.put("level", String.valueOf(level));
        return params;
    }

    @Override
    public List<AqiStation> parseData(String json) {

        List<AqiStation> livingList = new ArrayList<>();

        try {


            JSONObject jsonObject=new JSONObject(json);

            JSONArray pointArray=jsonObject.getJSONArray("list");
            for (int i = 0; i < pointArray.length(); i++) {

                JSONArray pointItem=pointArray.getJSONArray(i);
                AqiStation bean=new AqiStation();
                // The casts need every cell to be a JSON string. A number in the reply throws
                // ClassCastException, which the JSONException handler below does not catch.
                bean.setId((String) pointItem.get(0));
                bean.setName((String) pointItem.get(1));
                bean.setLatitude((String) pointItem.get(2));
                bean.setLongitude((String) pointItem.get(3));
                // Element 4 must be an array. Otherwise getJSONArray throws JSONException and the
                // whole method returns null.
                JSONArray weaningArray=pointItem.getJSONArray(4);

                ArrayList<AqiStation.CityLevelItem> weanings=new ArrayList<>();
                for(int j=0;j<weaningArray.length();j++){

                    JSONArray weaningItem=weaningArray.getJSONArray(j);
                    AqiStation.CityLevelItem weaning=new AqiStation.CityLevelItem();
                    weaning.setId((String)weaningItem.get(0));
                    weaning.setName((String)weaningItem.get(1));
                    weaning.setValue((String)weaningItem.get(2));
                    weaning.setLevel((String)weaningItem.get(3));

                    weanings.add(weaning);
                }
                bean.setItems(weanings);

                livingList.add(bean);
            }

        } catch (JSONException e){
            // One malformed station or item discards every station parsed so far, so callers must
            // handle a null result.
            e.printStackTrace();
            return null;
        }

        return livingList;
    }

}
