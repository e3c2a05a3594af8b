/*
 * Fetches a page of records for a user and id with a caller-chosen page size. All four values are
 * added to the base headers. parseResponse reads nine positional columns per "L" row into a
 * RecordItem, decoding the source column from Base64, and returns null when "S" is not "1".
 */
package app.api;

import android.util.Base64;

import app.bean.RecordItem;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemPageApi extends BaseApi<List<RecordItem>> {

    public final String id;
    public final int pageIndex;
    /**
     * Held as text and sent unchanged, unlike pageIndex, which is converted from int in
     * getHeaders.
     */
    public final String pageSize;
    public final String userId;

    public ItemPageApi(String userId, String id, int pageIndex, String pageSize) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmVW1WamIzSmtXV1ZoY25OZlZnCg");
        this.userId = userId;
        this.id = id;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("userid", userId);
        headers.put("id", id);
        headers.put("pageindex", String.valueOf(pageIndex));
        // A null pageSize is put into the header map as null; what happens to it afterwards
        // depends on how the base class sends headers.
        headers.put("pagesize", pageSize);
        return headers;
    }

    @Override
    public List<RecordItem> parseResponse(String responseBody) {
        Map<String, Object> result = parseMap(responseBody);
        // Returns null for any status other than "1". A response without "S" throws
        // NullPointerException.
        if (result.get("S").equals("1")) {
            List<List> l = (List<List>) result.get("L");
            List<RecordItem> questionAnswerItems = new ArrayList<>();
            // Columns are read by position from 0 to 8, so a row with fewer than nine entries
            // throws IndexOutOfBoundsException.
            for (List p : l) {
                RecordItem item = new RecordItem();
                item.setId((String) p.get(0));
                item.setCid((String) p.get(1));
                item.setYear((String) p.get(2));
                item.setTime((String) p.get(3));
                // Here the Base64 source is at index 4, decoded with DEFAULT flags into a String
                // in the platform default charset.
                item.setSource(new String(Base64.decode((String)p.get(4),Base64.DEFAULT)));
                item.setType((String)p.get(5));
                item.setName((String) p.get(6));
                item.setSymbol((String) p.get(7));
                item.setMoney((String) p.get(8));
                questionAnswerItems.add(item);
            }
            return questionAnswerItems;
        }
        return null;
    }
}
