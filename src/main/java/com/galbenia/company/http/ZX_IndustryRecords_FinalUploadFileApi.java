/*
 * Sends the final file upload for a user's industry records. The user and industry ids, a WFid
 * value, an IsImgs flag and the files string are added to the base parameters. parseData reads the
 * reply as BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

//   上传持续披露文件
public class ZX_IndustryRecords_FinalUploadFileApi extends BaseApi<BaseApi.Response> {
    String userId;//登录用户id
    String industryId;//行业id
    String wFid;
    String isImgs;
    String files;

    public ZX_IndustryRecords_FinalUploadFileApi(String userId, String industryId, String wFid, String isImgs, String files) {
        super(StaticField.ZX_IndustryRecords_FinalUploadFile);
        this.userId = userId;
        this.industryId = industryId;
        this.wFid = wFid;
        this.isImgs = isImgs;
        this.files = files;
    }



    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("UserId",userId);
        param.put("IndustryId",industryId);
        param.put("WFid",wFid);
        param.put("IsImgs",isImgs);
        // Only "files" goes out under a lowercase key. The other four keys are capitalised.
        param.put("files",files);
        return param;
    }


    @Override
    public BaseApi.Response parseData(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result,BaseApi.Response.class);
    }
}
