/*
 * Builds the request that marks all messages of one user as read: the constructor stores the user
 * id, getRequestParams adds it under "UserId" to the base parameters, and parseData turns the JSON
 * reply into the shared BaseApi.Response with Gson.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 *  --------------消息--------------
 */

//	全部已读按钮设为已读状态
public class User_Message_SetAllReadApi extends BaseApi<BaseApi.Response> {
    String userId;//登录用户id
    public User_Message_SetAllReadApi(String userId) {
        super(StaticField.User_Message_SetAllRead);
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("UserId",userId);
        return param;
    }

    @Override
    public BaseApi.Response parseData(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result,BaseApi.Response.class);
    }
}
