/*
 * Sends a reset request that carries a contact, a verification code, a contact type and a new
 * password, all as headers added to the base ones. The result is the response field inherited from
 * BaseApi.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class ResetPasswordApi extends BaseApi<BaseApi.Response> {
    public String emailOrPhone;
    public String type;
    public String code;
    public String newPassword;

    /**
     * The parameter order is contact, code, type, password, which differs from the field order, so
     * callers must not swap code and type.
     */
    public ResetPasswordApi(String emailOrPhone, String code, String type, String newPassword) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlRZDJSV1lXeHBaR0YwWlVOdlpHVkJibVJGWkdsMAo");
        this.emailOrPhone = emailOrPhone;
        this.type = type;
        this.code = code;
        this.newPassword = newPassword;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("EmailOrPhone", emailOrPhone);
        headers.put("Code", code);
        // Only the exact, case-sensitive "email" gives "1". Any other value, such as "phone" or
        // "Email", gives "2", and a null type throws a NullPointerException here.
        headers.put("type", type.equals("email") ? "1" : "2");
        headers.put("NewPwd", newPassword);
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        return this.response;
    }
}
