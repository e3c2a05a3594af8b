/*
 * Queries companies by user, name, code and city, sending all four as lowercase headers. It
 * returns one Industry per row of "L", carrying its id, name and code.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.Industry;

/**
 * 企业列表
 */
public class CompanyListApi extends BaseApi<List<Industry>> {

    public String userId;
    public String company;
    public String code;
    public String cityId;

    public CompanyListApi(String userId, String company, String code, String cityId) {
        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2w5SmJtUjFjM1J5ZVY5SFpYUkpibVIxYzNSeWFXVnpYMVl4\n                                                                       Cg");
        this.userId = userId;
        this.company = company;
        this.code = code;
        this.cityId = cityId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("userid", userId);
        headers.put("company", company);
        headers.put("code", code);
        headers.put("cityid", cityId);
        return headers;
    }


    @Override
    public List<Industry> parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        List<List<String>> esl = (List<List<String>>) map.get("L");
        List<Industry> items = new ArrayList<>();
        // Each row needs at least three entries, and extra columns are ignored. A reply without
        // "L" makes this loop throw NullPointerException.
        for (List<String> strings : esl) {
            Industry item = new Industry();
            item.setId(strings.get(0));
            item.setName(strings.get(1));
            item.setCode(strings.get(2));
            items.add(item);
        }
        return items;
    }
}
