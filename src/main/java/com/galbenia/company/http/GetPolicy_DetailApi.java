/*
 * Fetches the full text of one policy by id and returns it as a single PolicyBean. The reply is
 * read as a flat object, and its title, time, content and source are copied as strings. Each of
 * these keys must be present, because toString is called on the value directly.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.PolicyBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 环保法规详细
 */

public class GetPolicy_DetailApi extends BaseApi<PolicyBean> {

    private final String id;

    public GetPolicy_DetailApi(String id){
        super("UjJWMFVSMlYwVUc5c2FXTjVYMFJsZEdGcGJBCg");
        this.id = id;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("id",id);
        return params;
    }

    @Override
    public PolicyBean parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        PolicyBean policyBean = new PolicyBean();
        policyBean.setTitle(map.get("Title").toString());//标题
        policyBean.setTime(map.get("Time").toString());//发布时间
        policyBean.setContent(map.get("Content").toString());//内容
        policyBean.setSource(map.get("Source").toString());//来源
        return policyBean;
    }
}
