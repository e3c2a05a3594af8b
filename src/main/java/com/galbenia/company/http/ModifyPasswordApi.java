/*
 * Requests a password change for one user by appending the user id, old password and new password
 * to the base parameters. Gson reads the reply into a BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class ModifyPasswordApi extends BaseApi<BaseApi.Response> {

    String oldPwd;

    String newPassword;

    String userId;

    /**
     * All three arguments are strings, so nothing catches a swapped call. The order must be old
     * password, then new password, then user id.
     */
    public ModifyPasswordApi( String oldPassword, String newPassword, String userId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlRZDJSZlRHOW5hVzQK");
        this.oldPwd = oldPassword;
        this.newPassword = newPassword;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();
        requestParams.put("UserId", userId);
        requestParams.put("OldPwd", oldPwd);
        requestParams.put("NewPwd", newPassword);
        return requestParams;
    }

    @Override
    public Response parseData(String data) {
        Gson gson = new Gson();
        Response o = gson.fromJson(data, Response.class);
        return o;
    }
}
