/*
 * Sends three company requests and turns their replies into results. Each static method builds an
 * anonymous BaseApi around an endpoint string, adds its arguments to the map returned by
 * super.getHeaders, converts the body in parseResponse, then sets the callback and calls send.
 * getOnlineData builds a list of CompanyOnlineDataBean from a JSON array, saveCompanyInfo passes
 * the raw body through, and saveUserValue ignores the body and returns the inherited response
 * object.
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

public class CompanyApi {
    public static void getOnlineData(final String id, final int type, final String start, final String end,
            BaseApi.Callback<List<CompanyOnlineDataBean>> callback) {
        BaseApi<List<CompanyOnlineDataBean>> api = new BaseApi<List<CompanyOnlineDataBean>>(
                "UjJWMFNSMlYwU1c1a2RYTjBjbmxmVDI1c2FXNWxSR0YwWVEK") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("type", String.valueOf(type));
                headers.put("start", start);
                headers.put("end", end);
                return headers;
            }

            @Override
            public List<CompanyOnlineDataBean> parseResponse(String content) {
                List<CompanyOnlineDataBean> listResult = new ArrayList<>();
                try {
                    // The top level must hold an array named "L"; if it is missing, getJSONArray
                    // throws, the catch below runs and the result comes back empty.
                    JSONArray array = new JSONObject(content).getJSONArray("L");
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject jsonObject = array.getJSONObject(j);
                        CompanyOnlineDataBean item = new CompanyOnlineDataBean();
                        item.pointId = jsonObject.optString("mid");
                        // mname is percent-decoded, so "a%20b" or "a+b" arrives as "a b".
                        item.pointName = URLDecoder.decode(jsonObject.optString("mname"));
                        item.indexName = jsonObject.optString("indexconfigname");
                        item.indexId = jsonObject.optString("indexconfigid");
                        item.indexUnit = jsonObject.optString("danwei");
                        // optDouble yields NaN when standard is absent or not numeric, so readers
                        // of standard must allow for NaN.
                        item.standard = jsonObject.optDouble("standard");
                        item.valueList = new ArrayList<>();
                        JSONArray jsonArray1 = jsonObject.optJSONArray("Data");
                        // An entry with no Data array is dropped entirely, because continue skips
                        // the add below rather than adding an item with an empty value list.
                        if (jsonArray1 == null) {
                            continue;
                        }
                        for (int i = 0; i< jsonArray1.length(); i++) {
                            // Each Data element is a pair [value, time]; for example [12.5, "t"]
                            // gives value 12.5 and time "t", and a non-numeric value becomes NaN.
                            JSONArray jsonArray2 = jsonArray1.optJSONArray(i);
                            CompanyOnlineDataBean.PointValue pointValue = new CompanyOnlineDataBean.PointValue();
                            pointValue.value = jsonArray2.optDouble(0);
                            pointValue.time = jsonArray2.optString(1);
                            item.valueList.add(pointValue);
                        }
                        listResult.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return listResult;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    public static void saveUserValue(final String userId, final String val, BaseApi.Callback<BaseApi.Response> callback) {
        BaseApi<BaseApi.Response> api = new BaseApi<BaseApi.Response>("VFc5a2FUVzlrYVdaNVZYTmxjbDlRY205bVpYTnphVzl1Cg") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("UserId", userId);
                headers.put("val", val);
                return headers;
            }

            @Override
            public Response parseResponse(String content) {
                // The body is not read here; the result is the inherited response field as BaseApi
                // left it.
                return response;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    public static void saveCompanyInfo(final String userId, final String company, final String code,
            final String cityId, final String areaId, final String email, final String emailCode, final String brandIds,
            final String industryType, final String industryId, final String yyzz, final String idCard,
            BaseApi.Callback<String> callback) {
        BaseApi<String> api = new BaseApi<String>("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2w5SmJtUjFjM1J5ZVY5VGFHVnVaMHBwWDFZeAo") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                // Key names and their case are sent exactly as written, so "userid" here differs
                // from "UserId" in saveUserValue.
                headers.put("userid", userId);
                headers.put("Company", company);
                headers.put("Code", code);
                headers.put("cityid", cityId);
                headers.put("areaid", areaId);
                headers.put("Email", email);
                headers.put("EmailCode", emailCode);
                headers.put("brandids", brandIds);
                headers.put("industrytype", industryType);
                headers.put("Industryid", industryId);
                headers.put("YYZZ", yyzz);
                headers.put("IdCard", idCard);
                return headers;
            }

            @Override
            public String parseResponse(String content) {
                // The body goes to the callback unchanged as a plain string.
                return content;
            }
        };
        api.setCallback(callback);
        api.send();
    }
}
