/*
 * Searches policies one page at a time, filtered by time range, area, keyword and type, and
 * returns PolicyBean summaries. The constructor stores seven values, and getRequestParams sends
 * them all; only the page index is converted from an int. parseData reads rows from "List" rather
 * than "L", and only when "S" is "1"; otherwise it returns null.
 */
package com.galbenia.company.http;

import android.util.Base64;

import com.galbenia.company.bean.PolicyBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 环保政策列表
 */

public class GetPolicyApi extends BaseApi<List<PolicyBean>> {
    private final String start;//开始时间
    private final String end;//结束时间
    private final int pageindex;//页码
    private final String pagesize;//页尺寸
    private final String spaceid;//地区id
    private final String keyword;//关键词
    private final String type;//类型

    public GetPolicyApi(String start, String end, int pageindex, String pagesize, String spaceid, String keyword, String type) {
        super("UjJWMFVSMlYwVUc5c2FXTjUK");
        this.start = start;
        this.end = end;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.spaceid = spaceid;
        this.keyword = keyword;
        this.type = type;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("start", start);
        params.put("end", end);
        params.put("pageindex", String.valueOf(pageindex));
        params.put("pagesize", pagesize);
        params.put("spaceid", spaceid);
        params.put("keyword", keyword);
        params.put("type", type);
        return params;
    }

    @Override
    public List<PolicyBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        if (map.get("S").equals("1")) {
            List<List<String>> list = (List<List<String>>) map.get("List");
            List<PolicyBean> beans = new ArrayList<>();
            // The columns used are id at 0, the Base64 title at 1, type at 5, time at 6 and source
            // at 7. Indexes 2 to 4 are skipped, so each row needs at least eight entries.
            for (List<String> n : list) {
                PolicyBean bean = new PolicyBean();
                bean.setId(n.get(0));
                byte[] b= Base64.decode(n.get(1),Base64.DEFAULT);
                // new String(b) uses the platform default charset, which on Android is UTF-8.
                String title=new String(b);
                bean.setTitle(title);//标题

                bean.setType(n.get(5));
                bean.setTime(n.get(6));//发布时间
                bean.setSource(n.get(7));
                beans.add(bean);
            }
            return beans;
        }
        return null;
    }
}
