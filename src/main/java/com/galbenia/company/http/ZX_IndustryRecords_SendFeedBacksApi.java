/*
 * Sends the feedback for a user's industry records under a WFid, with the IsJS and IsJS_YX flags,
 * and reads the JSON reply as BaseApi.Response. The constructor stores five strings, which
 * getRequestParams adds after the base parameters.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

//    发送持续披露反馈
public class ZX_IndustryRecords_SendFeedBacksApi extends BaseApi<BaseApi.Response> {
    String userId;//登录用户id
    String industryId;//行业id
    String wFid;
    String isJS;
    String isJS_YX;

    public ZX_IndustryRecords_SendFeedBacksApi(String userId, String industryId, String wFid, String isJS, String isJS_YX) {
        super(StaticField.ZX_IndustryRecords_SendFeedBacks);
        this.userId = userId;
        this.industryId = industryId;
        this.wFid = wFid;
        this.isJS = isJS;
        this.isJS_YX = isJS_YX;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("UserId",userId);
        param.put("IndustryId",industryId);
        param.put("WFid",wFid);
        // The flags go out as "IsJS" and "IsJS_YX", whereas the submit requests in this package
        // use the keys "ISJS" and "ISJS_YX".
        param.put("IsJS",isJS);
        param.put("IsJS_YX",isJS_YX);
        return param;
    }


    @Override
    public BaseApi.Response parseData(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result,BaseApi.Response.class);
    }
}
