/*
 * Wraps the remote calls behind the map layers: air monitoring points, pollution enterprises and
 * their area counts, soil enterprises, warning markers, and water point detail, history and
 * problems. Each public static method builds an anonymous BaseApi bound to a fixed endpoint
 * string. It overrides getRequestParams to add its arguments onto the base parameter map and
 * parseData to turn the response text into a result object. Then it registers the caller's
 * callback and calls execute. Most parsers go through the inherited jsonToMap and read rows as
 * positional lists, so the column order of each response row is what the code depends on; the
 * nested classes carry parsed results back through the callback.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.map.bean.AirPointBean;
import com.galbenia.company.map.bean.LayerCountBean;
import com.galbenia.company.map.bean.WaterBean;
import com.galbenia.company.map.bean.WaterProblemData;
import com.galbenia.company.map.bean.WeaningInfoWindowBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static request methods and result holders, with no shared state, so the calls can be
 * made in any order.
 */
public class ApiAirUtils {
    //空气监测点位列表
    public static void GetWorldAirMonitorPoints(final String IndexName, final String key,
                                                final int countryId, final int cityId,
                                                final int level, final double lat1, final double lng1,
                                                final double lat2, final double lng2, final int isMajor,
                                                final String ids, BaseApi.INetCallback<AirPointBean> callback) {
        // The constructor argument picks the endpoint; lat1/lng1 and lat2/lng2 are sent as two
        // corner coordinates, each turned into text with String.valueOf.
        BaseApi<AirPointBean> api = new BaseApi<AirPointBean>("UjJWMFFSMlYwUVdseVgwTnBkSGx6VDNKTmIyNXBkRzl5YVc1bmNHOXBiblJ6WDFkdmNteGtYMVkw\n" +
                "    WHpBCg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                // Starting from the base map keeps whatever parameters BaseApi supplies itself;
                // LinkedHashMap keeps insertion order, so the arguments follow them in the order
                // put here.
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("IndexName", IndexName);
                params.put("CountryId", String.valueOf(countryId));
                params.put("CityId", String.valueOf(cityId));
                params.put("keystr", key);
                params.put("level", String.valueOf(level));
                params.put("lat1", String.valueOf(lat1));
                params.put("lng1", String.valueOf(lng1));
                params.put("lat2", String.valueOf(lat2));
                params.put("lng2", String.valueOf(lng2));
                params.put("ismajor", String.valueOf(isMajor));
                // LinkedHashMap accepts null values, so a null ids or key is stored as a null
                // entry rather than rejected here.
                params.put("ids", ids);
                return params;
            }

            @Override
            public AirPointBean parseData(String json) {
                AirPointBean bean = new AirPointBean();
                Map<String, Object> map = jsonToMap(json);

                // Calling toString on a missing "M" entry throws NullPointerException, so a
                // response without that key fails parsing.
                bean.message = map.get("M").toString();

                List<AirPointBean.PointAQIBean> livingList = new ArrayList<>();

                // The cast is unchecked; a missing "CityMonitorPoint" entry makes the loop below
                // throw NullPointerException, while an empty array yields an empty list.
                List<List<String>> list = (List<List<String>>) map.get("CityMonitorPoint");

                for (List<String> item : list) {
                    // Rows are converted in response order, so the list keeps the server's
                    // ordering.
                    AirPointBean.PointAQIBean living = parseCountBean(item, String.valueOf(cityId));
                    livingList.add(living);
                }
                bean.list = livingList;

                return bean;
            }

            // A row must hold at least 11 columns (indexes 0 to 10); columns 3, 4, 5 and 6 are
            // parsed as numbers and throw NumberFormatException if empty or non-numeric.
            public AirPointBean.PointAQIBean parseCountBean(List<String> list, String cityId) {
                AirPointBean.PointAQIBean bean = new AirPointBean.PointAQIBean();

                bean.setPointName(list.get(0));
                bean.setIndexName(list.get(1));
                bean.setValue(list.get(2));
                bean.setLevel(Integer.parseInt(list.get(3)));
                bean.setLatitude(Double.parseDouble(list.get(4)));
                bean.setLongitude(Double.parseDouble(list.get(5)));
                bean.setIsPoint(Integer.parseInt(list.get(6)));
                // Only when column 6 is 2 is column 7 used, stored negated: a row with isPoint "2"
                // and column 7 "15" gets pointId -15; for other values the bean's point id is not
                // set here.
                if (bean.getIsPoint() == 2) {
                    bean.setPointId(-Integer.parseInt(list.get(7)));
                }
                // Column 8 is read unconditionally, so every row needs column 7 present even when
                // it is not parsed.
                bean.setTime(list.get(8));
                bean.setCityName(list.get(9));
                bean.setCityId(list.get(10));
                return bean;
            }

        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 区域企业数量
     */
    public static void GetBlueIndexPollutionJuHe(final int type, final int parentId,
                                                 BaseApi.INetCallback<LayerCountBean> callback) {

        // Same request shape as GetSoilPollutionJuHe but bound to a different endpoint string.
        BaseApi<LayerCountBean> api = new BaseApi<LayerCountBean>("V205dVpXbTl1WjBobFgzZHllVjlLZFdobAo") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                // type and parentId are sent as decimal text, for example parentId 0 becomes "0".
                params.put("type", String.valueOf(type));
                params.put("parentid", String.valueOf(parentId));
                return params;
            }

            @Override
            public LayerCountBean parseData(String json) {
                LayerCountBean bean = new LayerCountBean();
                Map<String, Object> map = jsonToMap(json);

                List<LayerCountBean.CountBean> livingList = new ArrayList<>();

                // Rows are read from the "L" entry; a missing entry makes the loop throw
                // NullPointerException.
                List<List<String>> list = (List<List<String>>) map.get("L");

                for (List<String> item : list) {
                    LayerCountBean.CountBean living = parseCountBean(item);
                    livingList.add(living);
                }
                bean.list = livingList;

                return bean;
            }

            // Columns are id, name, latitude, longitude and count; empty numeric columns fall back
            // to 0, for example ["7","A","","120.1","3"] gives lat 0, lng 120.1 and count 3.
            public LayerCountBean.CountBean parseCountBean(List<String> list) {
                LayerCountBean.CountBean bean = new LayerCountBean.CountBean();


                bean.setId(list.get(0));
                bean.setName(list.get(1));
                // Only the empty string is guarded; non-numeric text still throws
                // NumberFormatException.
                bean.setLat(list.get(2).isEmpty() ? 0 : Double.parseDouble(list.get(2)));
                bean.setLng(!list.get(3).isEmpty() ? Double.parseDouble(list.get(3)) : 0);
                bean.setCount(!list.get(4).isEmpty() ? Integer.parseInt(list.get(4)) : 0);
                return bean;
            }

        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 蓝天企业列表
     */
    public static void GetBlueIndexPollutionPoint_V3(final double lat1, final double lng1,
                                                     final double lat2, final double lng2,
                                                     final int level, final String keyword,
                                                     final String parentid, final int typeid,
                                                     final int isdata, final int isfk,
                                                     final int isrecords, final String cityname,
                                                     final String userId, final String industryid,
                                                     BaseApi.INetCallback<List<PollutionPoint>> callback) {

        // TextUtils.isEmpty is true for null or "", so a missing industry id selects the first
        // endpoint and any non-empty one selects the second.
        BaseApi<List<PollutionPoint>> api = new BaseApi<List<PollutionPoint>>(
                TextUtils.isEmpty(industryid) ?
                        "V205dVpXbTl1WjBobFgzZHllVjl0WVhBCg"
                        :
                        "V205dVpXbTl1WjBobFgzZHllVjl0WVhCZlZqRQo") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                // The bounding box, zoom level and filters are sent as text; keyword, parentid,
                // cityname and userId go in unchanged, null included.
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("lat1", String.valueOf(lat1));
                params.put("lng1", String.valueOf(lng1));
                params.put("lat2", String.valueOf(lat2));
                params.put("lng2", String.valueOf(lng2));
                params.put("level", String.valueOf(level));
                params.put("keyword", keyword);
                params.put("parentid", parentid);
                params.put("typeid", String.valueOf(typeid));
                params.put("isdata", String.valueOf(isdata));
                params.put("isfk", String.valueOf(isfk));
                params.put("isrecords", String.valueOf(isrecords));
                params.put("cityname", cityname);
                params.put("userid", userId);
                // industryid is added only when it is non-empty, matching the endpoint choice
                // above, so the first endpoint never receives it.
                if (!TextUtils.isEmpty(industryid)) {
                    params.put("industryid", industryid);
                }
                return params;
            }

            @Override
            public List<PollutionPoint> parseData(String json) {
                Map<String, Object> map = jsonToMap(json);
                List<PollutionPoint> livingList = new ArrayList<>();
                // Each element of "L" is one marker row; the list returned to the callback keeps
                // the response order.
                List<List<String>> list = (List<List<String>>) map.get("L");

                for (List<String> item : list) {
                    PollutionPoint living = parseCountBean(item);
                    livingList.add(living);
                }
                return livingList;
            }

            // Column 3 decides the row kind: "0" means a single enterprise, any other value an
            // aggregate; the row needs at least 8 columns because columns 5 and 7 are always read.
            public PollutionPoint parseCountBean(List<String> list) {
                PollutionPoint bean = new PollutionPoint();
                /*
                点位Item:序号，纬度，经度，点位聚合标示(0点位，1聚合)，企业id/数量，图标，预警数量，颜色
* */
                bean.id = list.get(0).isEmpty() ? 0 : Integer.parseInt(list.get(0));
                bean.latitude = list.get(1).isEmpty() ? 0 : Double.parseDouble(list.get(1));
                bean.longitude = !list.get(2).isEmpty() ? Double.parseDouble(list.get(2)) : 0;
                // equals compares text exactly, so "0" is a point and "1", "" or " 0" all count as
                // aggregates.
                bean.isPoint = list.get(3).equals("0");

                if (bean.isPoint) {
                    // For a point, column 4 is the enterprise id (0 when empty) and column 6 the
                    // warning count, which has no empty guard and throws NumberFormatException on
                    // "".
                    bean.industryId = !list.get(4).isEmpty() ? Integer.parseInt(list.get(4)) : 0;
                    bean.warningNumber = Integer.parseInt(list.get(6));
                } else {
                    // For an aggregate, column 4 is the number of enterprises merged into the
                    // marker; industryId and warningNumber stay at their default 0.
                    bean.count = !list.get(4).isEmpty() ? Integer.parseInt(list.get(4)) : 0;
                }

                bean.icon = list.get(5);
                bean.color = list.get(7);
                return bean;
            }

        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 获取预警标记数据
     *
     * @param id 点位id
     * @param callback
     */
    public static void getWeaningInfoWindow(final String id,
                                            BaseApi.INetCallback<WeaningInfoWindowBean> callback) {

        // Unlike the row-based parsers, this response is bound as a whole object by Gson.
        BaseApi<WeaningInfoWindowBean> api = new BaseApi<WeaningInfoWindowBean>("UjJWMFJSMlYwUldGeWJIbFhZWEp1YVc1blEyOXVkR1Z1ZEVKNVNXUQo") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                // The id is sent exactly as given.
                params.put("id", id);
                return params;
            }

            @Override
            public WeaningInfoWindowBean parseData(String json) {
                // Gson maps JSON fields onto WeaningInfoWindowBean by field name; for malformed
                // text Gson throws JsonSyntaxException from parseData.
                Gson gson = new Gson();
                WeaningInfoWindowBean weaningInfoWindowBean = gson.fromJson(json, WeaningInfoWindowBean.class);
                return weaningInfoWindowBean;
            }

        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 土壤区域企业数量
     */
    public static void GetSoilPollutionJuHe(final int type, final int parentId,
                                            BaseApi.INetCallback<LayerCountBean> callback) {

        // Mirrors GetBlueIndexPollutionJuHe, including its row layout, on another endpoint string.
        BaseApi<LayerCountBean> api = new BaseApi<LayerCountBean>("V205dVpXbTl1WjBobFgzZHllVjlLZFdobFgzUjFjbUZ1WncK") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("type", String.valueOf(type));
                params.put("parentid", String.valueOf(parentId));
                return params;
            }

            @Override
            public LayerCountBean parseData(String json) {
                LayerCountBean bean = new LayerCountBean();
                Map<String, Object> map = jsonToMap(json);

                List<LayerCountBean.CountBean> livingList = new ArrayList<>();

                // A missing "L" entry makes the loop throw NullPointerException; an empty array
                // gives an empty list.
                List<List<String>> list = (List<List<String>>) map.get("L");

                for (List<String> item : list) {
                    LayerCountBean.CountBean living = parseCountBean(item);
                    livingList.add(living);
                }
                bean.list = livingList;

                return bean;
            }

            // Same five-column layout as the area count parser above: id, name, latitude,
            // longitude, count, with empty numbers read as 0.
            public LayerCountBean.CountBean parseCountBean(List<String> list) {
                LayerCountBean.CountBean bean = new LayerCountBean.CountBean();


                bean.setId(list.get(0));
                bean.setName(list.get(1));
                bean.setLat(list.get(2).isEmpty() ? 0 : Double.parseDouble(list.get(2)));
                bean.setLng(!list.get(3).isEmpty() ? Double.parseDouble(list.get(3)) : 0);
                bean.setCount(!list.get(4).isEmpty() ? Integer.parseInt(list.get(4)) : 0);
                return bean;
            }

        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * Fetches soil enterprise markers inside a bounding box, using the same row format as
     * GetBlueIndexPollutionPoint_V3 but without the extra filters.
     */
    public static void GetSoilPollutionPoint(final double lat1, final double lng1,
                                             final double lat2, final double lng2,
                                             final float level, final String keyword,
                                             final String parentid,
                                             BaseApi.INetCallback<List<PollutionPoint>> callback) {

        BaseApi<List<PollutionPoint>> api = new BaseApi<List<PollutionPoint>>(
                "V205dVpXbTl1WjBobFgzZHllVjl0WVhCZmRIVnlZVzVuCg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("lat1", String.valueOf(lat1));
                params.put("lng1", String.valueOf(lng1));
                params.put("lat2", String.valueOf(lat2));
                params.put("lng2", String.valueOf(lng2));
                // level is a float here, so String.valueOf sends text such as "12.0" for 12f,
                // unlike the integer level sent by the other marker request.
                params.put("level", String.valueOf(level));
                params.put("keyword", keyword);
                params.put("parentid", parentid);
                return params;
            }

            @Override
            public List<PollutionPoint> parseData(String json) {
                Map<String, Object> map = jsonToMap(json);
                List<PollutionPoint> livingList = new ArrayList<>();
                // Rows come from "L" as in the other marker parser.
                List<List<String>> list = (List<List<String>>) map.get("L");

                for (List<String> item : list) {
                    PollutionPoint living = parseCountBean(item);
                    livingList.add(living);
                }
                return livingList;
            }

            // Same columns as the other marker parser, except that column 7 is optional, so a row
            // needs only 7 columns.
            public PollutionPoint parseCountBean(List<String> list) {
                PollutionPoint bean = new PollutionPoint();
                /*
                点位Item:序号，纬度，经度，点位聚合标示(0点位，1聚合)，企业id/数量，图标，预警数量，颜色(可选)
* */
                bean.id = list.get(0).isEmpty() ? 0 : Integer.parseInt(list.get(0));
                bean.latitude = list.get(1).isEmpty() ? 0 : Double.parseDouble(list.get(1));
                bean.longitude = !list.get(2).isEmpty() ? Double.parseDouble(list.get(2)) : 0;
                bean.isPoint = list.get(3).equals("0");

                if (bean.isPoint) {
                    bean.industryId = !list.get(4).isEmpty() ? Integer.parseInt(list.get(4)) : 0;
                    // Column 6 is parsed for points even though the colour column may be absent,
                    // so point rows still need 7 columns.
                    bean.warningNumber = Integer.parseInt(list.get(6));
                } else {
                    bean.count = !list.get(4).isEmpty() ? Integer.parseInt(list.get(4)) : 0;
                }

                bean.icon = list.get(5);
                // With a 7-column row the colour is left null instead of throwing
                // IndexOutOfBoundsException.
                if (list.size() > 7)
                    bean.color = list.get(7);
                return bean;
            }

        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 蓝天详情
     */
    public static void GetBlueIndexPollutionPointInfo(final int industryId,
                                                      BaseApi.INetCallback<PollutionInfo> callback) {

        // Fetches the detail of one enterprise; the integer id is sent as text under "id".
        BaseApi api = new BaseApi<PollutionInfo>("V205dVpXbTl1WjBobFgzZHllVjl0WVhCZmFXNW1iM2RwYm1SdmR3Cg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("id", String.valueOf(industryId));
                return params;
            }

            @Override
            public PollutionInfo parseData(String json) {
                Map<String, Object> map = jsonToMap(json);
                PollutionInfo info = new PollutionInfo();

                // Each required key is read with toString, so any missing one throws
                // NullPointerException and the callback gets no PollutionInfo.
                info.id = map.get("Id").toString();
                info.name = map.get("N").toString();
                info.industry = map.get("HY").toString();
                info.recordYear = map.get("LastYear").toString();

                // "C" must hold integer text; a value such as "3.0" throws NumberFormatException.
                info.recordCount = Integer.parseInt(map.get("C").toString());

                // An empty "HaD" leaves hasOnline at false; otherwise it is true unless the stored
                // value equals the string "0".
                if (!map.get("HaD").toString().isEmpty())
                    info.hasOnline = !"0".equals(map.get("HaD"));

                info.level = map.get("ColorName").toString();

                return info;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 空气预报
     */
    public static void GetAirForecastApi(final String id, final boolean isCityId,
                                         BaseApi.INetCallback<BaseApi.Response> callback) {
        // Requests a forecast for one id, which the caller marks as a city id or as a monitoring
        // point id.
        BaseApi<BaseApi.Response> api = new BaseApi<BaseApi.Response>("UjJWMFJSMlYwUm05eVpXTmhjM1JOYzJjCg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("Mid", id);
                // The boolean is sent as "1" for a city id and "0" otherwise.
                params.put("IsCity", isCityId ? "1" : "0");
                return params;
            }

            @Override
            public Response parseData(String json) {
                return resp;
            }

        };
        api.setCallback(callback);
        api.execute();
    }

    //根据点位id取，城市id
    public static void getCityIdByMonitorId(final String pointId, BaseApi.INetCallback<String> callback) {
        // Looks up the city that a monitoring point belongs to.
        BaseApi<String> api = new BaseApi<String>("UjJWMFFSMlYwUTJsMGVVbGtRbmxOYVdRCg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                // Concatenating with "" sends a null pointId as the text "null".
                params.put("Mid", pointId + "");
                return params;
            }

            @Override
            public String parseData(String json) {
                Map<String, Object> map = jsonToMap(json);
                Object obj = map.get("cityid");
                // A missing "cityid" entry yields "0" instead of null, so callers always get a
                // string.
                return obj == null ? "0" : obj.toString();
            }

        };
        api.setCallback(callback);
        api.execute();
    }


    /**
     * 水点位详情
     */
    public static void GetWaterDetail(final String userId, final String waterId,
                                      BaseApi.INetCallback<WaterBean> callback) {

        // Fetches one water point's detail for a given user; both ids are sent as given.
        BaseApi<WaterBean> api = new BaseApi<WaterBean>("UjJWMFZSMlYwVjJGMFpYSkVaWFJoYVd4ZlZqTQo") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("Mid", waterId);
                params.put("userid", userId);
                return params;
            }

            @Override
            public WaterBean parseData(String json) {
                Map<String, Object> map = jsonToMap(json);
                WaterBean waterBean = new WaterBean();
                // The plain-text fields are cast to String, so a non-string value throws
                // ClassCastException while a missing key stores null.
                waterBean.setName((String) map.get("N"));
                waterBean.setArea((String) map.get("Sp"));
                waterBean.setRiverSystem((String) map.get("R"));
                waterBean.setBasin((String) map.get("V"));
                waterBean.setFunctionArea((String) map.get("W"));
                waterBean.setTargetLevel((String) map.get("T"));
                waterBean.setDesc((String) map.get("I"));
                waterBean.setCurrentLevel((String) map.get("LA"));
                waterBean.setObserveObject((String) map.get("LX"));
                // Comparing with "1".equals makes a missing or non-"1" value false instead of
                // throwing.
                waterBean.setIsUnderground("1".equals(map.get("LD")));
                waterBean.setIsFocus("1".equals(map.get("IsGZ")));
                String gs = (String) map.get("GS");// 是否挂牌督办
                waterBean.setGs(gs);
                String lc = (String) map.get("LC");
                // 是否进入国控网监测
                waterBean.setStandard(Integer.parseInt(lc));
                List<WaterBean.WaterSource> list = new ArrayList<>();
                // The list is attached before it is filled, so the bean ends up holding every
                // source added in the loop below.
                waterBean.setWaterSources(list);
                // Each source row has four text columns, an optional nested list of detail rows at
                // index 4 and an optional type at index 5.
                List<List<Object>> sources = (List<List<Object>>) map.get("L");
                for (List<Object> source : sources) {
                    WaterBean.WaterSource ws = new WaterBean.WaterSource();
                    ws.sourceName = source.get(0).toString();
                    ws.district = source.get(1).toString();
                    ws.sourceAddress = source.get(2).toString();
                    ws.sourceRemark = source.get(3).toString();
                    // The size checks let shorter rows through: a 4-column row leaves both type
                    // and details unset, a 5-column row sets details only.
                    if (source.size() > 5)
                        ws.type = source.get(5).toString();
                    if (source.size() > 4) {
                        List<List<String>> indexList = (List<List<String>>) source.get(4);
                        // details is created only when the nested list is non-empty, so it stays
                        // unset for an empty or null entry rather than becoming an empty list.
                        if (indexList != null && indexList.size() > 0) {
                            ws.details = new ArrayList<>();
                            for (List<String> item : indexList) {
                                WaterBean.WaterSourceDetail index = new WaterBean.WaterSourceDetail();
                                // Each detail row needs at least 4 text columns: code, title,
                                // address and remark.
                                index.code = item.get(0);
                                index.title = item.get(1);
                                index.address = item.get(2);
                                index.remark = item.get(3);
                                ws.details.add(index);
                            }
                        }
                    }
                    list.add(ws);
                }

                ArrayList<WaterBean.WaterProblem> waterPeoblems = new ArrayList<>();
                try {
                    // The raw text is parsed again with org.json because "WT" is read with typed
                    // getters rather than from the map built above.
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray data = jsonObject.getJSONArray("WT");
                    for (int i = 0; i < data.length(); i++) {
                        JSONArray jsonArray = data.getJSONArray(i);
                        WaterBean.WaterProblem waterPeoblem = new WaterBean.WaterProblem();
                        //问题ID，问题名称，问题总数
                        waterPeoblem.level = jsonArray.getInt(0);
                        waterPeoblem.name = jsonArray.getString(1);
                        waterPeoblem.description = jsonArray.getString(2);
                        waterPeoblems.add(waterPeoblem);
                    }
                    // The problem list is set only after the whole loop succeeds; any
                    // JSONException, including a missing "WT", leaves the water problems unset
                    // while the rest of the bean is still returned.
                    waterBean.setWaterProblems(waterPeoblems);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return waterBean;
            }
        };
        api.setCallback(callback);
        api.execute();
    }


    /**
     * 水历史数据
     */
    public static void getWaterHistoryData(final String mid,
                                           BaseApi.INetCallback<List<WaterHistoryData>> callback) {

        // Fetches the value history of one water point; the id goes under lowercase "mid".
        BaseApi<List<WaterHistoryData>> api = new BaseApi<List<WaterHistoryData>>(
                "UjJWMFZSMlYwVjJGMFpYSkVaWFJoYVd4ZlVYVlRhR2xmVmpFCg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("mid", mid);
                return params;
            }

            @Override
            public List<WaterHistoryData> parseData(String json) {
                Map<String, Object> map = jsonToMap(json);
                // "L" holds [time, value] rows; a missing entry makes the loop throw
                // NullPointerException.
                List<List<String>> list = (List<List<String>>) map.get("L");

                //水环境类型
                int typeValue = Integer.parseInt(map.get("T").toString());
                WaterTypeBean.WaterType type;
                // Only the listed codes are matched exactly: 124 gives SURFACE_D and 3 gives
                // DRINKING, while any other code, such as 5 or 0, falls through to GROUND.
                if (typeValue == 32160) {
                    type = WaterTypeBean.WaterType.DRINKING_J;//饮用水(集中式)
                } else if (typeValue == 34320) {
                    type = WaterTypeBean.WaterType.DRINKING_B;//饮用水(分散式)
                } else if (typeValue == 12160) {
                    type = WaterTypeBean.WaterType.SURFACE_J;//地表水(集中式)
                } else if (typeValue == 124) {
                    type = WaterTypeBean.WaterType.SURFACE_D;//地表水(多功能)
                } else if (typeValue == 1168) {
                    type = WaterTypeBean.WaterType.SURFACE_M;//地表水(手动)
                } else if (typeValue == 3) {
                    type = WaterTypeBean.WaterType.DRINKING;//饮用水
                } else {
                    type = WaterTypeBean.WaterType.GROUND;//地下水
                }

                List<WaterHistoryData> listData = new ArrayList<>();

                for (List<String> item : list) {
                    WaterHistoryData date = new WaterHistoryData();
                    date.time = item.get(0);
                    // Values must be integer text; "3.5" or "" throws NumberFormatException and
                    // fails the whole parse.
                    date.value = Integer.parseInt(item.get(1));
                    // Every row gets the same type, taken from "T" above.
                    date.type = type;
                    listData.add(date);
                }
                return listData;
            }

        };
        api.setCallback(callback);
        api.execute();
    }


