package api;

import app.api.IndustryListApi2;

/**
 * 在线监测列表: the online items of one user and company, the request of IndustryListApi2
 * (userid, CJIndustryId).
 */
public class OnlineListApi extends IndustryListApi2 {

    public OnlineListApi(String userId, String industryId) {
        super(userId, industryId);
    }
}
