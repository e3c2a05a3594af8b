/*
 * Request that sends a user id, key and industry id under a fixed action name, then turns the JSON
 * reply into BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class AddCompanyFocusApi extends BaseApi<BaseApi.Response> {
    String userid;
    String industryid;
    String key;

    /**
     * The argument order is userid, key, industryid; getRequestParams sends the values in a
     * different order.
     */
    public AddCompanyFocusApi(String userid,String key,String industryid) {
        super("GetIndustry_Industry_GZ_List");
        this.userid=userid;
        this.industryid=industryid;
        this.key=key;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        // The base parameters come first, and these three are appended in insertion order. A null
        // field is still added, with a null value.
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("userid", userid);
        params.put("industryid", industryid);
        params.put("key", key);
        return params;
    }

    @Override
    public Response parseData(String response) {
        Gson gson = new Gson();
        // Gson throws JsonSyntaxException on malformed JSON and returns null for an empty body.
        Response response1 = gson.fromJson(response, Response.class);
        return response1;
    }
}
