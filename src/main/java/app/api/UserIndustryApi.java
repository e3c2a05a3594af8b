/*
 * Requests counts for one user, adding the user id to the base headers under "UserId".
 * parseResponse copies the response's "Total" and "industry" strings into a new Message_CountBean.
 */
package app.api;

import com.galbenia.company.bean.Message_CountBean;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches the total and industry values for one user into a Message_CountBean.
 */
public class UserIndustryApi extends BaseApi<Message_CountBean> {

    public String userId;

    public UserIndustryApi(String userId) {
        super(ApiUrls.userInfoEndpoint);
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        // The header name here is "UserId", differing in case from the "userid" and "uid" headers
        // used by the other requests.
        headers.put("UserId", userId);
        return headers;
    }

    @Override
    public Message_CountBean parseResponse(String responseBody) {
        Message_CountBean messageCountBean = new Message_CountBean();
        Map<String, Object> result = parseMap(responseBody);
        // The keys are case-sensitive: "Total" and "industry". A missing key leaves null on the
        // bean, and a non-string value throws ClassCastException.
        String total = (String) result.get("Total");
        String industry = (String) result.get("industry");
        messageCountBean.setTotal(total);
        messageCountBean.setIndustry(industry);
        return messageCountBean;
    }
}
