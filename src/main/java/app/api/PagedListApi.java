/*
 * Requests one page of feedback for an id, with a page size, and converts reply rows into
 * FeedbackItem objects. The Base64 content is decoded, and two row entries are each copied to two
 * item fields. The list is returned only when "S" equals "1"; otherwise the result is null.
 */
package app.api;

import android.util.Base64;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.FeedbackItem;

public class PagedListApi extends BaseApi<List<FeedbackItem>> {

    public final String id;
    public final int pageIndex;
    public final String pageSize;

    /**
     * pageSize is a String and sits before the int pageIndex, the reverse of the field order.
     */
    public PagedListApi(String id,String pageSize, int pageIndex) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmUm1WbFpFSmhZMnRmVmpFCg");
        this.id = id;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;

    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("id", id);
        headers.put("pagesize", pageSize);
        headers.put("pageindex", String.valueOf(pageIndex));
        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<FeedbackItem> parseResponse(String result) {
        Map map = parseMap(result);
        // A missing "S" throws NullPointerException here.
        if (map.get("S").equals("1")) {
            List<List<String>> dataItemList = (List<List<String>>) map.get("L");
            List<FeedbackItem> list = new ArrayList<>();
            for (List<String> item : dataItemList) {
                FeedbackItem itemData = new FeedbackItem();

                // Index 0 fills both name and contact, and index 5 fills both industry name and
                // title. A row needs six entries, indices 0 to 5.
                itemData.setName(item.get(0));

                // Entry 1 is Base64 decoded to UTF-8 text; malformed input throws
                // IllegalArgumentException.
                itemData.setContent(new String(Base64.decode(item.get(1),Base64.DEFAULT)));

                itemData.setTime(item.get(2));

                itemData.setType(item.get(3));
                itemData.setId(item.get(4));
                itemData.setIndustryName(item.get(5));
                // The disclosure feed's rows show the company as title and the person who wrote it.
                itemData.setTitle(item.get(5));
                itemData.setContact(item.get(0));
                list.add(itemData);
            }

            return list;
        } else {
            return null;
        }
    }
}
