/*
 * Sends three requests, each built as an anonymous BaseApi subclass. Every static method captures
 * its arguments, builds a BaseApi from a fixed endpoint string, overrides getRequestParams to add
 * its own fields to the base map, and overrides parseData to turn the reply into the callback's
 * type; it then sets the callback and calls execute. The registration call passes the reply text
 * through unchanged, and the industry change returns the inherited resp value. The online-data
 * call turns the reply's L array into CompanyOnlineDataBean records, each with its own value
 * series.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.CompanyOnlineDataBean;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and no state of its own, so every call builds and runs a separate
 * BaseApi.
 */
public class ApiUserUtils {

    /**
     * 注册进软件以及升级时数据反馈
     *
     * @param userid      用户ID
     * @param company     公司名称
     * @param code        三证合一码
     * @param cityid      城市ID
     * @param areaid      区县ID
     * @param email       邮箱
     * @param emailcode   邮箱验证码
     * @param brandids    品牌信息
     * @param industrytype 企业类型
     * @param industryid   行业信息
     * @param yyzz        营业执照ID
     * @param idCard      证件号
     */
    public static void register_Industry_ShengJi(final String userid, final String company,
                                                 final String code, final String cityid, final String areaid,
                                                 final String email, final String emailcode, final String brandids,
                                                 final String industrytype, final String industryid,
                                                 final String yyzz, final String idCard, BaseApi.INetCallback<String> callback) {
        final String url = "VlhObGNWWE5sY2w5U1pXZHBjM1JsY2w5SmJtUjFjM1J5ZVY5VGFHVnVaMHBwWDFZeAo";
        // The anonymous subclass reads the captured final parameters when the request parameters
        // are built. It does not read them at the moment this line runs.
        BaseApi<String> api = new BaseApi<String>(url) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                // Starting from super.getRequestParams keeps whatever entries BaseApi supplies,
                // and the keys below are appended after them in insertion order because the map is
                // a LinkedHashMap. Keys are sent exactly as spelled, so their mixed case must be
                // kept.
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("userid", userid);
                params.put("Company", company);
                params.put("Code", code);
                params.put("cityid", cityid);
                params.put("areaid", areaid);
                params.put("Email", email);
                params.put("EmailCode", emailcode);
                params.put("brandids", brandids);
                params.put("industrytype", industrytype);
                params.put("Industryid", industryid);
                params.put("YYZZ", yyzz);
                params.put("IdCard", idCard);
                return params;
            }

            @Override
            public String parseData(String json) {
                // The reply is not parsed, so the callback receives the raw response text.
                return json;
            }
        };
        // Every helper in this class attaches the callback first and only then calls execute.
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 修改行业信息接口
     * @param userId    用户Id
     * @param industry  行业ID
     */
    public static void modifyUserIndustry(final String userId, final String industry,
                                          BaseApi.INetCallback<BaseApi.Response> callback) {
        final String url = "VFc5a2FUVzlrYVdaNVZYTmxjbDlRY205bVpYTnphVzl1Cg";
        BaseApi<BaseApi.Response> api = new BaseApi<BaseApi.Response>(url) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("UserId", userId);
                // The industry ID is sent under the generic key val.
                params.put("val", industry);
                return params;
            }

            @Override
            public Response parseData(String json) {
                // json is not read here; the result handed back is the inherited resp.
                return resp;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 工业DATA通用接口
     *
     * @param id        id
     * @param type      类型
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static void GetIndustryOnlineData(final String id, final int type, final String startTime,
                                       final String endTime,
                                       BaseApi.INetCallback<List<CompanyOnlineDataBean>> callback) {
        final String url = "UjJWMFNSMlYwU1c1a2RYTjBjbmxmVDI1c2FXNWxSR0YwWVEK";
        BaseApi<List<CompanyOnlineDataBean>> api = new BaseApi<List<CompanyOnlineDataBean>>(url) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("id", id);
                // The int type is sent as decimal text, so 2 goes out as "2".
                params.put("type", String.valueOf(type));
                params.put("start", startTime);
                params.put("end", endTime);
                return params;
            }

            @Override
            public List<CompanyOnlineDataBean> parseData(String json) {

                // The list is created outside the try, so a JSONException still returns every
                // record added before the failure. If the top-level object or its L array cannot
                // be read, the list comes back empty.
                List<CompanyOnlineDataBean> list = new ArrayList<>();
                try {
                    // getJSONArray throws when L is missing or is not an array, and the catch
                    // below then returns the empty list.
                    JSONArray array = new JSONObject(json).getJSONArray("L");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        CompanyOnlineDataBean record = new CompanyOnlineDataBean();
                        // 点位ID
                        record.pointId = item.optString("mid");
                        // 点位名称
                        record.pointName = URLDecoder.decode(item.optString("mname"));
                        // 污染物名称
                        record.indexName = item.optString("indexconfigname");
                        // 指标ID
                        record.indexId = item.optString("indexconfigid");
                        // 单位
                        record.indexUnit = item.optString("danwei");
                        // 标准值
                        record.standard = item.optDouble("standard");

                        // In the fields above, optString gives an empty string for a missing key
                        // and optDouble gives NaN for a missing standard. Neither case stops the
                        // record from being built.
                        record.valueList = new ArrayList<>();
                        // Each "Data" entry is a pair [value, time], e.g. [12.5, time] gives value
                        // 12.5; a record without "Data" is skipped.
                        JSONArray data = item.optJSONArray("Data");
                        if (data == null) {
                            continue;
                        }
                        for (int j = 0; j < data.length(); j++) {
                            JSONArray dataArray = data.optJSONArray(j);
                            CompanyOnlineDataBean.PointValue value = new CompanyOnlineDataBean.PointValue();
                            // optDouble(0) yields NaN for a missing or non-numeric value, and
                            // optString(1) yields an empty string for a missing time.
                            value.value = dataArray.optDouble(0);
                            value.time = dataArray.optString(1);
                            record.valueList.add(value);
                        }

                        // Only records that have a Data array are added, and they keep the order
                        // of the L array.
                        list.add(record);
                    }
                } catch (JSONException e) {
                    // The error is only printed, and the partial list is still returned to the
                    // callback.
                    e.printStackTrace();
                }

                return list;
            }
        };
        api.setCallback(callback);
        api.execute();
    }
}
