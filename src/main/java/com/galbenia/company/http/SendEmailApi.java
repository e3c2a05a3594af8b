/*
 * Sends an email request for a user: the final fields are set once in the constructor, getHeaders
 * adds them as Email and userid to the inherited headers, and parseResponse returns the inherited
 * response field.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class SendEmailApi extends BaseApi<BaseApi.Response> {
    public final String email;
    public final String userId;

    public SendEmailApi(String email, String userId) {
        super("VTJobGJVMmhsYm1kS2FWOVRaVzVrUTI5a1pRCg");
        this.email = email;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("Email", email);
        map.put("userid", userId);
        return map;
    }

    @Override
    public Response parseResponse(String data) {
        return response;
    }
}
