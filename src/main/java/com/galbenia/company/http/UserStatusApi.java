/*
 * Sends a user id as the UserId header, with Type fixed to "1", to a fixed endpoint, and returns
 * the response field held by BaseApi without reading the raw body.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class UserStatusApi extends BaseApi<BaseApi.Response> {
    public final String userId;

    public UserStatusApi(String userId) {
        super("VlhObGNWWE5sY2w5TWIyZHBibDlQZFhRCg");
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("UserId", userId);
        headers.put("Type", "1");
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        return this.response;
    }
}
