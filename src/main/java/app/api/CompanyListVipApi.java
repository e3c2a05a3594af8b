/*
 * Fetches one page of companies and builds a CompanyListBean, much as the other company list call
 * does, but also picks up the optional "isvip" and "des" reply values. The constructor stores
 * twelve filter and paging values, and getHeaders sends them as headers. parseResponse copies "HC"
 * and "C" and maps each row of "L" by position into a CompanyItem. Fields are public and mutable;
 * getHeaders reads them at call time.
 */
package app.api;

import android.text.TextUtils;

import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompanyListVipApi extends BaseApi<CompanyListBean> {

    public String spaceId, professionId, pageSize, locationSpaceId, inLocationSpace, keyword,
            userId, duserId, sortType,shangshiId,colorLevel;
    public int pageIndex;

    /**
     * colorLevel comes before shangshiId in this signature, the reverse of the field declaration,
     * so callers must follow the parameter list and not the field list.
     */
    public CompanyListVipApi(String spaceId, String professionId, String pageSize, int pageIndex, String locationSpaceId, String inLocationSpace, String keyword, String userId, String duserId, String sortType, String colorLevel, String shangshiId) {
        super("UjJWMFhSMlYwWDBsdVpIVnpkSEo1VEdsemRGOUhURVkK");
        this.spaceId = spaceId;
        this.professionId = professionId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.locationSpaceId = locationSpaceId;
        this.inLocationSpace = inLocationSpace;
        this.keyword = keyword;
        this.userId = userId;
        this.duserId = duserId;
        this.sortType = sortType;
        this.shangshiId = shangshiId;
        this.colorLevel = colorLevel;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Adds twelve entries to the base header map in insertion order. Null fields are stored as
        // null values.
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("spaceid", spaceId);
        headers.put("professionid", professionId);
        headers.put("pagesize", pageSize);
        headers.put("pageindex", String.valueOf(pageIndex));
        headers.put("locationspaceid", locationSpaceId);
        headers.put("inlocationspace", inLocationSpace);
        headers.put("keyword", keyword);
        headers.put("userid", userId);
        headers.put("duserid", duserId);
        headers.put("sorttype", sortType);
        // shangshiId is sent under "shangshiid", whereas the other company list call sends its
        // value under "iswithshangshi".
        headers.put("shangshiid",shangshiId);
        headers.put("colorlevel", colorLevel);
        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompanyListBean parseResponse(String result) {
        Map<String, Object> map = parseMap(result);

        CompanyListBean data = new CompanyListBean();
        List list = new ArrayList<CompanyListBean.CompanyItem>();
        String hc = (String) map.get("HC");
        String c = (String) map.get("C");
        // Both optional values sit behind containsKey, so a reply without "isvip" or "des" leaves
        // those bean fields as the bean set them. A key that is present with a null value still
        // calls the setter with null.
        if(map.containsKey("isvip")){
            String isVip = (String)map.get("isvip");
            data.setIsvip(isVip);
        }

        if(map.containsKey("des")){
            String des = (String)map.get("des");
            data.setDes(des);
        }

        data.setHC(hc);
        data.setC(c);
        // "L" is required; without it the loop throws NullPointerException.
        List<List<String>> dataItemList = (List<List<String>>) map.get("L");


        for (List<String> item : dataItemList) {
            CompanyListBean.CompanyItem itemData = new CompanyListBean.CompanyItem();

            itemData.setId(item.get(0));
            itemData.setName(item.get(1));
            itemData.setCity(item.get(2));
            itemData.setProvince(item.get(3));
            itemData.setRecordYear(item.get(4));
            itemData.setNewTime(item.get(5));
            itemData.setAddTime(item.get(6));
            itemData.setRecordNum(item.get(7));
            itemData.setLat(item.get(8));
            itemData.setLng(item.get(9));
            //是否收藏
            String focus = item.get(10);
            // True only for an entry 10 of exactly "1". Empty, null or any other text gives false.
            if (TextUtils.isEmpty(focus)) {
                itemData.setIsFocus(false);
            } else {
                itemData.setIsFocus((TextUtils.equals("1", item.get(10))));
            }
            itemData.setScore(item.get(11));
            itemData.setColorLevel(item.get(12));

            itemData.setIsFeedBack(item.get(13));
            itemData.setDbId(item.get(14));
            itemData.setIsMessage(TextUtils.equals("1",item.get(15)));
            itemData.setYear(item.get(16));
            // Only indices 0 to 17 are read, so each row needs at least 18 entries. Anything after
            // index 17 is ignored, unlike the other list call, which also reads indices 18 to 22
            // when present.
            itemData.setIsShangshi(TextUtils.equals("1",item.get(17)));


            list.add(itemData);

        }
        // The list is attached only after all rows are mapped, so an exception on one row returns
        // nothing.
        data.setList(list);

        return data;
    }
}
