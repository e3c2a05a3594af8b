/*
 * Requests industry data for one user: getHeaders adds the user id, industry id and key to the
 * inherited headers, and parseResponse reads the reply JSON into BaseApi.Response with a new Gson
 * per call.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class IndustrySearchApi extends BaseApi<BaseApi.Response> {
    public String userId;
    public String industryId;
    public String key;

    /**
     * Arguments come user id, key, then industry id, which is not the field order.
     */
    public IndustrySearchApi(String userId, String key, String industryId) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmU1c1a2RYTjBjbmxmUjFwZlEyRnVZMlZzWDB4cGMzUQo");
        this.userId = userId;
        this.industryId = industryId;
        this.key = key;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("userid", userId);
        map.put("industryid", industryId);
        map.put("key", key);
        return map;
    }

    @Override
    public Response parseResponse(String data) {
        return new Gson().fromJson(data, Response.class);
    }
}
