/*
 * Logs in with a phone number and the code sent to it, then builds a UserInfo from the reply map.
 * The request adds "Phone", "Code" and a fixed "Type" of "1".
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetQuickLoginApi extends BaseApi<UserInfo> {


    private final String phone;
    private final String code;

    public GetQuickLoginApi(String phone, String code) {

        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2s5eVRHOW5hVzQK");
        this.phone = phone;
        this.code = code;
    }


    @Override
    public LinkedHashMap<String, String> getRequestParams() {

        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("Phone", phone);
        params.put("Code", code);
        params.put("Type", "1");
        return params;
    }

    @Override
    public UserInfo parseData(String json) {

        Map<String, Object> map = jsonToMap(json);
        UserInfo bean = new UserInfo();
        // R, F and Type go through Integer.parseInt, so each must be an integer string such as
        // "1042". A value like "1042.0" would throw NumberFormatException. The other fields are
        // copied as text via toString.
        bean.setId(Integer.parseInt(map.get("R").toString()));//环保id

        // N is stored as text without parsing, so whatever flag form the server sends is kept as
        // it is.
        bean.setIsNeedBind(map.get("N").toString());
        bean.setIsLocked(Integer.parseInt(map.get("F").toString()));
        bean.setUserType(Integer.parseInt(map.get("Type").toString()));
        bean.setCompanyId(map.get("IndustryId").toString());
        bean.setIsneedphone(map.get("isneedphone").toString());
        bean.setSd(map.get("sd").toString());
        bean.setMk(map.get("mk").toString());
        bean.setUsermiyao(map.get("usermiyao").toString());

        return bean;

    }

}
