/*
 * Asks the server to send a code to a phone number for a given user. It sends Phone and UserId on
 * top of the base parameters and reads the reply with Gson into BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 * 通过用户id、电话号码 给该电话号码发送验证码
 */

public class GetBindPhoneCodeApi extends BaseApi<BaseApi.Response> {

    String input;
    String uId;

    public GetBindPhoneCodeApi(String input, String uId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlJWlVKcGJtZGZVR2h2Ym1WVFpXNWtRMjlrWlEK");
        this.input = input;
        this.uId = uId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("Phone", input);
        params.put("UserId", uId);
        return params;
    }


    @Override
    public Response parseData(String json) {
        // Gson matches reply fields to Response by name; fields missing from the JSON keep their
        // default values.
        Gson gson = new Gson();
        return gson.fromJson(json, Response.class);
    }
}
