/*
 * Sends an email address and user id, as headers added to the base ones, to the endpoint string
 * given to BaseApi. The reply body is decoded with Gson into a BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class EmailBindApi extends BaseApi<BaseApi.Response> {
    public String email;
    public String userId;

    public EmailBindApi(String email, String userId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlGYldGcGJBCg");
        this.email = email;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Keys are added to the map the base class returns, so base headers stay unless one has
        // the same key.
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("Email", email);
        headers.put("UserId", userId);
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        // A new Gson instance is built on every call.
        return new Gson().fromJson(response, Response.class);
    }
}
