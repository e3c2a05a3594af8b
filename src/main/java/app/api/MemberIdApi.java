/*
 * Sends a member id as the Mid header and returns the response body as the raw string, without
 * parsing it.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;

public class MemberIdApi extends BaseApi<String> {
    public String memberId;

    public MemberIdApi(String memberId) {
        super("UjJWMFZSMlYwVjJGMFpYSkVaWFJoYVd4ZlNXNW1iMWRwYm1SdmR3Cg");
        this.memberId = memberId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("Mid", memberId);
        return map;
    }

    @Override
    public String parseResponse(String result) {
        return result;
    }
}
