/*
 * Posts the user id to the endpoint named by the constant passed to super, with Type fixed at "1".
 * The reply body is never read.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

/**
 * 注销
 */
public class ZhuXiaoUserApi extends BaseApi<BaseApi.Response> {
    String userid;

    public ZhuXiaoUserApi(String id) {
        super("V21oMVdXbWgxV0dsaGIxVnpaWEkK");
        this.userid = id;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> rp = super.getRequestParams();
        rp.put("UserId", userid);
        rp.put("Type", "1");
        return rp;
    }

    @Override
    public Response parseData(String jsonData) {
        // jsonData is ignored, and the result is the resp value held by BaseApi.
        return resp;
    }
}
