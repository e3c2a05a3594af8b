/*
 * Fetches a user's feedback tip for an industry and combines flat fields and a nested item list
 * into one FeedbackTip. parseResponse reads IsShowTip, Tip and TotalCount through parseMap. It
 * then parses the same body again with org.json, because each L item nests an array of detail
 * rows.
 */
package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.FeedbackTip;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  用户反馈提示信息
 */
public class FeedbackTipApi extends BaseApi<FeedbackTip> {

    public String industryId;
    public String userId;

    public FeedbackTipApi(String userId, String industryId) {
        super(ApiUrls.endpointV);
        this.industryId = industryId;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", userId);
        map.put("IndustryId", industryId);
        return map;
    }

    @Override
    public FeedbackTip parseResponse(String result) {
        Map<String, Object> map = parseMap(result);
        String IsShowTip = (String) map.get("IsShowTip");
        String Tip = (String) map.get("Tip");
        String TotalCount = (String) map.get("TotalCount");
        FeedbackTip feedbackTip = new FeedbackTip();
        feedbackTip.setIsShowTip(IsShowTip);
        feedbackTip.setTip(Tip);
        feedbackTip.setTotalCount(TotalCount);
        try {
            // Each L item has the shape [id, title, count, details], and each detail has the shape
            // [id, name, value]; getJSONArray and getString throw on any other shape.
            JSONArray jsonArray = new JSONObject(result).getJSONArray("L");
            ArrayList<FeedbackTip.FeedbackItem> list = new ArrayList<>();
            // The list is assigned to the tip inside this loop, so with an empty L it is never
            // set.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray itemarry = jsonArray.getJSONArray(i);
                FeedbackTip.FeedbackItem feedbackItem = new FeedbackTip.FeedbackItem();
                // get followed by toString accepts numbers as well as strings, so a numeric id or
                // count becomes its text form.
                feedbackItem.setId(itemarry.get(0).toString());
                feedbackItem.setTitle(itemarry.get(1).toString());
                feedbackItem.setCount(itemarry.get(2).toString());
                JSONArray array = itemarry.getJSONArray(3);
                List<FeedbackTip.FeedbackItem.FeedbackDetail> feedbackList = new ArrayList<>();
                for (int j = 0; j < array.length(); j++) {
                    FeedbackTip.FeedbackItem.FeedbackDetail feedbackDetail = new FeedbackTip.FeedbackItem.FeedbackDetail();
                    JSONArray jsonlist = array.getJSONArray(j);
                    feedbackDetail.setId(jsonlist.getString(0));
                    feedbackDetail.setName(jsonlist.getString(1));
                    feedbackDetail.setValue(jsonlist.getString(2));
                    feedbackList.add(feedbackDetail);
                }
                feedbackItem.setDetails(feedbackList);
                list.add(feedbackItem);
                feedbackTip.setList(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return feedbackTip;
    }
}
