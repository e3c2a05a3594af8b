/*
 * Saves a feedback submission for a user and industry, carrying a config id, message text, file
 * URL and name, and the ISJS and ISJS_YX flags. The constructor stores nine strings,
 * getRequestParams posts them after the base parameters, and parseData reads the reply as
 * BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

//企业版-持续披露保存信息
public class ZX_FeedBack_UserSubmitApi extends BaseApi<BaseApi.Response> {
    String userid;//登录用户id
    String industryid;//行业id
    String key;//参数
    String ConfigId;
    String Message;
    String Url;
    String FileName;
    String ISJS;
    String ISJS_YX;

    /**
     * Arguments come in the order userid, key, industryid, which differs from the field order, so
     * a swap here would send the wrong values.
     */
    public ZX_FeedBack_UserSubmitApi(String userid, String key, String industryid, String ConfigId, String Message, String Url, String FileName, String ISJS, String ISJS_YX) {
        super("V2xoZlJXbGhmUm1WbFpFSmhZMnRmVlhObGNsTjFZbTFwZEY5V01RCg");
        this.userid = userid;
        this.industryid = industryid;
        this.key = key;
        this.ConfigId = ConfigId;
        this.Message = Message;
        this.Url = Url;
        this.FileName = FileName;
        this.ISJS = ISJS;
        this.ISJS_YX = ISJS_YX;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("userid",userid);
        param.put("industryid",industryid);
        param.put("key",key);
        param.put("ConfigId",ConfigId);
        param.put("Message",Message);
        // The Url field is posted under the plural key "Urls".
        param.put("Urls",Url);
        param.put("FileName",FileName);
        param.put("ISJS",ISJS);
        param.put("ISJS_YX",ISJS_YX);
        return param;
    }


    @Override
    public BaseApi.Response parseData(String result) {
        // Gson maps the reply onto BaseApi.Response. Reply fields with no match are ignored.
        Gson gson = new Gson();
        return gson.fromJson(result,BaseApi.Response.class);
    }
}