    /**
     * One sample of a water point's history: the time text as sent, an integer value and the water
     * type shared by the whole response.
     */
    public static final class WaterHistoryData {
        public String time;
        public int value;
        public WaterTypeBean.WaterType type;
    }


    /**
     * 水点位问题数据
     */
    public static void getWaterProblemData(final String mid, BaseApi.INetCallback<WaterProblemData> callback) {

        // Fetches the problem records of one water point.
        BaseApi<WaterProblemData> api = new BaseApi<WaterProblemData>(
                "UjJWMFZSMlYwVjJGMFpYSkVaWFJoYVd4ZlVISnZZbXhsYlZGcGJtZEVZVzQK") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("Mid", mid);
                return params;
            }

            @Override
            public WaterProblemData parseData(String json) {
                Map<String, Object> map = jsonToMap(json);
                // Each row of "L" needs at least 8 columns; column 0 is never read.
                List<List<String>> list = (List<List<String>>) map.get("L");
                WaterProblemData waterProblemData = new WaterProblemData();
                List<WaterProblemData.WaterProblem> waterProblems = new ArrayList<>();
                for (List<String> item : list) {
                    WaterProblemData.WaterProblem date = new WaterProblemData.WaterProblem();
                    date.title = item.get(1);
                    date.time = item.get(2);
                    date.concreteProblem = item.get(3);
                    date.concreteMeasures = item.get(4);
                    date.tConcreprocess = item.get(5);
                    // isComplete is kept as the raw text from column 6, not turned into a boolean.
                    date.isComplete = item.get(6);
                    // Column 7 must be integer text, otherwise NumberFormatException fails the
                    // whole parse.
                    date.problemType = Integer.parseInt(item.get(7));
                    waterProblems.add(date);
                }
                waterProblemData.setWaterProblems(waterProblems);
                return waterProblemData;
            }

        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * Detail of one enterprise, filled by GetBlueIndexPollutionPointInfo from keyed fields rather
     * than positional columns.
     */
    public static class PollutionInfo {
        public String id;
        public String name;
        public String industry;
        public String recordYear;
        public int recordCount;
        public int onlineId;
        /**
         * Stays false when the response's "HaD" entry is empty, since the parser skips it then.
         */
        public boolean hasOnline;
        public String level;
    }

    /**
     * One map marker, either a single enterprise or an aggregate of several, filled from a
     * positional row by the marker parsers.
     */
    public static class PollutionPoint {
        public int id;

        /*
点位Item:序号，纬度，经度，点位聚合标示(0点位，1聚合)，企业id，图标，预警数量，颜色
聚合Item:序号，纬度，经度，点位聚合标示(0点位，1聚合)，数量，图标，-，颜色
* */
        public double latitude;
        /**
         * Empty coordinate columns give 0 for both latitude and longitude.
         */
        public double longitude;

        /**
         * Set only for single points (0 when empty); aggregates keep 0.
         */
        public int industryId;

        //是否是一个点
        public boolean isPoint;
        /**
         * Parsed from column 6 only for single points; aggregates keep 0.
         */
        public int warningNumber;
        /**
         * Column 5 is copied as text without any check.
         */
        public String icon;
        /**
         * Set only for aggregates, from column 4; single points keep 0.
         */
        public int count;
        /**
         * Null when a soil row has only 7 columns.
         */
        public String color;
    }
}
