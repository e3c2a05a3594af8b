/*
 * Requests a card for an industry id, a user, a buying user and an isBuy value, all sent as
 * headers. Unlike the other calls, it binds the whole JSON reply straight onto a RiskCardBean with
 * Gson instead of reading a parsed map.
 */
package app.api;

import com.galbenia.company.bean.RiskCardBean;
import com.galbenia.company.http.BaseApi;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class RiskCardApi extends BaseApi<RiskCardBean> {

    public String industryId, userId, buyUserId, isBuy;

    public RiskCardApi(String industryId, String userId, String buyUserId, String isBuy) {
        super("YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZmFIVmhibXBwYm1kbVpXNTRhV0Z1WDNCcGJtZG5kV3Ro");
        this.industryId = industryId;
        this.userId = userId;
        this.buyUserId = buyUserId;
        this.isBuy = isBuy;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("industryid", industryId);
        headers.put("userid", userId);
        headers.put("buyuserid", buyUserId);
        headers.put("isbuy", isBuy);
        return headers;
    }


    @Override
    @SuppressWarnings("unchecked")
    public RiskCardBean parseResponse(String result) {
        // Gson matches JSON names to the bean's fields: keys with no matching field are ignored,
        // and absent ones keep their defaults. Malformed JSON throws JsonSyntaxException, and an
        // empty reply makes fromJson return null.
        RiskCardBean bean = new Gson().fromJson(result, RiskCardBean.class);

        return bean;
    }
}
