/*
 * Fetches per-city water count statistics for a space id and search key and builds a
 * WaterCountList holding the reply message and one WaterCount per row. parseData walks the "L"
 * rows and hands each row to the static parseCountBean, which needs no instance state and can
 * parse a single row on its own.
 */
package com.galbenia.company.http;

import com.galbenia.company.map.bean.WaterCountList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetWaterCountApi extends BaseApi<WaterCountList> {

    String level;
    String spaceId;
    String searchKey;

    public GetWaterCountApi(String spaceId, String key) {
        super("UjJWMFZSMlYwVjJGMFpYSmZRMjkxYm5RCg");
        this.spaceId = spaceId;
        this.searchKey = key;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("SpaceId", this.spaceId);
        params.put("keystr", this.searchKey);
        return params;
    }

    @Override
    public WaterCountList parseData(String json) {
        WaterCountList bean = new WaterCountList();

        Map<String, Object> map = jsonToMap(json);

        // toString is called directly, so a reply without "M" throws NullPointerException before
        // any row is read.
        bean.message = map.get("M").toString();

        bean.list = new ArrayList<>();
        List<List<String>> list = (List<List<String>>) map.get("L");
        for (List<String> ob : list) {
            WaterCountList.WaterCount water = parseCountBean(ob);
            bean.list.add(water);
        }
        return bean;
    }

    public static WaterCountList.WaterCount parseCountBean(List<String> list) {
        WaterCountList.WaterCount bean = new WaterCountList.WaterCount();
        bean.setCityid(Integer.parseInt(list.get(0)));
        bean.setCityName(list.get(1));
        bean.setLongitude(Double.parseDouble(list.get(2)));
        bean.setLatitude(Double.parseDouble(list.get(3)));
        bean.setWaterI(Integer.parseInt(list.get(4)));
        bean.setWaterII(Integer.parseInt(list.get(5)));
        bean.setWaterIII(Integer.parseInt(list.get(6)));
        bean.setWaterIV(Integer.parseInt(list.get(7)));
        bean.setWaterV(Integer.parseInt(list.get(8)));
        bean.setWaterVI(Integer.parseInt(list.get(9)));
        bean.setWaterVII(Integer.parseInt(list.get(10)));
        // The total is taken from the reply, not summed from the seven counts.
        bean.setTotalCount(Integer.parseInt(list.get(11)));
        return bean;
    }
}
