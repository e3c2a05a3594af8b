/*
 * Sends requests whose results carry map coordinates, counts, and water or air readings. Each
 * static method builds an anonymous BaseApi around an endpoint string, adds its arguments to the
 * map from super.getHeaders, turns the body into beans in parseResponse, then sets the callback
 * and calls send. Most parsers read the body through the inherited parseMap and walk positional
 * rows under "L", so a bean field's meaning rests only on its column index. getCompanyProfile
 * gives the whole body to Gson, and getWaterDetail also reads "WT" with org.json. MonitorPoint,
 * CompanyDetail and WaterTypeItem are the plain holders these parsers fill.
 */
package com.galbenia.company.http;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.map.bean.AirPointBean;
import com.galbenia.company.map.bean.LayerCountBean;
import com.galbenia.company.map.bean.WaterBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.galbenia.company.map.bean.WeaningInfoWindowBean;
import model.WaterProblemResponse;

public class MapApi {

    /**
     * Fetches per-area counts below one parent; flyLevel is sent as "type" and x as "parentid".
     */
    public static void getLayerCounts(final int flyLevel, final int x, BaseApi.Callback<LayerCountBean> callback) {
        BaseApi<LayerCountBean> api = new BaseApi<LayerCountBean>("V205dVpXbTl1WjBobFgzZHllVjlLZFdobAo") {

            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("type", String.valueOf(flyLevel));
                headers.put("parentid", String.valueOf(x));
                return headers;
            }

            // Maps one row laid out as [id, name, lat, lng, count]; empty numeric cells become 0,
            // so ["12","A","","120.1","5"] gives lat 0, lng 120.1 and count 5, while any other
            // non-numeric cell throws.
            public LayerCountBean.CountBean parseCountBean(List<String> list) {
                LayerCountBean.CountBean bean = new LayerCountBean.CountBean();
                bean.setId(list.get(0));
                bean.setName(list.get(1));
                bean.setLat(list.get(2).isEmpty()?0:Double.parseDouble(list.get(2)));
                bean.setLng(list.get(3).isEmpty()?0:Double.parseDouble(list.get(3)));
                bean.setCount(list.get(4).isEmpty()?0:Integer.parseInt(list.get(4)));
                return bean;
            }

            @Override
            public LayerCountBean parseResponse(String content) {
                LayerCountBean layerCountBean = new LayerCountBean();
                Map<String, Object> result = parseMap(content);
                // The unchecked cast assumes "L" is a list of string rows; the body must carry
                // "L", since the loop below iterates it directly.
                List<List<String>> listTemp = (List<List<String>>) result.get("L");
                List<LayerCountBean.CountBean> list = new ArrayList<>();
                for (List<String> l : listTemp) {
                    list.add(parseCountBean(l));
                }
                layerCountBean.list = list;
                return layerCountBean;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Fetches one company's summary by id into a CompanyDetail.
     */
    public static void getCompanyDetail(final String id, BaseApi.Callback<CompanyDetail> callback) {
        BaseApi<CompanyDetail> api = new BaseApi<CompanyDetail>("V205dVpXbTl1WjBobFgzZHllVjl0WVhCZmFXNW1iM2RwYm1SdmR3Cg") {

            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                return headers;
            }

            @Override
            public CompanyDetail parseResponse(String content) {
                Map<String, Object> result = parseMap(content);
                CompanyDetail detail = new CompanyDetail();
                // Every key read here must be present, since toString is called on each looked-up
                // value.
                detail.id = result.get("Id").toString();
                detail.name = result.get("N").toString();
                detail.industry = result.get("HY").toString();
                detail.lastYear = result.get("LastYear").toString();
                detail.code = result.get("C").toString();
                // hasData stays false when HaD is empty; for a string value, "0" gives false and
                // "1" or any other text gives true.
                if (!result.get("HaD").toString().isEmpty()) detail.hasData = !"0".equals(result.get("HaD"));
                detail.colorName = result.get("ColorName").toString();
                return detail;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    public static void getMonitorPoints(final double lat1, final double lng1, final double lat2, final double lng2,
            final int level, final String keyword, final String parentid, final int type, final int isdata,
            final int isfk, final int isrecords, final String cityname, final String userid, final String industryid,
            BaseApi.Callback<List<MonitorPoint>> callback) {
        // An empty or null industryid selects the first endpoint string, and any other value
        // selects the second one; the industryid key below is added under the same condition.
        BaseApi<List<MonitorPoint>> api = new BaseApi<List<MonitorPoint>>(
                TextUtils.isEmpty(industryid) ? "V205dVpXbTl1WjBobFgzZHllVjl0WVhBCg" :
                        "V205dVpXbTl1WjBobFgzZHllVjl0WVhCZlZqRQo") {

            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("lat1", String.valueOf(lat1));
                headers.put("lng1", String.valueOf(lng1));
                headers.put("lat2", String.valueOf(lat2));
                headers.put("lng2", String.valueOf(lng2));
                headers.put("level", String.valueOf(level));
                headers.put("keyword", keyword);
                headers.put("parentid", parentid);
                headers.put("typeid", String.valueOf(type));
                headers.put("isdata", String.valueOf(isdata));
                headers.put("isfk", String.valueOf(isfk));
                headers.put("isrecords", String.valueOf(isrecords));
                headers.put("cityname", cityname);
                headers.put("userid", userid);
                if (!TextUtils.isEmpty(industryid)) headers.put("industryid", industryid);
                return headers;
            }

            // Maps one row laid out as [name, lat, lng, kind, level or type, value, sortIndex,
            // extra]; empty lat and lng become 0.
            public MonitorPoint parseMonitorPoint(List<String> list) {
                MonitorPoint point = new MonitorPoint();
                point.name = list.get(0);
                point.lat = list.get(1).isEmpty()?0:Double.parseDouble(list.get(1));
                point.lng = list.get(2).isEmpty()?0:Double.parseDouble(list.get(2));
                // Kind "0" marks a station. Column 4 then fills levelId and column 6 fills
                // sortIndex, while for other kinds column 4 fills typeId and the unused fields
                // stay 0.
                point.isStation = list.get(3).equals("0");
                if (point.isStation) {
                    point.levelId = list.get(4).isEmpty()?0:Integer.parseInt(list.get(4));
                    // Unlike the other numeric cells, column 6 has no empty check, so a station
                    // row must carry a number there or parsing throws.
                    point.sortIndex = Integer.parseInt(list.get(6));
                } else {
                    point.typeId = list.get(4).isEmpty()?0:Integer.parseInt(list.get(4));
                }
                point.value = list.get(5);
                // This parser reads column 7 unconditionally, so every row here needs at least
                // eight cells; getPointsInArea's copy checks the size first.
                point.extra = list.get(7);
                return point;
            }

            @Override
            public List<MonitorPoint> parseResponse(String content) {
                Map<String, Object> result = parseMap(content);
                List<List<String>> listTemp = (List<List<String>>) result.get("L");
                List<MonitorPoint> list = new ArrayList<>();
                for (List<String> l : listTemp) {
                    list.add(parseMonitorPoint(l));
                }
                return list;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Parses exactly like getLayerCounts and sends the same two keys; only the endpoint string
     * differs.
     */
    public static void getLayerCountsV2(final int flyLevel, final int x, BaseApi.Callback<LayerCountBean> callback) {
        BaseApi<LayerCountBean> api = new BaseApi<LayerCountBean>("V205dVpXbTl1WjBobFgzZHllVjlLZFdobFgzUjFjbUZ1WncK") {

            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("type", String.valueOf(flyLevel));
                headers.put("parentid", String.valueOf(x));
                return headers;
            }

            public LayerCountBean.CountBean parseCountBean(List<String> list) {
                LayerCountBean.CountBean bean = new LayerCountBean.CountBean();
                bean.setId(list.get(0));
                bean.setName(list.get(1));
                bean.setLat(list.get(2).isEmpty()?0:Double.parseDouble(list.get(2)));
                bean.setLng(list.get(3).isEmpty()?0:Double.parseDouble(list.get(3)));
                bean.setCount(list.get(4).isEmpty()?0:Integer.parseInt(list.get(4)));
                return bean;
            }

            @Override
            public LayerCountBean parseResponse(String content) {
                LayerCountBean layerCountBean = new LayerCountBean();
                Map<String, Object> result = parseMap(content);
                List<List<String>> listTemp = (List<List<String>>) result.get("L");
                List<LayerCountBean.CountBean> list = new ArrayList<>();
                for (List<String> l : listTemp) {
                    list.add(parseCountBean(l));
                }
                layerCountBean.list = list;
                return layerCountBean;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Fetches points inside a lat/lng box with fewer filters than getMonitorPoints. level is a
     * float, so 12f is sent as "12.0".
     */
    public static void getPointsInArea(final double lat1, final double lng1, final double lat2, final double lng2,
            final float level, final String keyword, final String parentid, BaseApi.Callback<List<MonitorPoint>> callback) {
        BaseApi<List<MonitorPoint>> api = new BaseApi<List<MonitorPoint>>("V205dVpXbTl1WjBobFgzZHllVjl0WVhCZmRIVnlZVzVuCg") {

            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("lat1", String.valueOf(lat1));
                headers.put("lng1", String.valueOf(lng1));
                headers.put("lat2", String.valueOf(lat2));
                headers.put("lng2", String.valueOf(lng2));
                headers.put("level", String.valueOf(level));
                headers.put("keyword", keyword);
                headers.put("parentid", parentid);
                return headers;
            }

            public MonitorPoint parseMonitorPoint(List<String> list) {
                MonitorPoint point = new MonitorPoint();
                point.name = list.get(0);
                point.lat = list.get(1).isEmpty()?0:Double.parseDouble(list.get(1));
                point.lng = list.get(2).isEmpty()?0:Double.parseDouble(list.get(2));
                point.isStation = list.get(3).equals("0");
                if (point.isStation) {
                    point.levelId = list.get(4).isEmpty()?0:Integer.parseInt(list.get(4));
                    point.sortIndex = Integer.parseInt(list.get(6));
                } else {
                    point.typeId = list.get(4).isEmpty()?0:Integer.parseInt(list.get(4));
                }
                point.value = list.get(5);
                // Rows of only seven cells are accepted here and leave extra null.
                if (list.size() > 7) point.extra = list.get(7);
                return point;
            }

            @Override
            public List<MonitorPoint> parseResponse(String content) {
                Map<String, Object> result = parseMap(content);
                List<List<String>> listTemp = (List<List<String>>) result.get("L");
                List<MonitorPoint> list = new ArrayList<>();
                for (List<String> l : listTemp) {
                    list.add(parseMonitorPoint(l));
                }
                return list;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Fetches one water body's detail for a user. The scalar fields, the source rows and the
     * problem list are read in three separate passes over the same body.
     */
    public static void getWaterDetail(final String userid, final String mid, BaseApi.Callback<WaterBean> callback) {
        BaseApi<WaterBean> api = new BaseApi<WaterBean>("UjJWMFZSMlYwVjJGMFpYSkVaWFJoYVd4ZlZqTQo") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("Mid", mid);
                headers.put("userid", userid);
                return headers;
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public WaterBean parseResponse(String content) {
                Map<String, Object> result = parseMap(content);
                WaterBean waterBean = new WaterBean();
                // These casts require each value to be a string or absent; an absent key gives
                // null in the bean.
                waterBean.setName((String) result.get("N"));
                waterBean.setArea((String) result.get("Sp"));
                waterBean.setRiverSystem((String) result.get("R"));
                waterBean.setBasin((String) result.get("V"));
                waterBean.setFunctionArea((String) result.get("W"));
                waterBean.setTargetLevel((String) result.get("T"));
                waterBean.setDesc((String) result.get("I"));
                waterBean.setCurrentLevel((String) result.get("LA"));
                waterBean.setObserveObject((String) result.get("LX"));
                // Only the exact string "1" sets these flags; anything else, including absence,
                // gives false.
                waterBean.setIsUnderground("1".equals(result.get("LD")));
                waterBean.setIsFocus("1".equals(result.get("IsGZ")));
                waterBean.setGs((String) result.get("GS"));
                // LC must be present and numeric, otherwise parseInt throws and no bean is
                // returned.
                waterBean.setStandard(Integer.parseInt((String) result.get("LC")));

                List<WaterBean.WaterSource> list = new ArrayList<>();
                waterBean.setWaterSources(list);
                // Source rows are [name, district, address, remark, details?, type?]; cells 0 to 3
                // are required, and the list was attached to the bean before it is filled.
                List<List<Object>> listTemp = (List<List<Object>>) result.get("L");
                for (List<Object> a : listTemp) {
                    WaterBean.WaterSource bean = new WaterBean.WaterSource();
                    bean.sourceName = a.get(0).toString();
                    bean.district = a.get(1).toString();
                    bean.sourceAddress = a.get(2).toString();
                    bean.sourceRemark = a.get(3).toString();
                    // type is set only for rows with a sixth cell, so five-cell rows leave it
                    // null.
                    if (a.size() > 5) bean.type = a.get(5).toString();
                    if (a.size() > 4) {
                        List<List<Object>> b = (List<List<Object>>) a.get(4);
                        // A null or empty detail list leaves bean.details unset rather than empty;
                        // each detail row is [code, title, address, remark].
                        if (b != null && b.size() > 0) {
                            List<WaterBean.WaterSourceDetail> details = new ArrayList<>();
                            for (List<Object> l : b) {
                                WaterBean.WaterSourceDetail detail = new WaterBean.WaterSourceDetail();
                                detail.code = (String) l.get(0);
                                detail.title = (String) l.get(1);
                                detail.address = (String) l.get(2);
                                detail.remark = (String) l.get(3);
                                details.add(detail);
                            }
                            bean.details = details;
                        }
                    }
                    list.add(bean);
                }

                // "WT" is read again from the raw body with org.json. If it is missing or
                // malformed, the exception is only printed, setWaterProblems is never called, and
                // the rest of the bean is still returned.
                try {
                    JSONArray problems = new JSONObject(content).getJSONArray("WT");
                    ArrayList<WaterBean.WaterProblem> waterProblems = new ArrayList<>();
                    for (int i = 0; i < problems.length(); i++) {
                        JSONArray arr = problems.getJSONArray(i);
                        WaterBean.WaterProblem waterProblem = new WaterBean.WaterProblem();
                        // Each problem row is [level, name, description], and level must be an
                        // integer.
                        waterProblem.level = arr.getInt(0);
                        waterProblem.name = arr.getString(1);
                        waterProblem.description = arr.getString(2);
                        waterProblems.add(waterProblem);
                    }
                    waterBean.setWaterProblems(waterProblems);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return waterBean;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Fetches air readings for points in a lat/lng box, filtered by index name, keyword, country,
     * city, level and ids.
     */
    public static void getAirPoints(final String indexName, final String keystr, final int countryId,
            final int cityId, final int monitorLevel, final double lat1, final double lng1, final double lat2,
            final double lng2, final int ismajor, final String ids, BaseApi.Callback<AirPointBean> callback) {
        BaseApi<AirPointBean> api = new BaseApi<AirPointBean>(
                "UjJWMFFSMlYwUVdseVgwTnBkSGx6VDNKTmIyNXBkRzl5YVc1bmNHOXBiblJ6WDFkdmNteGtYMVkw\n    WHpBCg") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("IndexName", indexName);
                headers.put("CountryId", String.valueOf(countryId));
                headers.put("CityId", String.valueOf(cityId));
                headers.put("keystr", keystr);
                headers.put("level", String.valueOf(monitorLevel));
                headers.put("lat1", String.valueOf(lat1));
                headers.put("lng1", String.valueOf(lng1));
                headers.put("lat2", String.valueOf(lat2));
                headers.put("lng2", String.valueOf(lng2));
                headers.put("ismajor", String.valueOf(ismajor));
                headers.put("ids", ids);
                return headers;
            }

            // Maps one row of eleven cells: [id, name, time, aqi, lat, lng, type, rank, pollutant,
            // color, address]. Cells 3 to 6 must parse as numbers.
            public AirPointBean.PointAQIBean parsePointAqi(List<String> list, String cityId) {
                AirPointBean.PointAQIBean bean = new AirPointBean.PointAQIBean();
                bean.setId(list.get(0));
                bean.setName(list.get(1));
                bean.setTime(list.get(2));
                bean.setAqi(Integer.parseInt(list.get(3)));

                bean.setLatitude(Double.parseDouble(list.get(4)));
                bean.setLongitude(Double.parseDouble(list.get(5)));
                bean.setType(Integer.parseInt(list.get(6)));
                // Only type 2 gets a rank, stored negated: cell "4" gives rank -4, and other types
                // leave rank unset.
                if (bean.getType() == 2) bean.setRank(-Integer.parseInt(list.get(7)));
                bean.setPollutant(list.get(8));
                bean.setColor(list.get(9));
                bean.setAddress(list.get(10));
                return bean;
            }

            @Override
            public AirPointBean parseResponse(String content) {
                AirPointBean airPointBean = new AirPointBean();
                Map<String, Object> result = parseMap(content);
                // "M" must be present, since toString is called on it directly.
                airPointBean.message = result.get("M").toString();
                // Point rows here come under "CityMonitorPoint", not "L".
                List<List<String>> listTemp = (List<List<String>>) result.get("CityMonitorPoint");
                List<AirPointBean.PointAQIBean> list = new ArrayList<>();
                for (List<String> l : listTemp) {
                    list.add(parsePointAqi(l, String.valueOf(cityId)));
                }
                airPointBean.list = list;
                return airPointBean;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Looks up the city id that belongs to one monitoring point id.
     */
    public static void getCityId(final String mid, BaseApi.Callback<String> callback) {
        BaseApi<String> api = new BaseApi<String>("UjJWMFFSMlYwUTJsMGVVbGtRbmxOYVdRCg") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("Mid", String.valueOf(mid));
                return headers;
            }

            @Override
            public String parseResponse(String content) {
                Map<String, Object> result = parseMap(content);
                Object cityId = result.get("cityid");
                // A missing cityid becomes "0", so callers can tell "not found" from an id without
                // a null check.
                return cityId == null?"0":cityId.toString();
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * One row of getWaterTypes: a name, its count, and the kind taken from the reply's T value.
     */
    public static final class WaterTypeItem {
        public String name;
        public int count;
        public WaterTypeBean.WaterType type;
    }

    /**
     * Fetches named counts for one point; every item in the result shares a single kind chosen
     * from T.
     */
    public static void getWaterTypes(final String mid, BaseApi.Callback<List<WaterTypeItem>> callback) {
        BaseApi<List<WaterTypeItem>> api = new BaseApi<List<WaterTypeItem>>(
                "UjJWMFZSMlYwVjJGMFpYSkVaWFJoYVd4ZlVYVlRhR2xmVmpFCg") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("mid", mid);
                return headers;
            }

            @Override
            public List<WaterTypeItem> parseResponse(String content) {
                Map<String, Object> result = parseMap(content);
                List<List<String>> listTemp = (List<List<String>>) result.get("L");
                int type = Integer.parseInt(result.get("T").toString());
                // Only exact matches choose a named kind: T "1168" gives SURFACE_M, T "3" gives
                // DRINKING, and any other value such as "5" falls through to GROUND.
                WaterTypeBean.WaterType entity = type == 32160 ? WaterTypeBean.WaterType.DRINKING_J :
                        type == 34320 ? WaterTypeBean.WaterType.DRINKING_B :
                                type == 12160 ? WaterTypeBean.WaterType.SURFACE_J :
                                        type == 124 ? WaterTypeBean.WaterType.SURFACE_D :
                                                type == 1168 ? WaterTypeBean.WaterType.SURFACE_M :
                                                        type == 3 ? WaterTypeBean.WaterType.DRINKING :
                                                                WaterTypeBean.WaterType.GROUND;
                List<WaterTypeItem> list = new ArrayList<>();
                for (List<String> a : listTemp) {
                    WaterTypeItem item = new WaterTypeItem();
                    item.name = a.get(0);
                    // Rows are [name, count], and the count must be an integer string.
                    item.count = Integer.parseInt(a.get(1));
                    item.type = entity;
                    list.add(item);
                }
                return list;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Fetches the problem records for one point into a WaterProblemResponse.
     */
    public static void getWaterRecords(final String mid, BaseApi.Callback<WaterProblemResponse> callback) {
        BaseApi<WaterProblemResponse> api = new BaseApi<WaterProblemResponse>(
                "UjJWMFZSMlYwVjJGMFpYSkVaWFJoYVd4ZlVISnZZbXhsYlZGcGJtZEVZVzQK") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("Mid", mid);
                return headers;
            }

            @Override
            public WaterProblemResponse parseResponse(String content) {
                Map<String, Object> result = parseMap(content);
                List<List<String>> listTemp = (List<List<String>>) result.get("L");
                WaterProblemResponse response = new WaterProblemResponse();
                List<WaterProblemResponse.WaterProblemEntry> list = new ArrayList<>();
                for (List<String> a : listTemp) {
                    WaterProblemResponse.WaterProblemEntry entry = new WaterProblemResponse.WaterProblemEntry();
                    // Cell 0 is not read; rows need eight cells, with cell 7 an integer level.
                    entry.name = a.get(1);
                    entry.time = a.get(2);
                    entry.concrete = a.get(3);
                    entry.measures = a.get(4);
                    entry.process = a.get(5);
                    entry.status = a.get(6);
                    entry.level = Integer.parseInt(a.get(7));
                    list.add(entry);
                }
                response.setEntries(list);
                return response;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    public static void getCompanyProfile(final String id, BaseApi.Callback<WeaningInfoWindowBean> callback) {
        BaseApi<WeaningInfoWindowBean> api = new BaseApi<WeaningInfoWindowBean>(
                "UjJWMFJSMlYwUldGeWJIbFhZWEp1YVc1blEyOXVkR1Z1ZEVKNVNXUQo") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                return headers;
            }

            @Override
            public WeaningInfoWindowBean parseResponse(String content) {
                // The whole body maps directly onto WeaningInfoWindowBean through Gson field names.
                return new Gson().fromJson(content, WeaningInfoWindowBean.class);
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Result of parseMonitorPoint; which of levelId, sortIndex and typeId holds data depends on
     * isStation.
     */
    public static class MonitorPoint {
        public String name;
        public double lat;
        public double lng;
        public int typeId;
        public int levelId;
        public String value;
        public boolean isStation;
        public int sortIndex;
        public String extra;
    }

    /**
     * Result of getCompanyDetail. hasData is true only when HaD was non-empty and not "0".
     */
    public static class CompanyDetail {
        public String id;
        public String name;
        public String code;
        public String industry;
        public String lastYear;
        public String colorName;
        public boolean hasData;
    }
}
