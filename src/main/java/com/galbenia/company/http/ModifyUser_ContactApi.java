/*
 * Updates a contact value for one user by adding the user id and the value to the base parameters.
 * Gson parses the reply into a BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class ModifyUser_ContactApi extends BaseApi<BaseApi.Response> {

    String name;

    String userId;

    public ModifyUser_ContactApi( String name, String userId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlEYjI1MFlXTjAK");
        this.name = name;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();
        requestParams.put("UserId", userId);
        // The value passed in as name is sent under the generic key "val".
        requestParams.put("val", name);
        return requestParams;
    }

    @Override
    public Response parseData(String data) {
        Gson gson = new Gson();
        Response o = gson.fromJson(data, Response.class);
        return o;
    }
}
