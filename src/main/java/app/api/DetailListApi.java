/*
 * Requests one page of entries for an id and converts the reply rows into DetailItem objects.
 * parseResponse builds the list only when the reply's "S" equals "1"; otherwise it returns null.
 * Callers must therefore handle null as well as an empty list.
 */
package app.api;

import android.util.Base64;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bean.DetailItem;

public class DetailListApi extends BaseApi<List<DetailItem>> {

    public final String id;
    public final int pageIndex;

    public DetailListApi(String id, int pageIndex) {
        super(ApiUrls.endpointO);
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
    public List<DetailItem> parseResponse(String result) {
        Map map = parseMap(result);
        // "S" must be present, because equals is called on its value and a missing key throws
        // NullPointerException. The comparison is with the string "1", so a numeric 1 does not
        // match.
        if (map.get("S").equals("1")) {
            List<List<String>> dataItemList = (List<List<String>>) map.get("L");
            List<DetailItem> list = new ArrayList<>();
            for (List<String> item : dataItemList) {
                DetailItem itemData = new DetailItem();

                // Each row needs at least seven entries, read from index 0 to 6.
                itemData.setId(item.get(0));
                itemData.setTitle(item.get(1));
                // Entry 2 is decoded from Base64 with the DEFAULT flag, and the bytes become a
                // String in the platform charset, which is UTF-8 on Android. Malformed Base64
                // makes decode throw IllegalArgumentException.
                itemData.setContent(new String(Base64.decode(item.get(2), Base64.DEFAULT)));

                itemData.setType(item.get(3));

                itemData.setTime(item.get(4));
                itemData.setCompanyId(item.get(5));
                itemData.setCompanyName(item.get(6));

                list.add(itemData);
            }

            return list;
        } else {
            return null;
        }
    }
}
