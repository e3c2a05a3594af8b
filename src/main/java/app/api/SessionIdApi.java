/*
 * Requests a session id for a user and industry, sending the substr and totalcount values
 * alongside. It returns only the Sid entry of the parsed response.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;

public class SessionIdApi extends BaseApi<String> {
    public String industryId;
    public String userId;
    public String substr;
    public String totalCount;

    public SessionIdApi(String userId, String industryId, String substr, String totalCount) {
        super(ApiUrls.endpointW);
        this.industryId = industryId;
        this.userId = userId;
        this.substr = substr;
        this.totalCount = totalCount;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", userId);
        map.put("IndustryId", industryId);
        map.put("substr", substr);
        map.put("totalcount", totalCount);
        return map;
    }

    @Override
    public String parseResponse(String response) {
        // Sid must be a string or the cast throws ClassCastException; all other response entries
        // are dropped.
        return (String) parseMap(response).get("Sid");
    }
}
