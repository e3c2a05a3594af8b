/*
 * Requests a list for one user, industry and key. The constructor stores the three values, and
 * getHeaders reads those public fields when it runs, so later changes still take effect. Gson maps
 * the body onto BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class IndustryGzListApi extends BaseApi<BaseApi.Response> {
    public String userId;
    public String key;
    public String industryId;

    public IndustryGzListApi(String userId, String key, String industryId) {
        super("GetIndustry_Industry_GZ_List");
        this.userId = userId;
        this.industryId = industryId;
        this.key = key;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("userid", userId);
        headers.put("industryid", industryId);
        headers.put("key", key);
        return headers;
    }

    @Override
    public Response parseResponse(String content) {
        return new Gson().fromJson(content, Response.class);
    }
}
