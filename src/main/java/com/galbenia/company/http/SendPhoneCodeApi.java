/*
 * Sends a phone number as the Phone header, with Type fixed to "1", to a fixed endpoint, and
 * returns BaseApi's response field without reading the body argument.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class SendPhoneCodeApi extends BaseApi<BaseApi.Response> {
    public final String phone;

    public SendPhoneCodeApi(String phone) {
        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2s5eVRHOW5hVzVmVTJWdVpFTnZaR1UK");
        this.phone = phone;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("Phone", phone);
        headers.put("Type", "1");
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        return this.response;
    }
}
