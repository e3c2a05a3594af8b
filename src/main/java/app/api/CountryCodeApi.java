/*
 * Downloads the list of country calling codes and flattens it into CountryCodeBean entries. The
 * reply's "L" array holds groups, and each group's entry list at index 1 contains [code, name]
 * pairs. These pairs are appended in group order, so the result keeps the server's ordering but
 * drops the group level.
 */
package app.api;

import com.galbenia.company.bean.CountryCodeBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeApi extends BaseApi<List<CountryCodeBean>> {

    public CountryCodeApi(){
        super("UTI5MWJRMjkxYm5SeWVWQm9iMjVsUTI5a1pRCg");
    }

    @Override
    public List<CountryCodeBean> parseResponse(String response) {
        List<CountryCodeBean> list = new ArrayList<>();
        try {
            JSONObject o = new JSONObject(response);
            JSONArray jsonArray = o.getJSONArray("L");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                // each group keeps its entries at index 1
                JSONArray jsonArray2 = jsonArray1.getJSONArray(1);
                for (int k = 0; k < jsonArray2.length(); k++) {
                    CountryCodeBean bean = new CountryCodeBean();
                    JSONArray jsonArray3 = jsonArray2.getJSONArray(k);
                    // getString also converts non-string JSON values, so a numeric code such as 86
                    // becomes "86".
                    String code = jsonArray3.getString(0);
                    String country = jsonArray3.getString(1);
                    bean.setCode(code);
                    bean.setName(country);
                    list.add(bean);
                }
            }
        } catch (JSONException e) {
            // On malformed JSON the entries parsed before the error are still returned, so a
            // failure yields a partial or empty list, never null.
            e.printStackTrace();
        }
        return list;
    }
}
