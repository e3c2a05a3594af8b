/*
 * Searches by keyword under a parent id and returns area entries. The keyword and parent id travel
 * as extra headers, and parseResponse maps each "L" row's first three columns to id, name and
 * code.
 */
package app.api;

import entity.AreaItem;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 关键字搜索
 */
public class KeywordSearchApi extends BaseApi<List<AreaItem>> {

    public String keyword;
    public String parentId;

    public KeywordSearchApi(String keyword, String parentId) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmVUhKdlptVnpjMmx2YmcK");
        this.keyword = keyword;
        this.parentId = parentId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        // The keyword is sent as a header value exactly as given, with no trimming or encoding in
        // this class.
        headers.put("keyword", keyword);
        headers.put("parentid", parentId);
        return headers;
    }

    @Override
    public List<AreaItem> parseResponse(String responseBody) {
        // No status check is made here. A missing "L" throws NullPointerException in the loop, and
        // an empty "L" gives an empty list.
        List<List> result = (List<List>) parseMap(responseBody).get("L");
        List<AreaItem> areaItem = new ArrayList<>();
        for (List p : result) {
            AreaItem a = new AreaItem();
            a.setId((String)p.get(0));
            a.setName((String)p.get(1));
            a.setCode((String)p.get(2));
            areaItem.add(a);
        }
        return areaItem;
    }
}
