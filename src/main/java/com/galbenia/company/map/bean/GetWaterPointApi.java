/*
 * Request that lists water sampling points. getRequestParams adds the filter fields to the base
 * parameters, and parseData builds a WaterPointBean from the reply map. The message comes from
 * "M", and each row of "L" is decoded by parseCountBean into a point with its type and type level
 * resolved. One flag, set from userId, marks every parsed point as focused or not. The shorter
 * constructor fills in userId "0" and ismap "1".
 */
package com.galbenia.company.map.bean;

import android.text.TextUtils;

import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetWaterPointApi extends BaseApi<WaterPointBean> {

    String valleyId;//流域ID，0：表示全部
    int typeId;//水类型
    int typeLevelId;//水类型级别
    String spaceId;
    String userId;
    int qingdanId;
    String ismap; // 手机端返回的数据
    String ishistory;
    String searchKey;

    /**
     * With userId "0", parseData marks no point as focused.
     */
    public GetWaterPointApi(String valleyId, String spaceId, String key, int typeId, int typeLevelId, int qingdanId, String ishistory) {
        this(valleyId, spaceId, key, typeId, typeLevelId, "0", qingdanId, "1", ishistory);
    }


    public GetWaterPointApi(String valleyId, String spaceId, String key, int typeId, int typeLevelId, String userId, int qingdanId, String ismap, String ishistory) {
        super("UjJWMFZSMlYwVjJGMFpYSmZWamhmTUEK");
        this.valleyId = valleyId;
        this.typeId = typeId;
        this.typeLevelId = typeLevelId;
        this.spaceId= spaceId;
        this.searchKey = key;
        this.userId = userId;
        this.qingdanId = qingdanId;
        this.ismap = ismap;//手机端范围的数据
        this.ishistory = ishistory;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        // The LinkedHashMap keeps insertion order, so these entries follow the base entries in the
        // order put here.
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("ValleyId", valleyId);
        params.put("SpaceId", spaceId);
        params.put("TypeId", String.valueOf(typeId));
        params.put("TypeLevelId", String.valueOf(typeLevelId));
        params.put("keystr", searchKey);
        params.put("userid", userId);
        // The qingdanId value is sent under the "isproblem" key.
        params.put("isproblem", String.valueOf(qingdanId));
        params.put("ismap", ismap);
        params.put("ishistory", ishistory);
        return params;
    }

    @Override
    public WaterPointBean parseData(String json) {
        WaterPointBean bean = new WaterPointBean();
        // A reply without "M" or "L" gives null from map.get, so toString or the loop below throws
        // a NullPointerException.
        Map<String, Object> map = jsonToMap(json);
        bean.message = map.get("M").toString();
        List<WaterPointBean.PointWaterBean> livingList = new ArrayList<WaterPointBean.PointWaterBean>();
        List<List> list = (List) map.get("L");
        boolean hasFocused;
        // The same value is applied to every point: false for an empty or "0" userId, true for any
        // other.
        if (TextUtils.isEmpty(userId) || "0".equals(userId)) {
            hasFocused = false;
        } else {
            hasFocused = true;
        }
        for (List str : list) {
            WaterPointBean.PointWaterBean air = parseCountBean(str);
            air.setIsFocused(hasFocused);
            livingList.add(air);
        }
        bean.list = livingList;
        return bean;
    }

    /**
     * Decodes one positional row. Index 0 is the id, 1 the level, 2 the name, 3 and 4 the latitude
     * and longitude, 5 the area, 6 and 7 the type and type level, and 9 the problem flag; index 8
     * is not read. Entries 0–7 are cast to String, and the numeric ones must parse, or a
     * ClassCastException or NumberFormatException is thrown.
     */
    public static WaterPointBean.PointWaterBean parseCountBean(List bean) {
        WaterPointBean.PointWaterBean water = new WaterPointBean.PointWaterBean();
        water.setPointId(Integer.parseInt((String) bean.get(0)));//采样点ID
        water.setLevel(Integer.parseInt((String) bean.get(1)));//水质级别
        water.setPointName((String) bean.get(2));//采样点名称
        water.setLatitude(Double.parseDouble((String) bean.get(3)));//纬度
        water.setLongitude(Double.parseDouble((String) bean.get(4)));//经度
        water.setArea((String) bean.get(5));//区域
        // Element 9 may be of any type, and only its first character is parsed: "12" gives 1. An
        // empty value makes substring throw, and a null element becomes "null", which fails to
        // parse.
        String problem = "" + bean.get(9);
        water.setHasProblem(Integer.parseInt(problem.substring(0, 1)));
        int type = Integer.parseInt((String) bean.get(6));//类型ID
        int typeLevel = Integer.parseInt((String) bean.get(7));//类型级别ID
        // Both values stay ALL for an unmatched type id or type level.
        WaterTypeBean.WaterType waterType = WaterTypeBean.WaterType.ALL;
        WaterTypeBean.WaterTypeLevel waterTypeLevel = WaterTypeBean.WaterTypeLevel.ALL;

        // Only SURFACE and DRINKING ids are matched; any other id, even one equal to another
        // WaterType's value, leaves the type as ALL.
        if (type == WaterTypeBean.WaterType.SURFACE.getValue()) {
            waterType = WaterTypeBean.WaterType.SURFACE;
            switch (typeLevel) {
                case 1:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.SURFACE_1;
                    break;
                case 2:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.SURFACE_2;
                    break;
                case 3:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.SURFACE_3;
                    break;
                case 4:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.SURFACE_4;
                    break;
                case 5:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.SURFACE_5;
                    break;
                case 6:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.SURFACE_6;
                    break;
                // Under the surface type, level 100 maps to the DRINKING_100 constant.
                case 100:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.DRINKING_100;
                    break;
            }
        } else if (type == WaterTypeBean.WaterType.DRINKING.getValue()) {
            waterType = WaterTypeBean.WaterType.DRINKING;
            // Drinking levels 1 and 2 map to OK and UP; any other level stays ALL.
            switch (typeLevel) {
                case 1:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.DRINKING_OK;
                    break;
                case 2:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.DRINKING_UP;
                    break;
            }
        }

        water.setWaterType(waterType);
        water.setWaterTypeLevel(waterTypeLevel);
        return water;
    }
}
