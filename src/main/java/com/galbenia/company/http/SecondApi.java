/*
 * Fetches a count from the server in a single static call. An anonymous BaseApi builds its whole
 * parameter map itself, and Gson maps the reply onto a SecondCountBean. setCallback is called
 * before execute, so the callback is attached by the time the request is started.
 */
package com.galbenia.company.http;

import com.galbenia.company.application.App;
import com.galbenia.company.bean.SecondCountBean;
import app.util.TimeUtils;
import com.galbenia.company.util.PreferenceUtil;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class SecondApi {

    public static void getSecond(BaseApi.INetCallback<SecondCountBean> callback){
        BaseApi api = new BaseApi<SecondCountBean>("UjJWMFVSMlYwVTJWamIyNWtRMjkxYm5RCg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                // The map starts empty instead of from super.getRequestParams(), so only three
                // fields are sent: the shared key, the device id as Token, and the current time
                // string.
                LinkedHashMap<String, String>  requestParams = new LinkedHashMap<>();
                requestParams.put("miyao", StaticField.MIYAO);
                requestParams.put("Token", PreferenceUtil.getDeviceId(App.getInstance()));
                requestParams.put("str", TimeUtils.getCurrentTimeString());
                return requestParams;
            }

            @Override
            public SecondCountBean parseData(String data) {

                Gson gson = new Gson();
                SecondCountBean secondCountBean = gson.fromJson(data, SecondCountBean.class);

                return secondCountBean;
            }
        };
        api.setCallback(callback);
        api.execute();
    }
}
