/*
 * Queries water-quality monitoring points filtered by valley, space, keyword, water type, type
 * level, problem state, and map and history switches, and builds a WaterPointBean. The shorter
 * constructor delegates with user id "0". getHeaders sends all nine filters as strings after the
 * inherited headers. parseResponse reads the "M" message and the "L" rows, converts each with the
 * static parseWaterPoint, and marks a point focused when a real user id was given. parseWaterPoint
 * maps the numeric type and level codes onto WaterTypeBean enums.
 */
package app.api;

import android.text.TextUtils;

import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WaterPointApi extends BaseApi<WaterPointBean> {
    public String valleyId;
    public int typeId;
    public int typeLevelId;
    public String spaceId;
    public String keyStr;
    public String userId;
    public int isProblem;
    public String isMap;
    public String isHistory;

    public WaterPointApi(String valleyId, String spaceId, String keyStr, int typeId, int typeLevelId, int isProblem, String isMap, String isHistory) {
        // "0" is the same placeholder that parseResponse checks for, so points fetched through
        // this constructor are never marked focused.
        this(valleyId, spaceId, keyStr, typeId, typeLevelId, "0", isProblem, isMap, isHistory);
    }

    public WaterPointApi(String valleyId, String spaceId, String keyStr, int typeId, int typeLevelId, String userId, int isProblem, String isMap, String isHistory) {
        super("UjJWMFZSMlYwVjJGMFpYSmZWamhmTUEK");
        this.valleyId = valleyId;
        this.typeId = typeId;
        this.typeLevelId = typeLevelId;
        this.spaceId = spaceId;
        this.keyStr = keyStr;
        this.userId = userId;
        this.isProblem = isProblem;
        this.isMap = isMap;
        this.isHistory = isHistory;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("ValleyId", this.valleyId);
        map.put("SpaceId", this.spaceId);
        // Integer filters are sent as decimal text, e.g. a typeId of 2 as "2".
        map.put("TypeId", typeId + "");
        map.put("TypeLevelId", typeLevelId + "");
        map.put("keystr", this.keyStr);
        map.put("userid", this.userId);
        map.put("isproblem", this.isProblem + "");
        map.put("ismap", this.isMap);
        map.put("ishistory", this.isHistory);
        return map;
    }

    @Override
    public WaterPointBean parseResponse(String response) {
        WaterPointBean waterPointBean = new WaterPointBean();
        Map map = parseMap(response);
        waterPointBean.message = map.get("M").toString();
        List<WaterPointBean.PointWaterBean> beans = new ArrayList<WaterPointBean.PointWaterBean>();
        List<List<String>> items = (List<List<String>>) map.get("L");
        // only a real user id (neither empty nor "0") marks the points
        boolean isFocused = (!TextUtils.isEmpty(userId) && !"0".equals(userId));
        for (List<String> item : items) {
            WaterPointBean.PointWaterBean b = parseWaterPoint(item);
            // The same flag is applied to every point in the reply, since it depends only on the
            // request's user id.
            b.setIsFocused(isFocused);
            beans.add(b);
        }
        waterPointBean.list = beans;
        return waterPointBean;
    }

    /**
     * The list is raw, so any element type is accepted; every field except index 9 is cast to
     * String and throws ClassCastException otherwise.
     */
    public static WaterPointBean.PointWaterBean parseWaterPoint(List item) {

        WaterPointBean.PointWaterBean bean = new WaterPointBean.PointWaterBean();
        bean.setPointId(Integer.parseInt((String) item.get(0)));
        bean.setLevel(Integer.parseInt((String) item.get(1)));
        bean.setPointName((String) item.get(2));
        bean.setLatitude(Double.parseDouble((String) item.get(3)));
        bean.setLongitude(Double.parseDouble((String) item.get(4)));
        bean.setArea((String) item.get(5));
        // Index 9 is turned into text by concatenation and only its first character counts, so
        // "1,3" gives 1; an empty value throws StringIndexOutOfBoundsException.
        bean.setHasProblem(Integer.parseInt(("" + item.get(9)).substring(0, 1)));

        // Type and level are compared as ints against the enum values, so both must be numeric
        // strings.
        int type = Integer.parseInt((String) item.get(6));
        int typeLevel = Integer.parseInt((String) item.get(7));

        // ALL is the fallback for both values: a type that is neither SURFACE nor DRINKING, or a
        // level code not listed below, keeps ALL.
        WaterTypeBean.WaterType waterType = WaterTypeBean.WaterType.ALL;
        WaterTypeBean.WaterTypeLevel waterTypeLevel = WaterTypeBean.WaterTypeLevel.ALL;
        if (type == WaterTypeBean.WaterType.SURFACE.getValue()) {
            waterType = WaterTypeBean.WaterType.SURFACE;
            switch (typeLevel) {
                // Under the surface type, level code 100 maps to the drinking level DRINKING_100
                // rather than to a SURFACE level, while codes 1 to 6 map to SURFACE_1 to
                // SURFACE_6.
                case 100:
                    waterTypeLevel = WaterTypeBean.WaterTypeLevel.DRINKING_100;
                    break;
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
            }
        } else if (type == WaterTypeBean.WaterType.DRINKING.getValue()) {
            waterType = WaterTypeBean.WaterType.DRINKING;
            // For drinking water only two codes are known: 1 gives DRINKING_OK and 2 gives
            // DRINKING_UP.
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
