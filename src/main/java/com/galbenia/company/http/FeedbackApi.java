/*
 * Sends user feedback text with device details: getHeaders adds the user id, message, platform,
 * model, OS build text and app version to the inherited headers, and parseResponse returns the
 * inherited response field.
 */
package com.galbenia.company.http;

import android.os.Build;

import app.util.AppUtils;

import com.galbenia.company.application.App;

import java.util.LinkedHashMap;

public class FeedbackApi extends BaseApi<BaseApi.Response> {
    public String userId;
    public String message;

    public FeedbackApi(String userId, String message) {
        super("VlhObGNWWE5sY2tabFpXUkNZV05yCg");
        this.userId = userId;
        this.message = message;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", userId);
        map.put("Message", message);
        map.put("IOSOrAndroid", "Android");
        map.put("System", Build.MODEL);
        // Release and display strings are joined with no separator, so "13" and "ABC" give
        // "13ABC".
        map.put("Version", Build.VERSION.RELEASE + Build.DISPLAY);
        map.put("AppVersion", AppUtils.getVersionName(App.getInstance()));
        map.put("Location", "");
        return map;
    }

    @Override
    public Response parseResponse(String data) {
        return response;
    }
}
