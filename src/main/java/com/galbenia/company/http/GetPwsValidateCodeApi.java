/*
 * Asks the server to send a verification code to an email address or a phone. The reply is decoded
 * by Gson into BaseApi.Response.
 */
package com.galbenia.company.http;

import android.util.Log;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 * 获取验证码.
 */
public class GetPwsValidateCodeApi extends BaseApi<BaseApi.Response> {
    String input;
    String type;

    public GetPwsValidateCodeApi(String condition, String type) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlRZDJSVFpXNWtRMjlrWlEK\n");
        input = condition;
        this.type = type;

    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("EmailOrPhone", input);
        // Only the exact value "email" selects type "1"; any other value, including "phone", sends
        // "2". type must not be null.
        params.put("type", type.equals("email") ? "1" : "2");
        return params;
    }

    @Override
    public BaseApi.Response parseData(String json) {

        Log.e("lpl", "Json" + json);
        Gson gson = new Gson();
        return gson.fromJson(json, BaseApi.Response.class);

    }

}
