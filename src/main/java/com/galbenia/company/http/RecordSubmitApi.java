/*
 * Submits one record entry with its content, reason and cuoshi text: the constructor stores nine
 * strings, getHeaders adds them to the inherited header map, and parseResponse reads the reply
 * JSON into BaseApi.Response with Gson. The endpoint name is read from ApiUrls.endpointJ.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

import app.api.ApiUrls;

public class RecordSubmitApi extends BaseApi<BaseApi.Response> {
    public String userId;
    public String industryId;
    public String recordId;
    public String year;
    public String wfId;
    public String detailId;
    public String content;
    public String reason;
    public String cuoshi;

    public RecordSubmitApi(String userId,
                           String industryId,
                           String recordId,
                           String year,
                           String wfId,
                           String detailId,
                           String content,
                           String reason,
                           String cuoshi) {
        super(ApiUrls.endpointJ);
        this.userId = userId;
        this.industryId = industryId;
        this.recordId = recordId;
        this.year = year;
        this.wfId = wfId;
        this.detailId = detailId;
        this.content = content;
        this.reason = reason;
        this.cuoshi = cuoshi;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Header keys are case-sensitive and spelled as written here, such as WFid with a
        // lower-case id; the LinkedHashMap keeps them after the inherited entries, in this order.
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", userId);
        map.put("IndustryId", industryId);
        map.put("RecordId", recordId);
        map.put("Year", year);
        map.put("WFid", wfId);
        map.put("DetailId", detailId);
        map.put("Content", content);
        map.put("Reason", reason);
        map.put("Cuoshi", cuoshi);
        return map;
    }

    @Override
    public Response parseResponse(String data) {
        // A fresh Gson reads the reply; a null or empty data string yields null rather than a
        // Response.
        return new Gson().fromJson(data, Response.class);
    }
}
