/*
 * Fetches the due-diligence checklist for the environmental risk card. No request values are added
 * beyond BaseApi's own. parseData turns each row under L into an IndexDoubtsCardBean holding an id
 * and two descriptions.
 */
package com.galbenia.company.http;

import android.util.Log;

import com.galbenia.company.bean.IndexDoubtsCardBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//企业监测>环境风险评估>环境风险评估卡公司评估卡尽职调查清单
public class Industrydetail_huanjingfenxian_shiyiApi extends BaseApi<List<IndexDoubtsCardBean>> {


    public Industrydetail_huanjingfenxian_shiyiApi() {
        super("YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZmFIVmhibXBwYm1kbVpXNTRhV0Z1WDNOb2FYbHAK");
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        // The base parameters are returned unchanged.
        LinkedHashMap<String, String> params = super.getRequestParams();

        return params;
    }

    @Override
    public List<IndexDoubtsCardBean> parseData(String jsonStr) {

        // Logging happens before parsing, so the raw reply is written even when the steps below
        // throw.
        Log.e("kjk","json==="+jsonStr);

        Map<String, Object> map = jsonToMap(jsonStr);

        // A missing L makes the loop below throw NullPointerException.
        List<List<String>> L = (List<List<String>>) map.get("L");

        List<IndexDoubtsCardBean> list = new ArrayList<>();
        // Each row needs at least three entries. The list keeps row order and is empty, not null,
        // when L is empty.
        for (List<String> item : L) {
            IndexDoubtsCardBean bean = new IndexDoubtsCardBean();
            bean.setId(item.get(0));
            bean.setDesc(item.get(1));
            bean.setDesc1(item.get(2));

            list.add(bean);

        }

        return list;
    }
}
