/*
 * Registers an account. The login name, password and verification code are added to the base
 * parameters, and the reply's R and M fields are copied into a new UserInfo as its id and message.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterApi extends BaseApi<UserInfo> {

    String name;

    String code;

    String password;

    /**
     * The arguments arrive as name, password, code. Name is sent under EmailOrPhone.
     */
    public RegisterApi(String name, String password, String code) {
        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2cK");
        this.name = name;
        this.code = code;
        this.password = password;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();

        requestParams.put("EmailOrPhone", name);
        requestParams.put("Pwd", password);
        requestParams.put("Code", code);
        return requestParams;
    }

    @Override
    public UserInfo parseData(String data) {
        Map<String, Object> map = jsonToMap(data);
        UserInfo bean = new UserInfo();

        // R is turned into text and given to Integer.parseInt, so a value rendered as "1.0" throws
        // NumberFormatException. A missing R or M key throws NullPointerException on toString.
        bean.setId(Integer.parseInt(map.get("R").toString()));
        bean.setMessage(map.get("M").toString());
        return bean;
    }
}
