/*
 * Uploads a profile picture. The local path goes into the string parameters under filename. The
 * request parameters are built with the shared key, the device id and the user id. The icon field
 * of the reply is returned as a string.
 */
package com.galbenia.company.http;

import com.galbenia.company.application.App;
import com.galbenia.company.util.PreferenceUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class UploadHeaderImageApi extends BaseApi<String> {

    String filePath;

    String userId;

    public UploadHeaderImageApi(String filePath, String userId) {
        super("YUhSMGNhSFIwY0hNNkx5OTNkM2R2WVM1cGNHVXViM0puTG1OdUwyRndjQzlWY0d4dllXUklaV0Zr\n" +
                "                                        WlhJdVlYTm9lQQo");
        this.filePath = filePath;
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> fileName = super.getStringParams();
        fileName.put("filename", filePath);
        return fileName;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        // A new map is used instead of super's, so none of the base request parameters are
        // included.
        LinkedHashMap<String, String>  requestParams = new  LinkedHashMap<>();
        requestParams.put("miyao", StaticField.MIYAO);
        requestParams.put("Token", PreferenceUtil.getDeviceId(App.getInstance()));
        requestParams.put("uid", userId);
        return requestParams;
    }

    @Override
    public String parseData(String data) {
        Map<String, Object> map = jsonToMap(data);
        // A reply without an icon key throws NullPointerException here.
        String icon = map.get("icon").toString();
        return icon;
    }
}
