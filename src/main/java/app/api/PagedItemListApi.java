/*
 * Requests one page of records for an id and converts the reply rows into RecordItem objects,
 * decoding one Base64 entry per row. The list comes back only when "S" equals "1"; any other value
 * yields null.
 */
package app.api;

import android.util.Base64;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bean.RecordItem;

public class PagedItemListApi extends BaseApi<List<RecordItem>> {

    public final String id;
    public final int pageIndex;

    public PagedItemListApi(String id, int pageIndex) {
        super(ApiUrls.endpointP);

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
    @SuppressWarnings("unchecked")
    public List<RecordItem> parseResponse(String result) {
        Map map = parseMap(result);
        // A reply without "S" throws NullPointerException, because equals is called on its value.
        if (map.get("S").equals("1")) {
            List<List<String>> dataItemList = (List<List<String>>) map.get("L");
            List<RecordItem> list = new ArrayList<>();
            for (List<String> item : dataItemList) {
                RecordItem itemData = new RecordItem();

                // Each row needs at least five entries, from index 0 to 4.
                itemData.setId(item.get(0));
                itemData.setYear(item.get(1));

                // Entry 2 is decoded from Base64 into UTF-8 text; malformed input makes decode
                // throw IllegalArgumentException.
                itemData.setSource(new String(Base64.decode(item.get(2),Base64.DEFAULT)));

                itemData.setType(item.get(3));
                itemData.setTime(item.get(4));

                list.add(itemData);
            }

            return list;
        } else {
            return null;
        }
    }
}
