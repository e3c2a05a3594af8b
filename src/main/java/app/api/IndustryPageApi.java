/*
 * Fetches one page of a user's feedback entries for an industry. The page size is passed through
 * as text, while the int page index is sent as its decimal string. parseResponse copies the Key
 * entry and one FeedbackEntry per L row into a FeedbackListResponse.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.FeedbackListResponse;

public class IndustryPageApi extends BaseApi<FeedbackListResponse> {
    public String userId;
    public String industryId;
    /**
     * Sent through String.valueOf, so 2 becomes "2".
     */
    public int pageIndex;
    public String pageSize;

    public IndustryPageApi(String userId, String pageSize, String industryId, int pageIndex) {
        super("V2xoZlJXbGhmUm1WbFpFSmhZMnRmVEdsemRBCg");
        this.userId = userId;
        this.industryId = industryId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("userid", userId);
        map.put("industryid", industryId);
        map.put("PageSize", pageSize);
        map.put("PageIndex", String.valueOf(pageIndex));
        return map;
    }

    @Override
    public FeedbackListResponse parseResponse(String result) {
        Map<String, Object> map = parseMap(result);
        List<List<String>> Lie = (List<List<String>>) map.get("L");
        // Cast to String, so a missing Key leaves the response key null and a non-string value
        // throws ClassCastException.
        String Key = (String) map.get("Key");
        FeedbackListResponse userFeedbackResponse = new FeedbackListResponse();
        userFeedbackResponse.setKey(Key);
        ArrayList<FeedbackListResponse.FeedbackEntry> list = new ArrayList<>();
        // Each row is read as id, file name, title, type, time and type flag, so it needs at least
        // six entries; entries keep the server order.
        for (List<String> strings : Lie) {
            FeedbackListResponse.FeedbackEntry feedback = new FeedbackListResponse.FeedbackEntry();
            feedback.setId(strings.get(0));
            feedback.setFileName(strings.get(1));
            feedback.setTitle(strings.get(2));
            feedback.setType(strings.get(3));
            feedback.setTime(strings.get(4));
            feedback.setTypeFlag(strings.get(5));
            list.add(feedback);
        }
        userFeedbackResponse.setList(list);
        return userFeedbackResponse;
    }
}
