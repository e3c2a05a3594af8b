/*
 * Requests one page of items for an id and industry name and converts reply rows into
 * CompanyNewsItem objects, decoding the Base64 text entries. A list is returned only when "S"
 * equals "1"; any other value yields null, which callers must handle.
 */
package app.api;

import android.util.Base64;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bean.CompanyNewsItem;

public class IndustryListApi extends BaseApi<List<CompanyNewsItem>> {

    public final String id;
    public final String industryName;
    public final int pageIndex;

    public IndustryListApi(String id, String industryName, int pageIndex) {
        super(ApiUrls.endpointM);

        this.id = id;
        this.industryName = industryName;
        this.pageIndex = pageIndex;

    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("id", id);
        // The key "IndustryName" keeps its capitals, unlike "id" and "pageindex".
        headers.put("IndustryName", industryName);
        headers.put("pageindex", String.valueOf(pageIndex));
        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CompanyNewsItem> parseResponse(String result) {
        Map map = parseMap(result);

        // A reply without "S" throws NullPointerException here, since equals is called on its
        // value.
        if (map.get("S").equals("1")) {
            List<List<String>> dataItemList = (List<List<String>>) map.get("L");
            List<CompanyNewsItem> list = new ArrayList<>();
            for (List<String> item : dataItemList) {
                CompanyNewsItem itemData = new CompanyNewsItem();

                // Each row needs at least five entries. Indices 0, 1 and 4 are Base64 and decoded
                // to UTF-8 text, while 2 and 3 are stored raw; malformed Base64 throws
                // IllegalArgumentException.
                itemData.setTitle(new String(Base64.decode(item.get(0), Base64.DEFAULT)));
                itemData.setContent(new String(Base64.decode(item.get(1), Base64.DEFAULT)));


                itemData.setTime(item.get(2));
                itemData.setUrl(item.get(3));

                itemData.setSource(new String(Base64.decode(item.get(4), Base64.DEFAULT)));

                list.add(itemData);
            }

            return list;
        } else {
            return null;
        }
    }
}
