/*
 * Sends twelve search values as request headers and returns the reply rows as a plain list. No
 * page-level values such as "HC" are kept. Each row must hold at least ten entries, since indices
 * 0 to 9 are read with no size check.
 */
package app.api;

import android.text.TextUtils;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.galbenia.company.bean.CompanyDynamicBean;

/**
 * Searches companies with paging and filters and maps each row of "L" by position into a
 * CompanyDynamicBean.
 */
public class CompanySearchApi extends BaseApi<List<CompanyDynamicBean>> {

    public String userId, sortType, pageSize, keyword, spaceId, groupId, jibieId, typeId, start, end, period;
    public int pageIndex;


    /**
     * The int pageIndex is the second parameter, between userId and sortType, so string arguments
     * shifted by one slot still compile but land on the wrong headers.
     */
    public CompanySearchApi(String userId, int pageIndex, String sortType, String pageSize, String keyword, String spaceId, String groupId, String jibieId, String typeId, String start, String end, String period) {
        super("UjJWMFJSMlYwUjNwcGJtUjFjM1J5ZVY5TlpYTnpZV2RsCg");
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.sortType = sortType;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.spaceId = spaceId;
        this.groupId = groupId;
        this.jibieId = jibieId;
        this.typeId = typeId;
        this.start = start;
        this.end = end;
        this.period = period;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("userid", userId);
        headers.put("pageindex", String.valueOf(pageIndex));
        headers.put("sorttype", sortType);
        headers.put("pagesize", pageSize);
        headers.put("keyword", keyword);
        headers.put("spaceid", spaceId);
        headers.put("groupid", groupId);
        headers.put("jibieid", jibieId);
        headers.put("typeid", typeId);
        headers.put("start", start);
        headers.put("end", end);
        // period goes out under "zhouqi"; every other header key here is the lower-cased field
        // name.
        headers.put("zhouqi", period);

        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CompanyDynamicBean> parseResponse(String result) {
        Map map = parseMap(result);

        CompanyDynamicBean itemData = new CompanyDynamicBean();
        // "L" must be present; a missing key makes the loop throw NullPointerException.
        List<List<String>> dataItemList = (List<List<String>>) map.get("L");
        List<CompanyDynamicBean> list = new ArrayList<>();
        for (List<String> item : dataItemList) {
            // A new bean is made for every row, so each list element is a distinct object.
            itemData = new CompanyDynamicBean();
            itemData.setId(item.get(0));
            itemData.setCompanyName(item.get(1));
            itemData.setArea(item.get(2));
            itemData.setSendTime(item.get(3));
            itemData.setDesc(item.get(4));
            itemData.setType(item.get(5));
            itemData.setLevel(item.get(6));
            itemData.setLevelId(item.get(7));
            itemData.setCompanyId(item.get(8));
            // The read flag is the negation of the test. An entry 9 of "1" gives false, and any
            // other value, including null, gives true.
            itemData.setRead((!TextUtils.equals("1", item.get(9))));


            list.add(itemData);

        }

        // An empty "L" yields an empty list, never null.
        return list;
    }
}
