/*
 * Builds a logout request by adding the user id and a fixed Type of "1" to the base parameters;
 * parseData ignores the reply text and hands back the inherited resp field.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class LogoutApi extends BaseApi<BaseApi.Response> {

    private final String uId;

    public LogoutApi(String uId) {
        super("VlhObGNWWE5sY2w5TWIyZHBibDlQZFhRCg");
        this.uId = uId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();

        requestParams.put("UserId", uId);
        requestParams.put("Type", "1");
        return requestParams;
    }

    @Override
    public Response parseData(String data) {
        return resp;
    }
}
