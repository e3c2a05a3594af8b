/*
 * Sends one user id with a fixed "Type" of "1" to the endpoint string. parseResponse ignores the
 * body and returns the inherited response object.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class UserTypeApi extends BaseApi<BaseApi.Response> {
    public String userId;

    public UserTypeApi(String userId) {
        super("V21oMVdXbWgxV0dsaGIxVnpaWEkK");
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
    public Response parseResponse(String content) {
        return response;
    }
}
