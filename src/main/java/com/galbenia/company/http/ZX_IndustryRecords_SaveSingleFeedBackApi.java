/*
 * Saves one feedback answer against a single record. It posts the user and industry ids, record
 * id, year, WFid, detail id and the Content, Reason and Cuoshi texts after the base parameters.
 * parseData reads the JSON reply as BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

//   保存持续披露信息
public class ZX_IndustryRecords_SaveSingleFeedBackApi extends BaseApi<BaseApi.Response> {
    String userId;//登录用户id
    String industryId;//行业id
    String recordId;
    String year;
    String wFid;
    String detailId;
    String content;
    String reason;
    String cuoshi;

    /**
     * All nine values are kept as the strings passed in, with no checks, and go out unchanged.
     */
    public ZX_IndustryRecords_SaveSingleFeedBackApi(String userId, String industryId, String recordId, String year, String wFid, String detailId, String content, String reason, String cuoshi) {
        super(StaticField.ZX_IndustryRecords_SaveSingleFeedBack);
        this.userId = userId;
        this.industryId = industryId;
        this.recordId = recordId;
        this.year = year;
        this.wFid = wFid;
        this.detailId = detailId;
        this.content = content;
        this.reason = reason;
        this.cuoshi = cuoshi;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("UserId",userId);
        param.put("IndustryId",industryId);
        // The keys here are capitalised, for example "RecordId" and "DetailId", matching the other
        // IndustryRecords requests.
        param.put("RecordId",recordId);
        param.put("Year",year);
        param.put("WFid",wFid);
        param.put("DetailId",detailId);
        param.put("Content",content);
        param.put("Reason",reason);
        param.put("Cuoshi",cuoshi);

        return param;
    }


    @Override
    public BaseApi.Response parseData(String result) {
        // A fresh Gson maps the reply onto BaseApi.Response.
        Gson gson = new Gson();
        return gson.fromJson(result,BaseApi.Response.class);
    }
}
