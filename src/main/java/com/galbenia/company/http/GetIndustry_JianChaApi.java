/*
 * Requests a page of inspection records for an id and converts each "L" row into a RecordItem. The
 * endpoint name comes from StaticField. parseData builds the list only when the status "S" equals
 * "1"; otherwise it returns null.
 */
package com.galbenia.company.http;

import android.util.Base64;

import app.bean.RecordItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 领导批示 ---监督检查 获取监督检查中显示的年份信息
 */

public class GetIndustry_JianChaApi extends BaseApi<List<RecordItem>> {
    private final String id;
    private final int pageindex;

    public GetIndustry_JianChaApi(String id, int pageindex) {
        super(StaticField.GetIndustry_JianCha);
        this.id=id;
        this.pageindex=pageindex;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("id", id);
        params.put("pageindex", String.valueOf(pageindex));
        return params;
    }

    @Override
    public List<RecordItem> parseData(String json) {

        Map<String,Object> map=jsonToMap(json);
        // A missing "S" throws NullPointerException, and a status that is not the String "1"
        // returns null instead of a list.
        if (map.get("S").equals("1")){

            List<List<String>> list= (List<List<String>>) map.get("L");
            List<RecordItem> beanList=new ArrayList<>();
            for (List<String> item:list){
                RecordItem bean=new RecordItem();
                bean.setId(item.get(0));
                bean.setYear(item.get(1));
                // Column 2 is Base64-decoded into a String with the default charset; malformed
                // input throws IllegalArgumentException and aborts the whole parse.
                String source=new String(Base64.decode(item.get(2),Base64.DEFAULT));
                bean.setSource(source);
                bean.setType(item.get(3));
                bean.setTime(item.get(4));
                beanList.add(bean);
            }
            return beanList;
        }else {

            return null;
        }
    }


}
