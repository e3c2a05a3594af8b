/*
 * Sends a password change: getHeaders adds the user id and both passwords to the inherited header
 * map, and parseResponse reads the reply JSON into BaseApi.Response with Gson.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class ChangePasswordApi extends BaseApi<BaseApi.Response> {
    public String newPwd;
    public String oldPwd;
    public String userId;

    /**
     * The argument order is old, new, then user id; all are strings, so swapped arguments still
     * compile.
     */
    public ChangePasswordApi(String old, String nw, String uid) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlRZDJSZlRHOW5hVzQK");
        this.oldPwd = old;
        this.newPwd = nw;
        this.userId = uid;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", userId);
        map.put("OldPwd", oldPwd);
        map.put("NewPwd", newPwd);
        return map;
    }

    @Override
    public Response parseResponse(String data) {
        return new Gson().fromJson(data, Response.class);
    }
}
