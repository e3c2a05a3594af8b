/*
 * Lists online records for one user and industry. Both ids are added to the base headers, and
 * parseResponse maps each positional row of the response's "L" array into an OnlineItem.
 */
package app.api;

import android.text.TextUtils;

import app.bean.OnlineItem;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IndustryListApi2 extends BaseApi<List<OnlineItem>> {

    public final String userId;
    public final String industryId;

    public IndustryListApi2(String userId, String industryId) {
        super("UjJWMFNSMlYwU1c1a2RYTjBjbmxmVDI1c2FXNWxTR2x6ZEc5eWVRCg");
        this.userId = userId;
        this.industryId = industryId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Adds to the base headers rather than replacing them, so any headers the base class
        // supplies are still sent.
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("userid", userId);
        headers.put("CJIndustryId", industryId);
        return headers;
    }

    @Override
    public List<OnlineItem> parseResponse(String responseBody) {
        // "L" is a list of rows read by position: id, name, online flag, type, time, remark. A
        // missing "L" makes the loop throw NullPointerException, and a row shorter than six
        // entries throws IndexOutOfBoundsException.
        List<List> result = (List<List>) parseMap(responseBody).get("L");
        List<OnlineItem> onlineItems = new ArrayList<>();
        for (List p : result) {
            OnlineItem onlineItem = new OnlineItem();
            onlineItem.setId((String) p.get(0));
            onlineItem.setName((String) p.get(1));
            // The item is online only when column 2 equals "1"; TextUtils.equals returns false for
            // a null value instead of throwing.
            onlineItem.setOnline(TextUtils.equals("1", (CharSequence) (p.get(2))));
            onlineItem.setType((String) p.get(3));
            onlineItem.setTime((String) p.get(4));
            onlineItem.setRemark((String) p.get(5));
            onlineItems.add(onlineItem);
        }
        return onlineItems;
    }
}
