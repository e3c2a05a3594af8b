/*
 * Sends a phone number and user id as headers added to the base ones. Unlike the email requests,
 * it does not decode the reply string itself. Instead it returns the response field inherited from
 * BaseApi.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class PhoneBindApi extends BaseApi<BaseApi.Response> {
    public String phone;
    public String userId;

    public PhoneBindApi(String phone, String userId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlJWlVKcGJtZGZVR2h2Ym1WVFpXNWtRMjlrWlEK");
        this.phone = phone;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("Phone", phone);
        headers.put("UserId", userId);
        return headers;
    }

    /**
     * The raw string argument is ignored here.
     */
    @Override
    public Response parseResponse(String response) {
        // The body checkResponse parsed, with its status and message filled in.
        return this.response;
    }
}
