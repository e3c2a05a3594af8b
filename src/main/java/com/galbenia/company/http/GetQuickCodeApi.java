/*
 * Requests a login code for a phone number, sending "Phone" with a fixed "Type" of "1".
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class GetQuickCodeApi extends BaseApi<BaseApi.Response> {


    private final String phone;

    public GetQuickCodeApi(String phone) {

        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2s5eVRHOW5hVzVmVTJWdVpFTnZaR1UK");
        this.phone = phone;
    }


    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("Phone", phone);
        params.put("Type", "1");
        return params;
    }

    @Override
    public BaseApi.Response parseData(String responseContent) {
        // The body text is not read. The method returns the inherited resp field instead of
        // parsing the reply.
        return resp;
    }

}
