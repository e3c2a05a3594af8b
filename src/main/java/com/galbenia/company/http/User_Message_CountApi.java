/*
 * Requests message counts for one user. The user id is appended to the base parameters, and the
 * reply's Total and industry values are copied as strings into a new Message_CountBean.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.Message_CountBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class User_Message_CountApi extends BaseApi<Message_CountBean> {

    String userId;

    public User_Message_CountApi( String userId) {
        // Unlike most of these requests, the endpoint comes from a StaticField constant rather
        // than an inline literal.
        super(StaticField.User_Message_Count);
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();

        requestParams.put("UserId", userId);

        return requestParams;
    }

    @Override
    public Message_CountBean parseData(String data) {
        Message_CountBean message_countBean = new Message_CountBean();
        Map<String, Object> map = jsonToMap(data);

        // Both values are cast to String. A numeric JSON value would throw ClassCastException, and
        // an absent key leaves the bean field null.
        String total = (String) map.get("Total");
        String industry = (String) map.get("industry");

        message_countBean.setTotal(total);
        message_countBean.setIndustry(industry);

        return message_countBean;
    }
}
