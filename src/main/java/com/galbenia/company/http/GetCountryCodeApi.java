/*
 * Fetches country names with their dialing codes and flattens them into one list of
 * CountryCodeBean. parseData reads the "L" array of groups. From each group it takes the nested
 * array at index 1 and turns each [name, code] pair in it into a bean, keeping the reply's order.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.CountryCodeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获得国家的国际区号 + 国名
 */
public class GetCountryCodeApi extends BaseApi<List<CountryCodeBean>> {

    public GetCountryCodeApi() {
        super("UTI5MWJRMjkxYm5SeWVWQm9iMjVsUTI5a1pRCg");
    }

    @Override
    public List<CountryCodeBean> parseData(String json) {
        List<CountryCodeBean> countryCodeBeanList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray l = jsonObject.getJSONArray("L");
            for (int i = 0; i < l.length(); i++) {
                JSONArray jsonArray = l.getJSONArray(i);
                // This loop runs at most once, and only for a non-empty group. It always reads
                // index 1, so a group with exactly one element throws JSONException.
                for (int j=0;j<Math.min(jsonArray.length(),1);j++){
                    JSONArray jsonArray1 = jsonArray.getJSONArray(1);
                    for (int m=0;m<jsonArray1.length();m++){
                        CountryCodeBean bean=new CountryCodeBean();
                        JSONArray jsonArray2 = jsonArray1.getJSONArray(m);
                        String name = jsonArray2.getString(0);
                        String code = jsonArray2.getString(1);
                        bean.setName(name);
                        bean.setCode(code);
                        countryCodeBeanList.add(bean);
                    }
                }
            }
        } catch (JSONException e) {
            // A parse error stops the walk, but beans already added are still returned, so the
            // list may be partial rather than empty.
            e.printStackTrace();
        }

        return countryCodeBeanList;
    }
}
