/*
 * Sends an email or phone number, its code and a new password in one request, then uses Gson to
 * map the JSON reply onto BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class FindPwdValidateCodeAndEditApi extends BaseApi<BaseApi.Response> {

    String input;
    String type;
    String code;
    String password;

    public FindPwdValidateCodeAndEditApi(String condition, String code, String type, String password) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlRZDJSV1lXeHBaR0YwWlVOdlpHVkJibVJGWkdsMAo");
        this.input = condition;
        this.type = type;
        this.code = code;
        this.password = password;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {

        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("EmailOrPhone", input);
        params.put("Code", code);
        // Only the exact string "email" maps to "1"; any other value, such as "phone", is sent as
        // "2". type must not be null, because equals is called on it.
        params.put("type", type.equals("email") ? "1" : "2");
        params.put("NewPwd", password);
        return params;
    }

    @Override
    public Response parseData(String json) {
        Gson gson = new Gson();
        Response response = gson.fromJson(json, Response.class);
        return response;
    }
}
