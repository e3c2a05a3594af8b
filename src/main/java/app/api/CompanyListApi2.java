/*
 * Fetches one page of a company list. The constructor stores the filter and paging values, and
 * getHeaders sends each one as a request header on top of the base headers. parseResponse turns
 * the reply map into a CompanyListBean: the "HC" and "C" strings go onto the bean as they are, and
 * each row of "L" becomes a CompanyItem read by position. The fields are public and not final, and
 * getHeaders reads them only when it is called, so a caller who changes them before then sends the
 * new values.
 */
package app.api;

import android.text.TextUtils;

import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompanyListApi2 extends BaseApi<CompanyListBean> {

    public String spaceId, professionId, pageSize, locationSpaceId, inLocationSpace, keyword,
            userId, duserId, sortType,withShangshi,colorLevel;
    public int pageIndex;

    /**
     * Callers pass arguments by position. colorLevel comes before withShangshi here, the reverse
     * of the field declaration, so swapping the last two arguments sends each value under the
     * other header.
     */
    public CompanyListApi2(String spaceId, String professionId, String pageSize, int pageIndex, String locationSpaceId, String inLocationSpace, String keyword, String userId, String duserId, String sortType, String colorLevel,String withShangshi) {
        super(ApiUrls.endpointT);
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
        this.withShangshi = withShangshi;
        this.colorLevel = colorLevel;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Starts from the map BaseApi returns and adds twelve entries. LinkedHashMap keeps
        // insertion order and stores a null field as a null value instead of skipping it; putting
        // a key the base map already has replaces its value but keeps its position.
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("spaceid", spaceId);
        headers.put("professionid", professionId);
        headers.put("pagesize", pageSize);
        // pageIndex is the only int field, so it is turned into text here; for example, 3 becomes
        // "3".
        headers.put("pageindex", String.valueOf(pageIndex));
        headers.put("locationspaceid", locationSpaceId);
        headers.put("inlocationspace", inLocationSpace);
        headers.put("keyword", keyword);
        headers.put("userid", userId);
        headers.put("duserid", duserId);
        headers.put("sorttype", sortType);
        headers.put("iswithshangshi",withShangshi);
        headers.put("colorlevel", colorLevel);
        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompanyListBean parseResponse(String result) {
        Map<String, Object> map = parseMap(result);

        CompanyListBean data = new CompanyListBean();
        List list = new ArrayList<CompanyListBean.CompanyItem>();
        // The casts require "HC" and "C" to be strings when present. A missing key gives null,
        // which is stored unchanged.
        String hc = (String) map.get("HC");
        String c = (String) map.get("C");


        data.setHC(hc);
        data.setC(c);
        // The reply must carry a list under "L". If that key is missing, the loop below throws
        // NullPointerException.
        List<List<String>> dataItemList = (List<List<String>>) map.get("L");


        // Rows are read by fixed position. Every index from 0 to 22 is read, and indices 18 to 22
        // sit behind size checks.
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
            // The result is true only when entry 10 is exactly "1". "1" gives true, while "0", ""
            // or null give false.
            if (TextUtils.isEmpty(focus)) {
                itemData.setIsFocus(false);
            } else {
                itemData.setIsFocus((TextUtils.equals("1", item.get(10))));
            }
            itemData.setScore(item.get(11));
            itemData.setColorLevel(item.get(12));

            itemData.setIsFeedBack(item.get(13));
            itemData.setDbId(item.get(14));
            // Entries 15 and 17 use the same test, so any value other than "1" becomes false.
            itemData.setIsMessage(TextUtils.equals("1",item.get(15)));
            itemData.setYear(item.get(16));
            itemData.setIsShangshi(TextUtils.equals("1",item.get(17)));
            // Each row must have at least 18 entries, because indices 0 to 17 are read unchecked.
            // A row of exactly 18 skips all five optional setters. A row of 21 sets message, level
            // id and credit level colour, but leaves RishLevel and industry unset.
            if(item.size() > 18){
                itemData.setMessage(item.get(18));
            }
            if(item.size() > 20){
                itemData.setLevelId(item.get(20));
            }
            if(item.size() > 19){
                itemData.setCreditLevelColor(item.get(19));
            }
            if(item.size() > 21){
                itemData.setRishLevel(item.get(21));
            }
            if(item.size() > 22){
                itemData.setIndustry(item.get(22));
            }
            list.add(itemData);

        }
        // The bean gets the list only after every row is mapped, so an exception on any row means
        // no partial result is returned.
        data.setList(list);

        return data;
    }
}
