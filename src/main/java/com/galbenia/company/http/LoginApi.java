/*
 * Sends an account as EmailOrPhone, plus a type header derived from loginType, to a fixed
 * endpoint, and returns the response object held by BaseApi.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class LoginApi extends BaseApi<BaseApi.Response> {
    public String account;
    public String loginType;

    public LoginApi(String account, String loginType) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlRZDJSVFpXNWtRMjlrWlEK\n");
        this.account = account;
        this.loginType = loginType;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("EmailOrPhone", account);
        // A loginType of "email" sends type "1" and any other value sends "2". Because equals is
        // called on loginType, a null value throws NullPointerException.
        headers.put("type", loginType.equals("email") ? "1" : "2");
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        new StringBuilder().append("Json").append(response);
        // 返序列化
        return this.response;
    }
}
