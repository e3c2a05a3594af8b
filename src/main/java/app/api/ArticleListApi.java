/*
 * Loads one page of articles for an id and turns each row of the reply's "L" list into a DataItem
 * with id, title, date and url. Both request values go out as headers, with the page index as
 * decimal text.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.DataItem;

/**
 * 文章列表
 */
public class ArticleListApi extends BaseApi<List<DataItem>> {

    public final String id;
    public final int pageIndex;

    public ArticleListApi(String id, int pageIndex) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmV21sTWFXRnYK");
        this.id = id;
        this.pageIndex = pageIndex;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("id", id);
        headers.put("pageindex", String.valueOf(pageIndex));
        return headers;
    }

    @Override
    public List<DataItem> parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        List<List<String>> esl = (List<List<String>>) map.get("L");
        List<DataItem> items = new ArrayList<>();
        // Rows are positional and need at least four entries. A reply without "L" makes this loop
        // throw NullPointerException instead of returning an empty list.
        for (List<String> strings : esl) {
            DataItem item = new DataItem();
            item.setId(strings.get(0));
            item.setTitle(strings.get(1));
            item.setDate(strings.get(2));
            item.setUrl(strings.get(3));
            items.add(item);
        }
        return items;
    }
}
