/*
 * Removes a company focus entry. The user id, industry id and key are added to the base
 * parameters, and Gson reads the reply into a BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class RemoveCompanyFocusApi extends BaseApi<BaseApi.Response> {

    String userid;

    String key;

    String industryid;

    /**
     * The argument order (userid, key, industryid) differs from the order in which the fields are
     * assigned and sent. Callers must follow the constructor order.
     */
    public RemoveCompanyFocusApi( String userid, String key, String industryid) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmU1c1a2RYTjBjbmxmUjFwZlEyRnVZMlZzWDB4cGMzUQo");
        this.userid = userid;
        this.industryid = industryid;
        this.key = key;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();
        // These keys are lowercase, unlike the UserId spelling used by the user-related requests.
        requestParams.put("userid", userid);
        requestParams.put("industryid", industryid);
        requestParams.put("key", key);
        return requestParams;
    }

    @Override
    public Response parseData(String data) {
        Gson gson = new Gson();
        Response o = gson.fromJson(data, Response.class);
        return o;
    }
}
