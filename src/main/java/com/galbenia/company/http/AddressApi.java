/*
 * Fetches data for a given version and hands the raw response text to the caller's callback
 * without parsing it.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

public class AddressApi {
    public static void GetSpaceL(String version, BaseApi.INetCallback<String> callback) {
        BaseApi<String> api = new BaseApi<String>("UjJWMFVSMlYwVTNCaFkyVmZUQQo") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> params = super.getRequestParams();
                params.put("version", version);
                return params;
            }

            @Override
            public String parseData(String response) {
                return response;
            }
        };
        // The callback is attached before execute so that the result has a receiver as soon as the
        // request finishes.
        api.setCallback(callback);
        api.execute();
    }

}
