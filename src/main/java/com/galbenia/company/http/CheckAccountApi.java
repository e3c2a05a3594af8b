/*
 * Sends an account string as the EmailOrPhone header to the fixed endpoint given to BaseApi, and
 * returns the response object that BaseApi holds.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class CheckAccountApi extends BaseApi<BaseApi.Response> {
    public String account;

    /**
     * 构造器
     * @param account 账户
     */
    public CheckAccountApi(String account) {
        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2w5VFpXNWtRMjlrWlEK");
        this.account = account;
    }

    /**
     * 设置游览器头
     * @return LinkedHashMap
     */
    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("EmailOrPhone", account);
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        // The raw body argument is ignored; the result is the inherited response field.
        return this.response;
    }
}
