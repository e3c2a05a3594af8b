/*
 * Requests the warnings for one city. Each row of "L" becomes a WeatherWarning, with columns 0 to
 * 3 giving the image name, name, color and id.
 */
package com.galbenia.company.http;

import com.galbenia.company.map.bean.WeatherWarning;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据城市id请求城市预警数据
 */

public class GetEarlyWarningByCityId_HazeApi extends BaseApi<List<WeatherWarning>> {
    String cityId;

    public GetEarlyWarningByCityId_HazeApi(String cityId) {
        super("UjJWMFJSMlYwUldGeWJIbFhZWEp1YVc1blFubERhWFI1U1dSZlNHRjZaUQo");
        this.cityId=cityId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params=super.getRequestParams();
        params.put("CityId",cityId);
        return params;
    }


    @Override
    public List<WeatherWarning> parseData(String json) {
        Map<String,Object> map=jsonToMap(json);
        List<List<String>> list= (List<List<String>>) map.get("L");
        // When there are no warnings the method returns null, not an empty list, so callers must
        // check for null before iterating.
        if (list==null||list.isEmpty()){
            return null;
        }
        List<WeatherWarning> dataList=new ArrayList<>();
        for (List<String> data:list){
            WeatherWarning warning=new WeatherWarning();
            warning.imageName=data.get(0);
            warning.name=data.get(1);
            warning.color=data.get(2);
            warning.id=data.get(3);
            dataList.add(warning);
        }
        return dataList;
    }
}
