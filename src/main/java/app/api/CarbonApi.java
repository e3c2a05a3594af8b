/*
 * Sends a user id, an industry id, and power and coal figures as headers, and returns the "carbon"
 * value from the reply. Unlike most requests here, it takes its endpoint from ApiUrls.endpointT.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.Map;

public class CarbonApi extends BaseApi<String> {

    public String userId;
    public String industryId;
    public String power;
    public String coal;

    public CarbonApi(String userId, String industryId, String power, String coal) {
        super(ApiUrls.endpointT);
        this.userId = userId;
        this.industryId = industryId;
        this.power = power;
        this.coal = coal;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("UserId", userId);
        headers.put("IndustryId", industryId);
        headers.put("Power", power);
        headers.put("Coal", coal);
        return headers;
    }

    @Override
    public String parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        // Returns null when the key is absent, and throws ClassCastException when the value is not
        // a String.
        return (String) map.get("carbon");
    }
}
