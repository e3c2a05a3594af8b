/*
 * Submits user feedback. The user id and message are added to the base parameters along with the
 * platform name, device model, OS release and build, app version name and a location field.
 * parseData returns the inherited resp field without reading the reply.
 */
package com.galbenia.company.http;

import android.os.Build;

import com.galbenia.company.application.App;
import app.util.AppUtils;

import java.util.LinkedHashMap;

public class UserFeedbackApi extends BaseApi<BaseApi.Response> {

    String userid;

    String content;

    public UserFeedbackApi(String userid, String content) {
        super("VlhObGNWWE5sY2tabFpXUkNZV05yCg");
        this.userid = userid;
        this.content = content;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();

        requestParams.put("UserId", userid);
        requestParams.put("Message", content);
        requestParams.put("IOSOrAndroid", "Android");
        requestParams.put("System", Build.MODEL);
        // The release and the build display string are joined with no separator. For example, "13"
        // and "TQ3A" become "13TQ3A".
        requestParams.put("Version", Build.VERSION.RELEASE + Build.DISPLAY);
        // The version name is looked up from the application instance each time parameters are
        // built.
        requestParams.put("AppVersion", AppUtils.getVersionName(App.getInstance()));
        requestParams.put("Location", "");
        return requestParams;
    }

    @Override
    public Response parseData(String data) {
        return resp;
    }
}
