/*
 * Registers a push token for a city with the server at ApiUrls.endpointF. Besides the base
 * headers, it adds the city id, a device id read from AppPrefs, a fixed type, the app version, the
 * push type and the token. The result is the inherited response field, not a decode of the reply
 * string.
 */
package com.galbenia.company.http;

import com.galbenia.company.application.App;

import java.util.LinkedHashMap;

import app.api.ApiUrls;
import app.util.AppPrefs;
import app.util.AppUtils;

/**
 * Push注册接口
 */


public class PushRegisterApi extends BaseApi<BaseApi.Response> {
    public String cityId;
    public String pushToken;
    public int pushType;

    public PushRegisterApi(String cityId, String pushToken, int pushType) {
        super(ApiUrls.endpointF);
        this.cityId = cityId;
        this.pushToken = pushToken;
        this.pushType = pushType;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("Cityid", cityId);
        // The device id and version are read each time getHeaders runs, not stored at
        // construction.
        headers.put("Device", AppPrefs.getDevice(App.getInstance()));
        // This value is always the literal 1, whatever pushType holds.
        headers.put("type", "1");
        headers.put("version", AppUtils.getVersionName(App.getInstance()));//app版本信息
        // The int is sent as its decimal text, so a pushType of 2 becomes the string "2".
        headers.put("PushType", String.valueOf(pushType));
        headers.put("PushToken", pushToken);
        return headers;
    }

    @Override
    public Response parseResponse(String response) {
        return this.response;
    }
}
