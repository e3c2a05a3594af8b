/*
 * Sends one value for a user: getHeaders adds it under the key val beside UserId on the inherited
 * headers, and parseResponse reads the reply JSON into BaseApi.Response with Gson.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class SetValueApi extends BaseApi<BaseApi.Response> {
    public String value;
    public String userId;

    /**
     * The value comes first, then the user id.
     */
    public SetValueApi(String value, String userId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlEYjI1MFlXTjAK");
        this.value = value;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", userId);
        map.put("val", value);
        return map;
    }

    @Override
    public Response parseResponse(String data) {
        return new Gson().fromJson(data, Response.class);
    }
}
