/*
 * Sends a phone number, code, user id and a second user id as four headers added to the base ones.
 * The result is the response field inherited from BaseApi, not a fresh decode of the reply string.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class PhoneCodeApi extends BaseApi<BaseApi.Response> {
    public String phone;
    public String code;
    public String userId;
    public String fUserId;

    /**
     * Arguments map one to one onto the Phone, Code, UserId and FUserId headers, in that order.
     */
    public PhoneCodeApi(String phone, String code, String userId, String fUserId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlJWlVKcGJtYwo");
        this.phone = phone;
        this.code = code;
        this.userId = userId;
        this.fUserId = fUserId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        // Keys are added to the map the base class returns, so base headers stay unless one has
        // the same key.
        headers.put("Phone", phone);
        headers.put("Code", code);
        headers.put("UserId", userId);
        headers.put("FUserId", fUserId);
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        // The body checkResponse parsed, with its status and message filled in.
        return this.response;
    }
}
