/*
 * Sends a phone number, user id and verification code as headers and reads the reply into a
 * LoginResult. Unlike the other requests here, it parses the body with org.json directly instead
 * of using parseMap.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录
 */
public class LoginApi extends BaseApi<LoginApi.LoginResult> {

    public String code;
    public String userId;
    public String phone;

    public LoginApi(String phone, String code, String userId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlJWlVKcGJtZGZUVzlrYVdaNVVHaHZibVUK");
        this.phone = phone;
        this.code = code;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("Phone", phone);
        headers.put("UserId", userId);
        headers.put("Code", code);
        return headers;
    }

    @Override
    public LoginResult parseResponse(String response) {
        // getInt and getString throw JSONException when a key is missing or "S" is not numeric.
        // The exception is printed and the method returns null, so callers must handle a null
        // result.
        try {
            JSONObject obj = new JSONObject(response);
            LoginResult result = new LoginResult();
            result.status = obj.getInt("S");
            result.message = obj.getString("M");
            result.id = obj.getString("fId");
            result.name = obj.getString("fName");
            result.image = obj.getString("fImg");
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holds the login reply: status from "S", message from "M", and the user's id, name and image
     * from fId, fName and fImg.
     */
    public static class LoginResult {

        public int status;
        public String message;
        public String id;
        public String name;
        public String image;

    }

}
