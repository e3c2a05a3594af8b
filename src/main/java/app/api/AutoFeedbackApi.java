/*
 * Loads a user's automatic feedback records for one industry, with the user and industry ids sent
 * as headers. parseResponse copies the WFid, IsCanSend and IsCanUpload entries, plus one Item per
 * L row, into an AutoFeedbackListBean.
 */
package app.api;

import android.text.TextUtils;

import com.galbenia.company.bean.AutoFeedbackListBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AutoFeedbackApi extends BaseApi<AutoFeedbackListBean> {
    public String userId;
    public String industryId;

    public AutoFeedbackApi(String userId, String industryId) {
        super(ApiUrls.endpointI);
        this.userId = userId;
        this.industryId = industryId;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", userId);
        map.put("IndustryId", industryId);
        return map;
    }

    @Override
    public AutoFeedbackListBean parseResponse(String result) {
        Map<String, Object> map = parseMap(result);
        List<List<String>> list = (List<List<String>>) map.get("L");
        AutoFeedbackListBean autoIndexListBean = new AutoFeedbackListBean();
        // These entries are cast to String, so a non-string value throws ClassCastException, while
        // a missing one leaves its field null.
        String wfId = (String) map.get("WFid");
        String IsCanSend = (String) map.get("IsCanSend");
        String IsCanUpload = (String) map.get("IsCanUpload");
        autoIndexListBean.setWfId(wfId);
        autoIndexListBean.setIsCanSend(IsCanSend);
        autoIndexListBean.setIsCanUpload(IsCanUpload);
        ArrayList<AutoFeedbackListBean.Item> items = new ArrayList<>();
        // Each row needs ten columns, in the order station id, source, year, time, feedback id,
        // record id, state, dece, reason and measures.
        for (List<String> values : list) {
            AutoFeedbackListBean.Item item = new AutoFeedbackListBean.Item();
            String station = values.get(0);
            // A null or empty station column leaves the item id unset instead of failing; a
            // non-numeric one still throws NumberFormatException.
            if (!TextUtils.isEmpty(station)) {
                item.setId(Integer.parseInt(station));
            }
            item.setSource(values.get(1));
            item.setYear(values.get(2));
            item.setTime(values.get(3));
            item.setFeedbackId(values.get(4));
            item.setRecordId(values.get(5));
            item.setState(values.get(6));
            item.setDece(values.get(7));
            item.setReason(values.get(8));
            item.setMeasures(values.get(9));
            items.add(item);
        }
        autoIndexListBean.setList(items);
        return autoIndexListBean;
    }
}
