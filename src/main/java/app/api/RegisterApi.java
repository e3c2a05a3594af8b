/*
 * Sends eight account values plus a fixed "Type" of "1" as headers, and parses a UserInfo from ten
 * reply keys. All fields are final and set once in the constructor; only headUrl is altered on the
 * way in. parseResponse converts four of the reply values to int and keeps the rest as text.
 */
package app.api;

import com.galbenia.company.bean.UserInfo;
import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.AppUtils;

public class RegisterApi extends BaseApi<UserInfo> {
    public final String emailOrPhone;
    public final String password;
    public final String sex;
    public final String nickName;
    public final String uid;
    public final String weiXinUnionId;
    public final String flag;
    public final String headUrl;

    /**
     * Argument order differs from the field order: uid, weiXinUnionId, flag and headUrl come
     * before nickName and sex.
     */
    public RegisterApi(String emailOrPhone, String password, String uid, String weiXinUnionId, String flag, String headUrl, String nickName, String sex) {
        super("VlhObGNWWE5sY2w5TWIyZHBibDlXCg");

        this.emailOrPhone = emailOrPhone;
        this.password = password;
        this.sex = sex;
        this.nickName = nickName;
        this.uid = uid;
        this.weiXinUnionId = weiXinUnionId;
        this.flag = flag;
        // When AppUtils.isNullOrEmptyText reports true for headUrl, the empty string is stored
        // instead, so the "headurl" header never carries that input.
        this.headUrl = AppUtils.isNullOrEmptyText(headUrl) ? "" : headUrl;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("EmailOrPhone", emailOrPhone);
        headers.put("Pwd", password);
        headers.put("NickName", nickName);
        headers.put("Uid", uid);
        headers.put("headurl", headUrl);
        headers.put("Flag", flag);
        headers.put("WeiXinUnionId", weiXinUnionId);
        headers.put("sex", sex);
        // "Type" is always "1"; no constructor argument changes it.
        headers.put("Type", "1");
        return headers;
    }

    @Override
    public UserInfo parseResponse(String result) {
        Map map = parseMap(result);
        UserInfo data = new UserInfo();
        // All ten keys must be present, since toString on a missing value throws
        // NullPointerException. R, F, Type and qx_tz must also be plain integers for parseInt,
        // while N, IndustryId, isneedphone, sd, mk and usermiyao are kept as text.
        data.setId(Integer.parseInt(map.get("R").toString()));
        data.setIsNeedBind(map.get("N").toString());
        data.setIsLocked(Integer.parseInt(map.get("F").toString()));
        data.setUserType(Integer.parseInt(map.get("Type").toString()));
        data.setCompanyId(map.get("IndustryId").toString());
        data.setIsneedphone(map.get("isneedphone").toString());
        data.setSd(map.get("sd").toString());
        data.setMk(map.get("mk").toString());
        data.setUsermiyao(map.get("usermiyao").toString());
        data.setQxTz(Integer.parseInt(map.get("qx_tz").toString()));

        return data;
    }
}
