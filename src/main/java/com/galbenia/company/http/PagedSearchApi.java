/*
 * Loads one page of InformationItem results for a keyword from one of two endpoints, GetAI or
 * GetReport. Each static method builds a throwaway BaseApi subclass whose headers carry the page
 * index, page size and keyword, attaches the caller's callback and then calls send; the two differ
 * only in the endpoint name.
 */
package com.galbenia.company.http;

import model.InformationItem;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PagedSearchApi {

    public static void loadAiList(final String keyword, final int pageIndex, final int pageSize, BaseApi.Callback<List<InformationItem>> callback) {
        BaseApi<List<InformationItem>> api = new BaseApi<List<InformationItem>>("GetAI") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                // Page values go out as decimal strings, so pageIndex 2 and pageSize 20 become "2"
                // and "20"; no range check is made here.
                LinkedHashMap<String, String> map = super.getHeaders();
                map.put("pageindex", String.valueOf(pageIndex));
                map.put("pagesize", String.valueOf(pageSize));
                map.put("keyword", keyword);
                return map;
            }

            @Override
            public List<InformationItem> parseResponse(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt gives 0 when S is missing or not numeric, so only an explicit S of 1
                    // counts as success; {"S":0} and {} both end in null.
                    int code = jsonObject.optInt("S");
                    if (code == 1) {
                        String list = jsonObject.optJSONArray("List").toString();
                        // The TypeToken subclass keeps the List<InformationItem> element type that
                        // erasure would drop, so Gson builds InformationItem objects rather than
                        // generic maps.
                        return gson.fromJson(list, new com.google.gson.reflect.TypeToken<List<InformationItem>>() {
                        }.getType());
                    }
                } catch (JSONException e) {
                    // malformed response yields null
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Same headers and parsing as loadAiList, sent to GetReport.
     */
    public static void loadReportList(final String keyword, final int pageIndex, final int pageSize, BaseApi.Callback<List<InformationItem>> callback) {
        BaseApi<List<InformationItem>> api = new BaseApi<List<InformationItem>>("GetReport") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> map = super.getHeaders();
                map.put("pageindex", String.valueOf(pageIndex));
                map.put("pagesize", String.valueOf(pageSize));
                map.put("keyword", keyword);
                return map;
            }

            @Override
            public List<InformationItem> parseResponse(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("S");
                    if (code == 1) {
                        String list = jsonObject.optJSONArray("List").toString();
                        return gson.fromJson(list, new com.google.gson.reflect.TypeToken<List<InformationItem>>() {
                        }.getType());
                    }
                } catch (JSONException e) {
                    // malformed response yields null
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();

    }
}
