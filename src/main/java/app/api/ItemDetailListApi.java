/*
 * Fetches one page of records for an id, sending the id and page index as headers on top of the
 * base ones. parseResponse turns each row of "L" into a RecordItem and Base64-decodes its source
 * column. It returns null unless the status field "S" is "1".
 */
package app.api;

import android.util.Base64;

import app.bean.RecordItem;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemDetailListApi extends BaseApi<List<RecordItem>> {

    public final String id;
    public final int pageIndex;

    public ItemDetailListApi(String id, int pageIndex) {
        super(ApiUrls.endpointQ);
        this.id = id;
        this.pageIndex = pageIndex;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("id", id);
        // The index is sent as its decimal text, so page 3 becomes the header value "3".
        headers.put("pageindex", String.valueOf(pageIndex));
        return headers;
    }

    @Override
    public List<RecordItem> parseResponse(String responseBody) {
        Map<String, Object> result = parseMap(responseBody);
        // Any status other than "1" yields null, so callers must handle null. A response without
        // "S" throws NullPointerException here.
        if (result.get("S").equals("1")) {
            List<List> l = (List<List>) result.get("L");
            List<RecordItem> questionAnswerItems = new ArrayList<>();
            for (List p : l) {
                RecordItem item = new RecordItem();
                item.setId((String) p.get(0));
                item.setType((String) p.get(1));
                // Column 2 is Base64 with DEFAULT flags and is turned into text in the platform
                // default charset. Invalid Base64 throws IllegalArgumentException out of
                // parseResponse.
                item.setSource(new String(Base64.decode((String)p.get(2),Base64.DEFAULT)));
                item.setSymbol((String) p.get(3));
                item.setTime((String) p.get(4));
                questionAnswerItems.add(item);
            }
            return questionAnswerItems;
        }
        return null;
    }
}
