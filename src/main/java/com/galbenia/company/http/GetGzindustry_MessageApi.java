/*
 * Requests one page of company messages and maps the reply into CompanyDynamicBean objects. The
 * filters are user, keyword, place, category, level, type, time range and period. The constructor
 * only stores the twelve arguments. getRequestParams sends them as strings under lowercase keys,
 * in a fixed insertion order. parseData reads the "L" array, where each row is a positional list
 * that needs at least ten strings.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.CompanyDynamicBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetGzindustry_MessageApi extends BaseApi<List<CompanyDynamicBean>> {

    String userid;// 用户id
    int pageindex;// 第几页
    String sorttype;// 排序方式
    String pagesize;// 每页条数
    String keyword;// 查询关键字
    String spaceid;// 单位名称或地区id
    String groupid;// 类别id
    String jibieid;// 级别id
    String typeid;// 类型
    String start;// 开始时间
    String end;// 结束时间
    String zhouqi;// 时间周期

    public GetGzindustry_MessageApi(String userid, int pageindex, String sorttype,
                                    String pagesize, String keyword, String spaceid, String groupid, String jibieid,
                                    String typeid, String start, String end, String zhouqi) {
        super("UjJWMFJSMlYwUjNwcGJtUjFjM1J5ZVY5TlpYTnpZV2RsCg");
        this.userid = userid;
        this.pageindex = pageindex;
        this.sorttype = sorttype;
        this.pagesize = pagesize;
        this.keyword = keyword;
        this.spaceid = spaceid;
        this.groupid = groupid;
        this.jibieid = jibieid;
        this.typeid = typeid;
        this.start = start;
        this.end = end;
        this.zhouqi = zhouqi;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("userid", userid);
        // pageindex is the only int field; concatenation turns 2 into "2". String fields are put
        // in as they are, so a null argument becomes a null map value.
        params.put("pageindex", pageindex + "");
        params.put("sorttype", sorttype);
        params.put("pagesize", pagesize);
        params.put("keyword", keyword);
        params.put("spaceid", spaceid);
        params.put("groupid", groupid);
        params.put("jibieid", jibieid);
        params.put("typeid", typeid);
        params.put("start", start);
        params.put("end", end);
        params.put("zhouqi", zhouqi);

        return params;
    }

    @Override
    public List<CompanyDynamicBean> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        new CompanyDynamicBean();
        List<List<String>> list = (List<List<String>>) map.get("L");
        ArrayList<CompanyDynamicBean> beans = new ArrayList<>();
        // An absent "L" key makes this loop throw NullPointerException; rows shorter than ten
        // entries throw IndexOutOfBoundsException.
        for (List<String> item : list) {
            CompanyDynamicBean companyItem = new CompanyDynamicBean();
            companyItem.setId(item.get(0));// id
            companyItem.setCompanyName(item.get(1));// 单位名字
            companyItem.setArea(item.get(2));// 地区
            // Columns 3 to 7 are copied unparsed, so times and levels stay in whatever text format
            // the server uses.
            companyItem.setSendTime(item.get(3));
            companyItem.setDesc(item.get(4));
            companyItem.setType(item.get(5));
            companyItem.setLevel(item.get(6));
            companyItem.setLevelId(item.get(7));
            companyItem.setCompanyId(item.get(8));
            // A flag of "1" marks the message unread. TextUtils.equals("1", "1") is true, so
            // setRead receives false; any other value, including null, gives true.
            companyItem.setRead(!TextUtils.equals("1", item.get(9)));
            beans.add(companyItem);
        }
        return beans;
    }


}
