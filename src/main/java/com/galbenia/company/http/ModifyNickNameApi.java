/*
 * Sends a nickname change for one user. The base request parameters get the user id and new name
 * appended, and Gson reads the server reply into a BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class ModifyNickNameApi extends BaseApi<BaseApi.Response> {

    String userId;

    String userName;

    public ModifyNickNameApi(String userId, String userName) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlPYVdOclRtRnRaUQo");
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();
        // These are appended after the base entries, and LinkedHashMap keeps insertion order, so
        // UserId and Name follow whatever the base class put first.
        requestParams.put("UserId", userId);
        requestParams.put("Name", userName);
        return requestParams;
    }

    @Override
    public Response parseData(String data) {
        Gson gson = new Gson();
        Response o = gson.fromJson(data, Response.class);
        return o;
    }
}
