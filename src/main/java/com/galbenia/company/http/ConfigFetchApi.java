/*
 * Fetches company configuration once per loadConfig call by building a throwaway BaseApi subclass,
 * attaching the caller's callback and then calling send; the reply JSON is read into
 * CompanyDetailApi with Gson.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import app.api.CompanyDetailApi;

import java.util.LinkedHashMap;

import app.api.ApiUrls;
import app.util.TimeUtils;

public class ConfigFetchApi {
    public static void loadConfig(BaseApi.Callback<CompanyDetailApi> callback) {
        BaseApi<CompanyDetailApi> api = new BaseApi<CompanyDetailApi>("UjJWMFVSMlYwVTJWamIyNWtRMjkxYm5RCg") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                // Starts from an empty map instead of super.getHeaders, so only these two entries
                // go with this request.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("miyao", ApiUrls.secretKey);
                map.put("str", TimeUtils.getCurrentTimeString());
                return map;
            }

            @Override
            public CompanyDetailApi parseResponse(String data) {
                return new Gson().fromJson(data, CompanyDetailApi.class);
            }
        };
        api.setCallback(callback);
        api.send();

    }
}
