/*
 * Sends an email address and a code, as headers added to the base ones, to the endpoint string
 * given to BaseApi. The reply body is decoded with Gson into a BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class EmailCodeApi extends BaseApi<BaseApi.Response> {
    public String email;
    public String code;

    public EmailCodeApi(String email, String code) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlGYldGcGJGWmhiR2xrWVhSbFEyOWtaUQo");
        this.email = email;
        this.code = code;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Keys are added to the map the base class returns, so base headers stay unless one has
        // the same key.
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("Email", email);
        headers.put("Code", code);
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        // A new Gson instance is built on every call.
        return new Gson().fromJson(response, Response.class);
    }
}
