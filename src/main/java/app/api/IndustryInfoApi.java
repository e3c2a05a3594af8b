/*
 * Fetches the credit-letter information for an industry and a user, sent as the industryid and
 * userid headers after the inherited ones. It copies the reply's "P1", "P2" and "P3" strings into
 * a CreditLetterBean as area, lead file and letter.
 */
package app.api;

import com.galbenia.company.http.BaseApi;
import app.bean.CreditLetterBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class IndustryInfoApi extends BaseApi<CreditLetterBean> {

    public String industryId;
    public String userId;

    public IndustryInfoApi(String industryId, String userId) {
        super(ApiUrls.endpointD);
        this.industryId = industryId;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("industryid", this.industryId);
        map.put("userid", this.userId);
        return map;
    }

    @Override
    public CreditLetterBean parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        // Absent keys become null fields, but a non-string value makes the cast throw
        // ClassCastException.
        String area = (String) map.get("P1");
        String leadFile = (String) map.get("P2");
        String letter = (String) map.get("P3");
        CreditLetterBean bean = new CreditLetterBean();
        bean.setArea(area);
        bean.setLeadFile(leadFile);
        bean.setLetter(letter);
        return bean;
    }
}
