/*
 * Requests a page of feedback entries for an id, with a caller-chosen page size. When the status
 * "S" is "1", each "L" row becomes a FeedbackItem; otherwise the method returns null.
 */
package com.galbenia.company.http;

import android.util.Base64;

import model.FeedbackItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 领导反馈
 */

public class GetIndustry_FeedBackApi extends BaseApi<List<FeedbackItem>> {
    private final String id;
    private final String pagesize;
    private final int pageindex;


    /**
     * pagesize arrives as text and is sent unchanged, while pageindex is an int converted with
     * String.valueOf.
     */
    public GetIndustry_FeedBackApi(String id, String pagesize, int pageindex) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmUm1WbFpFSmhZMnRmVmpFCg");
        this.id=id;
        this.pageindex=pageindex;
        this.pagesize=pagesize;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params =super.getRequestParams();
        params.put("id",id);
        params.put("pagesize",pagesize);
        params.put("pageindex",String.valueOf(pageindex));
        return params;
    }

    @Override
    public List<FeedbackItem> parseData(String json) {
        Map<String,Object> map=jsonToMap(json);
        // A missing "S" throws NullPointerException, and a status that is not the String "1"
        // returns null.
        if (map.get("S").equals("1")){

            List<List<String>> list= (List<List<String>>) map.get("L");
            List<FeedbackItem> beanList=new ArrayList<>();
            for (List<String> item:list){
                FeedbackItem bean=new FeedbackItem();
                // The row layout here puts the name in column 0 and the id in column 4, unlike the
                // supervision lists, which start with the id.
                bean.setName(item.get(0));
                // Only column 1, the content, is Base64-decoded; the bytes become a String in the
                // default charset, and malformed input throws IllegalArgumentException.
                String source=new String(Base64.decode(item.get(1),Base64.DEFAULT));
                bean.setContent(source);
                bean.setTime(item.get(2));
                bean.setType(item.get(3));
                bean.setId(item.get(4));
                bean.setIndustryName(item.get(5));
                beanList.add(bean);
            }
            return beanList;
        }else {

            return null;
        }
    }
}
