/*
 * Loads one quarterly report by id and turns the flat list under "DD" into a BatchDetailBean.
 * Quarter and yes/no codes are turned into Chinese labels, and the remaining columns are copied as
 * text.
 */
package app.api;

import android.text.TextUtils;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.galbenia.company.bean.BatchDetailBean;

/**
 * 报告详情
 */
public class QuarterReportApi extends BaseApi<BatchDetailBean> {

    public String id;

    public QuarterReportApi(String id) {
        super("V2xoZlFXbGhmUTJocFdIVlFhVXgxWDBSbGRHRnBiQQo");
        this.id = id;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("id", id);
        return headers;
    }

    @Override
    public BatchDetailBean parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        // The list needs at least thirteen entries. A reply without "DD" throws
        // NullPointerException at the first get.
        List<String> L = (List<String>) map.get("DD");
        BatchDetailBean bean = new BatchDetailBean();
        bean.setId(L.get(0));
        bean.setYear(L.get(1));
        // Quarter codes "1", "2" and "3" select the first three quarters. Any other value,
        // including null or "", falls through to the fourth quarter.
        if (TextUtils.equals(L.get(2), "1")) {
            bean.setJidu("第一季度");
        } else if (TextUtils.equals(L.get(2), "2")) {
            bean.setJidu("第二季度");
        } else if (TextUtils.equals(L.get(2), "3")) {
            bean.setJidu("第三季度");
        } else {
            bean.setJidu("第四季度");
        }

        // Only "1" gives 是 (yes); any other value gives 否 (no).
        if (TextUtils.equals(L.get(3), "1")) {
            bean.setWei("是");
        } else {
            bean.setWei("否");
        }

        bean.setWei_content(L.get(4));
        bean.setWei_yuan(L.get(5));
        bean.setWei_cuoshi(L.get(6));
        bean.setNew_water(L.get(7));
        bean.setFei_shui(L.get(8));
        bean.setDian(L.get(9));
        bean.setMei(L.get(10));
        bean.setTan(L.get(11));
        bean.setYuan(L.get(12));
        return bean;
    }
}
