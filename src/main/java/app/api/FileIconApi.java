/*
 * Requests an icon for a file name: the name goes out as the "filename" string parameter, and the
 * request carries its own key, device token and user id as headers. parseResponse returns only the
 * "icon" field of the response map as text.
 */
package app.api;

import app.util.AppPrefs;

import com.galbenia.company.application.App;
import com.galbenia.company.http.BaseApi;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 文件icon
 */
public class FileIconApi extends BaseApi<String> {

    /**
     * Both fields are public and mutable, so a caller can change them after construction and
     * before the request is built.
     */
    public String fileName;
    public String userId;

    public FileIconApi(String fileName, String userId) {
        super("YUhSMGNhSFIwY0hNNkx5OTNkM2R2WVM1cGNHVXViM0puTG1OdUwyRndjQzlWY0d4dllXUklaV0Zr\n" +
                "                                        WlhJdVlYTm9lQQo");
        this.fileName = fileName;
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getStringParams() {
        HashMap<String, String> stringHashMap = super.getStringParams();
        stringHashMap.put("filename", fileName);
        return stringHashMap;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // A fresh map is built here rather than extending super.getHeaders(), so this request
        // sends only these three headers.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("miyao", ApiUrls.secretKey);
        headers.put("Token", AppPrefs.getDevice(App.getInstance()));
        headers.put("uid", userId);
        return headers;
    }

    @Override
    public String parseResponse(String responseBody) {
        Map<String, Object> result = parseMap(responseBody);
        // If the response has no "icon" key, get returns null and toString throws
        // NullPointerException.
        return result.get("icon").toString();
    }
}
