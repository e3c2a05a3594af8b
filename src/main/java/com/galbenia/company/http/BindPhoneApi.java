/*
 * Sends a phone number, code and user ID, then reads the reply by hand into a BindPhoneBean.
 * getInt and getString throw when a key is absent or has the wrong type. So parseData returns a
 * bean only when the reply carries all five keys S, M, fId, fName and fImg; in every other case it
 * returns null.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneApi extends BaseApi<BindPhoneApi.BindPhoneBean> {

    String phone;
    String code;
    String userId;

    public BindPhoneApi(String phone, String code, String userId) {
        super("VFc5a2FUVzlrYVdaNVZYTmxjbDlJWlVKcGJtZGZUVzlrYVdaNVVHaHZibVUK");
        this.phone = phone;
        this.code = code;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("Phone", phone);
        params.put("UserId", userId);
        params.put("Code", code);
        return params;
    }

    @Override
    public BindPhoneBean parseData(String json) {
        try {
            JSONObject object = new JSONObject(json);
            BindPhoneBean bindPhoneBean = new BindPhoneBean();
            bindPhoneBean.S = object.getInt("S");
            bindPhoneBean.M = object.getString("M");
            bindPhoneBean.fId = object.getString("fId");
            bindPhoneBean.fName = object.getString("fName");
            bindPhoneBean.fImg = object.getString("fImg");
            return bindPhoneBean;
        } catch (JSONException e) {
            e.printStackTrace();
            // A failure on any key yields null rather than a partly filled bean.
            return null;
        }
    }

    /**
     * Plain holder whose fields mirror the reply keys of the same names.
     */
    public static class BindPhoneBean {
        public int S;
        public String M;
        public String fId;
        public String fName;
        public String fImg;
    }

}
