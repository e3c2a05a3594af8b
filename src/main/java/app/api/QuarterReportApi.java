package app.api;

import android.text.TextUtils;

import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.BatchDetailBean;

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
        // "DD" is one flat row, not a list of rows, and must have at least thirteen entries.
        List<String> L = (List<String>) map.get("DD");
        BatchDetailBean bean = new BatchDetailBean();
        bean.setId(L.get(0));
        bean.setTitle(L.get(1));
        // Quarter codes "1" to "3" map to their labels; any other value, null included, falls
        // through to the fourth quarter.
        if (TextUtils.equals(L.get(2), "1")) {
            bean.setQuarter("第一季度");
        } else if (TextUtils.equals(L.get(2), "2")) {
            bean.setQuarter("第二季度");
        } else if (TextUtils.equals(L.get(2), "3")) {
            bean.setQuarter("第三季度");
        } else {
            bean.setQuarter("第四季度");
        }

        // Only "1" is shown as submitted; every other value reads as not submitted.
        if (TextUtils.equals(L.get(3), "1")) {
            bean.setSubmitted("是");
        } else {
            bean.setSubmitted("否");
        }

        bean.setCompany(L.get(4));
        bean.setCity(L.get(5));
        bean.setIndustry(L.get(6));
        bean.setPollutionPower(L.get(7));
        bean.setDeadline(L.get(8));
        bean.setRemark(L.get(9));
        bean.setStatus(L.get(10));
        bean.setOperator(L.get(11));
        bean.setCreateTime(L.get(12));
        return bean;
    }
}
