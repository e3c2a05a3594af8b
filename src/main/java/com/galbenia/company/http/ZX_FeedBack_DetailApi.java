/*
 * Fetches one feedback entry by its id and returns the reply's "L" list of strings as it is,
 * without mapping it to a bean.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//反馈详情
public class ZX_FeedBack_DetailApi extends BaseApi<List<String>> {
    String id;//历史数据id

    public ZX_FeedBack_DetailApi(String id) {
        super("V2xoZlJXbGhmUm1WbFpFSmhZMnRmUkdWMFlXbHMK");
        this.id = id;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("id",id);
        return param;
    }

    @Override
    public List<String> parseData(String result) {
        Map<String, Object> map = jsonToMap(result);
        // Callers must read the strings by position. A reply without "L" returns null.
        List<String> newlist = (List<String>) map.get("L");

        return newlist;
    }
}
