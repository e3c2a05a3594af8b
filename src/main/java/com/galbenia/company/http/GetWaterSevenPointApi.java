/*
 * Requests monitoring points filtered by basin, space, search key, water type and level, and
 * converts each reply row into a PointWaterBean collected under a WaterPointBean along with the
 * reply message. The two constructors differ only in the user id. The shorter one passes "0",
 * which parseData treats as no user, so none of its points are marked focused. The static
 * parseCountBean maps one row's numeric type and level codes to WaterType and WaterTypeLevel
 * enums.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.bean.WaterTypeBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetWaterSevenPointApi extends BaseApi<WaterPointBean> {

    int typeId;
    int typeLevelId;
    String spaceId;
    String searchKey;
    String valleyId;//河流
    String userId;//用户ID 是否已关注该地市的地表水
    int qingdanId;//是否清单化流域
    String ismap;//判断是否带有经纬度
    String ishistory;//存在历史断面

    public GetWaterSevenPointApi(String valleyId, String spaceId, String key, int typeId, int typeLevelId, int qingdanId, String ismap, String ishistory) {
        // Delegates with userId "0", the value parseData reads as not focused.
        this(valleyId, spaceId, key, typeId, typeLevelId, "0", qingdanId, ismap, ishistory);
    }

    public GetWaterSevenPointApi(String valleyId, String spaceId, String key, int typeId, int typeLevelId, String userId, int qingdanId, String ismap, String ishistory) {
        super("UjJWMFZSMlYwVjJGMFpYSmZWamhmTUEK");
        this.valleyId = valleyId;
        this.typeId = typeId;
        this.typeLevelId = typeLevelId;
        this.spaceId = spaceId;
        this.searchKey = key;
        this.userId = userId;
        this.qingdanId = qingdanId;
        this.ismap = ismap;
        this.ishistory = ishistory;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("ValleyId", this.valleyId);
        params.put("SpaceId", this.spaceId);
        params.put("TypeId", typeId + "");
        params.put("TypeLevelId", typeLevelId + "");
        params.put("keystr", this.searchKey);
        params.put("userid", userId);
        // qingdanId is sent as decimal text under the key "isproblem".
        params.put("isproblem", qingdanId + "");
        params.put("ismap", ismap);
        params.put("ishistory", ishistory);
        return params;
    }

    @Override
    public WaterPointBean parseData(String json) {
        WaterPointBean bean = new WaterPointBean();

        Map<String, Object> map = jsonToMap(json);

        bean.message = map.get("M").toString();

        List<WaterPointBean.PointWaterBean> livingList = new ArrayList<>();
        // Rows are raw Lists. parseCountBean casts most columns to String, but converts column 9
        // by concatenation, so that column may also hold a number.
        List<List> list = (List<List>) map.get("L");
        boolean isFocused = false;//当前地市是否被关注
        // A null or empty userId and the default "0" both leave isFocused false. Any other id,
        // such as "42", marks every point in this reply as focused, because the flag is computed
        // once rather than per row.
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            isFocused = true;
        }
        for (List ob : list) {
            WaterPointBean.PointWaterBean pointBean = parseCountBean(ob);
            pointBean.setIsFocused(isFocused);
            livingList.add(pointBean);
        }

        bean.list = livingList;
        return bean;
    }

    /**
     * Column layout: 0 point id, 1 level, 2 name, 3 latitude, 4 longitude, 5 area, 6 type code, 7
     * type-level code, 9 problem flag. A non-String value in a cast column throws
     * ClassCastException.
     */
    public static WaterPointBean.PointWaterBean parseCountBean(List list) {
        WaterPointBean.PointWaterBean bean = new WaterPointBean.PointWaterBean();
        bean.setPointId(Integer.parseInt((String) list.get(0)));
        bean.setLevel(Integer.parseInt((String) list.get(1)));
        bean.setPointName((String) list.get(2));
        bean.setLatitude(Double.parseDouble((String) list.get(3)));
        bean.setLongitude(Double.parseDouble((String) list.get(4)));
        bean.setArea((String) list.get(5));
        // Only the first character of column 9 is parsed: "10" gives 1, and a numeric 0 becomes
        // "0" and then 0. An empty value throws StringIndexOutOfBoundsException, and a null
        // becomes "null", whose "n" fails parseInt.
        String problem = list.get(9) + "";
        bean.setHasProblem(Integer.parseInt(problem.substring(0, 1)));
        int type = Integer.parseInt((String) list.get(6));
        int typeLevel = Integer.parseInt((String) list.get(7));

        // Both enums start at ALL. That value stays when the type code matches neither SURFACE nor
        // DRINKING, or when the level code has no case below.
        WaterTypeBean.WaterType waterType = WaterTypeBean.WaterType.ALL;
        WaterTypeBean.WaterTypeLevel waterTypeLevel = WaterTypeBean.WaterTypeLevel.ALL;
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
                // Under the surface type, level code 100 maps to DRINKING_100 rather than to a
                // SURFACE_ level.
                case 100:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.DRINKING_100;
                    break;
            }
        } else if (type == WaterTypeBean.WaterType.DRINKING.getValue()) {
            waterType = WaterTypeBean.WaterType.DRINKING;
            // Drinking levels use their own codes: 1 gives DRINKING_OK and 2 gives DRINKING_UP,
            // while level 3 under DRINKING keeps ALL.
            switch (typeLevel) {
                case 1:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.DRINKING_OK;
                    break;
                case 2:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.DRINKING_UP;
                    break;
            }
        }
        bean.setWaterType(waterType);
        bean.setWaterTypeLevel(waterTypeLevel);
        return bean;
    }
}
