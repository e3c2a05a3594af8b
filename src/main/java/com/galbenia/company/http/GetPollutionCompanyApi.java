/*
 * Requests data for one enterprise and index on behalf of a user and returns the reply as a
 * generic map instead of a typed bean. Gson parses the whole body using defaultType. Any parse
 * error is printed, and null is returned.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class GetPollutionCompanyApi extends BaseApi<HashMap<String, Object>> {

    private final String IndustryId;
    private final String IndexId;
    private final String userId;

    /**
     * The anonymous TypeToken subclass keeps the generic HashMap<String, Object> type available at
     * runtime, which Gson needs to build the map. Numbers in the reply come back as Double.
     */
    Type defaultType = new TypeToken<HashMap<String, Object>>() {
    }.getType();

    public GetPollutionCompanyApi(String IndustryId, String IndexId, String userId) {

        super("U1c1a2RTVzVrZFhOMGNubGZRMjl1ZEdWdWRBCg");
        this.IndustryId = IndustryId;
        this.IndexId = IndexId;
        this.userId = userId;
    }


    @Override
    public LinkedHashMap<String, String> getRequestParams() {

        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("CJIndustryId",IndustryId);
        params.put("IndexId", IndexId);
        params.put("UserId", userId);

        return params;
    }

    @Override
    public HashMap<String, Object> parseData(String dataString) {

        HashMap<String, Object> hashMap = null;

        try {
            Gson gson = new Gson();
             hashMap = gson.fromJson(dataString, defaultType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hashMap;
    }

}
