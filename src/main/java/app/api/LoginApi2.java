/*
 * Sends an email or phone, a password and a code as headers, then reads a numeric result "R" and a
 * message "M" from the reply into a UserInfo.
 */
package app.api;

import com.galbenia.company.bean.UserInfo;
import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginApi2 extends BaseApi<UserInfo> {
    public String emailOrPhone;
    public String code;
    public String password;

    /**
     * The parameter order is emailOrPhone, password, code, while the fields are declared with code
     * before password.
     */
    public LoginApi2(String emailOrPhone, String password, String code) {
        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2cK");

        this.emailOrPhone = emailOrPhone;
        this.code = code;
        this.password = password;

    }
    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("EmailOrPhone", emailOrPhone);
        headers.put("Pwd", password);
        headers.put("Code", code);
        return headers;
    }
    @Override
    public UserInfo parseResponse(String result) {
        Map map = parseMap(result);
        UserInfo data = new UserInfo();
        // "R" must be present, and its text must be a plain integer such as "1"; text like "1.0"
        // makes parseInt throw NumberFormatException. A missing "R" or "M" throws
        // NullPointerException on toString.
        data.setId(Integer.parseInt(map.get("R").toString()));
        data.setMessage(map.get("M").toString());
        return data;
    }
}
