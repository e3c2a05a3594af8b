/*
 * Asks the server to send a verification code. The contact value and user id are added to the base
 * parameters, and parseData returns the inherited resp field without reading the reply text.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class ShengJi_SendCodeApi extends BaseApi<BaseApi.Response> {

    private final String phone;
    private final String userid;

    public ShengJi_SendCodeApi(String phone, String userid) {
        super("VTJobGJVMmhsYm1kS2FWOVRaVzVrUTI5a1pRCg");
        this.phone = phone;
        this.userid = userid;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();
        // The phone argument is sent under the key "Email".
        requestParams.put("Email", phone);
        requestParams.put("userid", userid);
        return requestParams;
    }

    @Override
    public Response parseData(String data) {
        return resp;
    }
}
