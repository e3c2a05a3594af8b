/*
 * Logs a user in by phone and verification code and maps the reply's keys onto a UserInfo. Every
 * request also sends Type "1" as an extra header. Id, lock flag, user type and qx_tz are parsed as
 * integers, and the remaining values are kept as strings.
 */
package app.api;

import com.galbenia.company.bean.UserInfo;
import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用户登录
 */
public class UserLoginApi extends BaseApi<UserInfo> {

    public final String phone;
    public final String code;

    public UserLoginApi(String phone, String code) {
        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2s5eVRHOW5hVzQK");
        this.phone = phone;
        this.code = code;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("Phone", phone);
        headers.put("Code", code);
        // Type is fixed at "1", and callers have no way to send another value.
        headers.put("Type", "1");
        return headers;
    }

    @Override
    public UserInfo parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        UserInfo info = new UserInfo();
        // R, F, Type and qx_tz must be integer strings; any missing key throws a NullPointerException,
        // and non-numeric text a NumberFormatException.
        info.setId(Integer.parseInt(map.get("R").toString()));
        // The string-valued keys also throw NullPointerException from toString when missing, so
        // every key read in this method must be present in the reply.
        info.setIsNeedBind(map.get("N").toString());
        info.setIsLocked(Integer.parseInt(map.get("F").toString()));
        info.setUserType(Integer.parseInt(map.get("Type").toString()));
        info.setCompanyId(map.get("IndustryId").toString());
        info.setIsneedphone(map.get("isneedphone").toString());
        info.setSd(map.get("sd").toString());
        info.setMk(map.get("mk").toString());
        info.setUsermiyao(map.get("usermiyao").toString());
        info.setQxTz(Integer.parseInt(map.get("qx_tz").toString()));
        return info;
    }
}
