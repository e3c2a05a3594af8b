/*
 * Fetches one page of AccidentItem rows for an id, passing the id and page index as extra headers.
 * parseResponse reads ten positional columns from each "L" row and Base64-decodes the issue tip.
 * It returns null when the status field "S" is not "1".
 */
package app.api;

import android.util.Base64;

import app.bean.AccidentItem;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemListApi extends BaseApi<List<AccidentItem>> {

    public final String id;
    public final int pageIndex;

    public ItemListApi(String id, int pageIndex) {
        super(ApiUrls.pageListEndpoint);
        this.id = id;
        this.pageIndex = pageIndex;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("id", id);
        // The int page index becomes decimal text, for example 0 becomes "0".
        headers.put("pageindex", String.valueOf(pageIndex));
        return headers;
    }

    @Override
    public List<AccidentItem> parseResponse(String responseBody) {
        Map<String, Object> result = parseMap(responseBody);
        // A status other than "1" returns null rather than an empty list. A missing "S" throws
        // NullPointerException.
        if (result.get("S").equals("1")) {
            List<List> l = (List<List>) result.get("L");
            List<AccidentItem> questionAnswerItems = new ArrayList<>();
            // Each row needs at least ten entries, from index 0 to 9. A shorter row throws
            // IndexOutOfBoundsException and aborts the whole page.
            for (List p : l) {
                AccidentItem item = new AccidentItem();
                item.setId((String) p.get(0));
                item.setTitle((String) p.get(1));
                // Only column 2 is Base64-decoded, using DEFAULT flags and the platform default
                // charset. The other columns are cast straight to String.
                item.setIssueTip(new String(Base64.decode((String)p.get(2),Base64.DEFAULT)));
                item.setType((String) p.get(3));
                item.setHappenTime((String) p.get(4));
                item.setStatus((String) p.get(5));
                item.setTime((String) p.get(6));
                item.setUserId((String) p.get(7));
                item.setEnvironmentalLevel((String) p.get(8));
                item.setEmergencyLevel((String) p.get(9));
                questionAnswerItems.add(item);
            }
            return questionAnswerItems;
        }
        return null;
    }
}
