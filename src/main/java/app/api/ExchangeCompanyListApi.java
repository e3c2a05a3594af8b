/*
 * Requests one page of companies for a given exchange value and builds a CompanyListBean from the
 * reply. Seven values go out as headers. parseResponse reads only "HC" at the top level and maps
 * each "L" row into a CompanyItem. The rows are shorter than those of the other company list
 * calls, so the same fields sit at different positions; record year, for example, is index 2 here
 * rather than 4.
 */
package app.api;

import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据交易所拿到公司列表
 */
public class ExchangeCompanyListApi extends BaseApi<CompanyListBean> {

    public String spaceId, pageSize, keyword,
            userId, duserId, exchange;
    public int pageIndex;

    public ExchangeCompanyListApi(String spaceId, String pageSize, int pageIndex, String keyword, String userId, String duserId, String exchange) {
        super("UjJWMFhSMlYwWDFOb1lXNW5VMmhwVEdsemRBCg");
        this.spaceId = spaceId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.keyword = keyword;
        this.userId = userId;
        this.duserId = duserId;
        this.exchange = exchange;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("spaceid", spaceId);
        headers.put("pagesize", pageSize);
        headers.put("pageindex", String.valueOf(pageIndex));
        headers.put("keyword", keyword);
        headers.put("userid", userId);
        headers.put("duserid", duserId);
        // The exchange value is sent under the key "jiaoyisuo".
        headers.put("jiaoyisuo", exchange);

        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompanyListBean parseResponse(String result) {
        Map<String, Object> map = parseMap(result);

        CompanyListBean data = new CompanyListBean();
        List list = new ArrayList<CompanyListBean.CompanyItem>();
        // "C" is not read, so the bean's C value is left as the bean set it.
        String hc = (String) map.get("HC");


        data.setHC(hc);
        // "L" is required; without it the loop throws NullPointerException.
        List<List<String>> dataItemList = (List<List<String>>) map.get("L");


        for (List<String> item : dataItemList) {
            CompanyListBean.CompanyItem itemData = new CompanyListBean.CompanyItem();

            // Rows need at least five entries, and only indices 0 to 4 are read. City, province,
            // coordinates, score and the other fields filled by the longer list calls stay unset.
            itemData.setId(item.get(0));
            itemData.setName(item.get(1));
            itemData.setRecordYear(item.get(2));
            itemData.setNewTime(item.get(3));
            itemData.setAddTime(item.get(4));
            // The flag is set to true for every row without looking at any row entry.
            itemData.setIsShangshi(true);//此处都是上市公司
            list.add(itemData);

        }
        data.setList(list);

        return data;
    }
}
