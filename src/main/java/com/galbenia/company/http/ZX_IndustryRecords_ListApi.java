/*
 * Loads the disclosure records list for a user's industry and builds an AutoFeedbackListBean.
 * Besides the rows in "L", parseData copies three top-level values onto the bean: WFid, IsCanSend
 * and IsCanUpload. The WFid key also appears in the upload, save and send requests of this
 * package.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.AutoFeedbackListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//持续披露列表
public class ZX_IndustryRecords_ListApi extends BaseApi<AutoFeedbackListBean> {
    String userId;//登录用户id
    String industryId;//行业Id

    public ZX_IndustryRecords_ListApi(String userId, String industryId) {
        super(StaticField.ZX_IndustryRecords_List);
        this.userId = userId;
        this.industryId = industryId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("UserId",userId);
        param.put("IndustryId",industryId);
        return param;
    }

    @Override
    public AutoFeedbackListBean parseData(String result) {
//      数据为集合
        Map<String, Object> map = jsonToMap(result);
        // Each entry of "L" is a row of strings read by position. A missing "L" leaves this null,
        // so the loop cannot run.
        List<List<String>> newList = (List<List<String>>) map.get("L");
        AutoFeedbackListBean autoFeedbackListBean = new AutoFeedbackListBean();
        // The three top-level values are cast to String and stay null when the reply lacks them.
        String wFid = (String) map.get("WFid");
        String isCanSend = (String) map.get("IsCanSend");
        String isCanUpload = (String) map.get("IsCanUpload");
        autoFeedbackListBean.setWfId(wFid);
        autoFeedbackListBean.setIsCanSend(isCanSend);
        autoFeedbackListBean.setIsCanUpload(isCanUpload);
        List<AutoFeedbackListBean.Item> fList = new ArrayList<>();
        for (List<String> list : newList) {
            AutoFeedbackListBean.Item feedbackItem = new AutoFeedbackListBean.Item();
            // The id is parsed to int only when it is non-empty, so an empty or null id skips
            // setId. A non-numeric id such as "a1" throws NumberFormatException.
            if(!TextUtils.isEmpty(list.get(0))){
                feedbackItem.setId(Integer.parseInt(list.get(0)));
            }
            // The remaining positions are 1 source, 2 year, 3 time, 4 feedback id, 5 record id, 6
            // state, 7 Dece, 8 reason and 9 measures, so each row needs ten entries.
            feedbackItem.setSource(list.get(1));
            feedbackItem.setYear(list.get(2));
            feedbackItem.setTime(list.get(3));
            feedbackItem.setFeedbackId(list.get(4));
            feedbackItem.setRecordId(list.get(5));
            feedbackItem.setState(list.get(6));
            feedbackItem.setDece(list.get(7));
            feedbackItem.setReason(list.get(8));
            feedbackItem.setMeasures(list.get(9));
            fList.add(feedbackItem);
        }
        autoFeedbackListBean.setList(fList);
        return autoFeedbackListBean;
    }
}
