/*
 * Sends a user id and a name as the UserId and Name headers to a fixed endpoint. parseResponse
 * does not use its body argument and returns the response field inherited from BaseApi.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 * Sets a user's name.
 */
public class SetUserNameApi extends BaseApi<BaseApi.Response> {
    public String userId;
    public String name;

    public SetUserNameApi(String userId, String name) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlPYVdOclRtRnRaUQo");
        this.userId = userId;
        this.name = name;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        // These header keys are capitalised, unlike the lower-case keys sent by DataFetcher.
        headers.put("UserId", userId);
        headers.put("Name", name);
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        // The body checkResponse parsed, with its status and message filled in.
        return this.response;
    }
}
