/*
 * Fetches the list of message levels, sending no parameters beyond the base ones. Each "L" row
 * becomes a LevelBean built from its id and name columns.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.LevelBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息分类 --- 级别
 */

public class GetGzindustry_Message_JiBieApi extends BaseApi<List<LevelBean>> {
    public GetGzindustry_Message_JiBieApi() {
        super("UjJWMFJSMlYwUjNwcGJtUjFjM1J5ZVY5TlpYTnpZV2RsWDBwcFFtbGwK");

    }

    /**
     * This override adds nothing, so the request carries exactly the base parameters.
     */
    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        return params;
    }

    @Override
    public List<LevelBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> list = (List<List<String>>) map.get("L");
        ArrayList<LevelBean> beans = new ArrayList<>();
        // A missing "L" key throws NullPointerException, and each row needs at least two entries.
        for (List<String> item : list) {
            LevelBean companyItem = new LevelBean();
            companyItem.id=item.get(0);
            companyItem.name=item.get(1);
            beans.add(companyItem);
        }
        return beans;
    }


}
