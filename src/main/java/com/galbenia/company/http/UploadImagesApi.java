package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

import app.api.ApiUrls;

/**
 * Sends image data for one record. The endpoint comes from ApiUrls rather than a literal.
 */
public class UploadImagesApi extends BaseApi<BaseApi.Response> {
    public String userId;
    public String industryId;
    public String wfId;
    public String isImgs;
    public String files;

    public UploadImagesApi(String uid, String industryId, String wfId, String isImgs, String files) {
        super(ApiUrls.endpointL);
        this.userId = uid;
        this.industryId = industryId;
        this.wfId = wfId;
        this.isImgs = isImgs;
        this.files = files;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", userId);
        map.put("IndustryId", industryId);
        map.put("WFid", wfId);
        map.put("IsImgs", isImgs);
        // files travels as a single string header; any encoding of the images into it is done by
        // the caller.
        map.put("files", files);
        return map;
    }

    @Override
    public Response parseResponse(String data) {
        // The reply as checkResponse read it, with the status and message the screens read.
        return response;
    }
}
