/*
 * Sends a phone number, a code and two user IDs to a fixed endpoint, then uses Gson to map the
 * JSON reply onto BaseApi.Response. The constructor captures the values, and getRequestParams
 * appends them to the base parameters.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class BindHeBingPhoneApi extends BaseApi<BaseApi.Response> {

    String phone;
    String code;
    String userId;
    String hebingUserId;

    public BindHeBingPhoneApi(String phone, String code, String userId, String hebingUserId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlJWlVKcGJtYwo");
        this.phone = phone;
        this.code = code;
        this.userId = userId;
        this.hebingUserId = hebingUserId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("Phone", phone);
        params.put("Code", code);
        params.put("UserId", userId);
        // hebingUserId is sent under the key FUserId, while userId keeps the key UserId.
        params.put("FUserId", hebingUserId);
        return params;
    }

    @Override
    public Response parseData(String json) {
        Gson gson = new Gson();
        Response response = gson.fromJson(json, Response.class);
        return response;
    }
}
