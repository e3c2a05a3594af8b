/*
 * Searches listed companies by keyword and exchange, one page at a time, and parses the reply into
 * a CompanyListBean. The constructor stores seven request values, and getRequestParams appends
 * them to BaseApi's map. parseData reads HC and maps each row under L to a CompanyItem. Only HC is
 * copied from the totals; C is never read here.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.CompanyListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//搜索   查询上市公司Api，本地显示接口内容
public class Get_ShangShiListApi extends BaseApi<CompanyListBean> {
    public Get_ShangShiListApi(String spaceid, String pagesize, int pageindex,
                                String keyword, String userid, String duserid,
                                String jiaoyisuo) {
        super("UjJWMFhSMlYwWDFOb1lXNW5VMmhwVEdsemRBCg");
        this.spaceid=spaceid;
        this.pagesize=pagesize;
        this.pageindex=pageindex;
        this.keyword=keyword;
        this.userid=userid;
        this.duserid=duserid;
        this.jiaoyisuo=jiaoyisuo;

    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {

        LinkedHashMap<String, String> params = super.getRequestParams();

        params.put("spaceid",spaceid);
        params.put("pagesize",pagesize);
        // pageindex is converted with String.valueOf; page 5 is sent as "5".
        params.put("pageindex",String.valueOf(pageindex));
        params.put("keyword",keyword);
        params.put("userid",userid);
        params.put("duserid",duserid);
        // The exchange filter is sent under the key jiaoyisuo.
        params.put("jiaoyisuo",jiaoyisuo);
        return params;
    }

    @Override
    public CompanyListBean parseData(String jsonStr) {

        Map<String, Object> map = jsonToMap(jsonStr);

        CompanyListBean bean = new CompanyListBean();

        ArrayList<CompanyListBean.CompanyItem> companyItems = new ArrayList<>();

        String hc = (String) map.get("HC");
        bean.setHC(hc);

        // Rows here use a shorter layout than the other list APIs: positions 0 to 4 only. Each row
        // therefore needs at least five entries, and a missing L throws NullPointerException.
        List<List<String>> L = (List<List<String>>) map.get("L");

        for (List<String> item : L) {
            CompanyListBean.CompanyItem companyItem = new CompanyListBean.CompanyItem();
            companyItem.setId(item.get(0));//企业ID
            companyItem.setName(item.get(1));//企业名称
            companyItem.setRecordYear(item.get(2));//最后披露年
            companyItem.setNewTime(item.get(3));//最新披露时间yyyyMMdd
            companyItem.setAddTime(item.get(4));//最新披露时间描述
            // Every item from this search is marked listed without reading any flag from the row.
            companyItem.setIsShangshi(true);
            companyItems.add(companyItem);
        }
        // Items keep row order, and an empty L gives an empty list.
        bean.setList(companyItems);

        return bean;

    }

    String spaceid;
    String pagesize;
    int pageindex;
    String keyword;
    String userid;//用户ID（App端必填）
    String duserid;//监控用户中心id（App端不写）
    String jiaoyisuo;//交易所
}
