/*
 * Sends an email address and a user ID to a fixed endpoint, then uses Gson to map the JSON reply
 * onto BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class BindEmailApi extends BaseApi<BaseApi.Response> {
    String input;
    String userId;

    public BindEmailApi(String input, String userId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlGYldGcGJBCg");
        this.input = input;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        // The stored input is sent under the Email key.
        params.put("Email", input);
        params.put("UserId", userId);
        return params;
    }

    @Override
    public Response parseData(String json) {
        Gson gson = new Gson();
        Response response = gson.fromJson(json, Response.class);
        return response;
    }
}
