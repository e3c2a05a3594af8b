/*
 * Sends the city, push token and push type to the server, together with the device ID and the app
 * version, both read through App.getInstance(). The constructor only stores the values, and
 * getRequestParams adds them to the base map. parseData does not read the reply and returns the
 * inherited resp.
 */
package com.galbenia.company.http;

import com.galbenia.company.application.App;
import com.galbenia.company.util.PreferenceUtil;
import app.util.AppUtils;

import java.util.LinkedHashMap;

public class BindCityAndTokenApi extends BaseApi<BaseApi.Response> {

    String cityId;
    String token;
    int pushType;

    public BindCityAndTokenApi(String cityId, String token, int pushType) {
        super(StaticField.BindTokenAndCity);
        this.cityId = cityId;
        this.token = token;
        this.pushType = pushType;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("Cityid", cityId);
        params.put("Device", PreferenceUtil.getDeviceId(App.getInstance()));
        // 1 安卓
        params.put("type", "1");
        params.put("version", AppUtils.getVersionName(App.getInstance()));
        // pushType goes out as decimal text, so 2 becomes "2".
        params.put("PushType", String.valueOf(pushType));
        params.put("PushToken", token);
        return params;
    }

    @Override
    public Response parseData(String json) {

        return resp;
    }
}
