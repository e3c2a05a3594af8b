/*
 * Sends a user's industry choice. The constructor passes the ApiUrls constant to BaseApi and
 * stores five strings, and getHeaders adds them under the server's key names. parseResponse
 * returns the inherited response object without reading the body.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

import app.api.ApiUrls;

public class UserIndustryApi extends BaseApi<BaseApi.Response> {
    public String userId;
    public String industryId;
    public String wfId;
    public String isJs;
    public String spareValue;

    public UserIndustryApi(String userId, String industryId, String wfId, String isJs, String spareValue) {
        super(ApiUrls.endpointK);
        this.userId = userId;
        this.industryId = industryId;
        this.wfId = wfId;
        this.isJs = isJs;
        this.spareValue = spareValue;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("UserId", userId);
        headers.put("IndustryId", industryId);
        headers.put("WFid", wfId);
        headers.put("IsJS", isJs);
        // spareValue is sent under the key "IsJS_YX", so renaming the field does not change the
        // request.
        headers.put("IsJS_YX", spareValue);
        return headers;
    }

    @Override
    public Response parseResponse(String content) {
        // The reply as checkResponse read it, with the status and message the screens read.
        return response;
    }
}
