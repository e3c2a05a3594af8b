/*
 * Sends an email address and a code to a fixed endpoint, then uses Gson to map the JSON reply onto
 * BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class BindEmailValidateCodeApi extends BaseApi<BaseApi.Response> {

    String input;
    String code;

    public BindEmailValidateCodeApi(String condition, String code) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlGYldGcGJGWmhiR2xrWVhSbFEyOWtaUQo");

        // The condition argument is kept as input and later sent under the Email key.
        this.input = condition;
        this.code = code;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {

        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("Email", input);
        params.put("Code", code);
        return params;
    }

    @Override
    public Response parseData(String json) {
        Gson gson = new Gson();
        Response response = gson.fromJson(json, Response.class);
        return response;
    }
}
