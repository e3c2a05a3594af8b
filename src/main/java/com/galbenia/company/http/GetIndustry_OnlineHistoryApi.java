/*
 * Fetches the online monitoring history of one enterprise for a user and maps each reply row into
 * an OnlineBean. getRequestParams adds the user id and sends the enterprise id under
 * "CJIndustryId". parseData reads the "L" array directly and does not test a status field.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.OnlineBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业在线监测
 */

public class GetIndustry_OnlineHistoryApi extends BaseApi<List<OnlineBean>> {
    private final String userid;
    private final String cJIndustryId;

    public GetIndustry_OnlineHistoryApi(String userid, String cJIndustryId){
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmVDI1c2FXNWxTR2x6ZEc5eWVRCg");
        this.userid=userid;
        this.cJIndustryId=cJIndustryId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String,String> params = super.getRequestParams();
        params.put("userid",userid);
        params.put("CJIndustryId",cJIndustryId);
        return params;
    }

    @Override
    public List<OnlineBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        List<List<String>> list= (List<List<String>>) map.get("L");
        List<OnlineBean> beans=new ArrayList<>();
        // Rows are read by position: id, name, standard flag, multiple, time, num. Each row needs
        // at least six entries.
        for (List<String> n : list) {
            OnlineBean bean =new OnlineBean();
            bean.setId(n.get(0));
            bean.setName(n.get(1));
            // Only the exact text "1" counts as meeting the standard. "0", any other text, or null
            // all give false, because TextUtils.equals compares null-safely.
            bean.setStandard(TextUtils.equals("1",n.get(2)));
            bean.setMultiple(n.get(3));
            bean.setTime(n.get(4));
            bean.setNum(n.get(5));
            beans.add(bean);
        }
        return beans;
    }
}
