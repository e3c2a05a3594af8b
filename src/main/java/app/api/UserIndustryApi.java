package app.api;

import app.bean.MessageCountBean;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches the total and industry values for one user into a MessageCountBean.
 */
public class UserIndustryApi extends BaseApi<MessageCountBean> {

    public String userId;

    public UserIndustryApi(String userId) {
        super(ApiUrls.userInfoEndpoint);
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        // The header name is "UserId", capitalised unlike "userid" in other requests here.
        headers.put("UserId", userId);
        return headers;
    }

    @Override
    public MessageCountBean parseResponse(String responseBody) {
        MessageCountBean messageCountBean = new MessageCountBean();
        Map<String, Object> result = parseMap(responseBody);
        // Missing keys leave the bean fields null rather than failing.
        String total = (String) result.get("Total");
        String industry = (String) result.get("industry");
        messageCountBean.setTotal(total);
        messageCountBean.setIndustry(industry);
        return messageCountBean;
    }
}
