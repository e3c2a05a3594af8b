/*
 * Requests one page of a user's feedback entries for an industry and wraps them in a
 * FeedbackListResponse. The page size travels as given, while the page index is converted from
 * int. parseData copies the reply's "Key" value and builds one FeedbackEntry per row of "L".
 */
package com.galbenia.company.http;

import model.FeedbackListResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//    企业版-持续披露-----列表
//反馈列表
public class ZX_FeedBack_ListApi extends BaseApi<FeedbackListResponse> {
    String userid;//登录用户id
    String industryid;//行业id
    String pageSize;//每页条数
    int pageIndex;//当前页

    /**
     * Parameters arrive as userid, pageSize, industryid, pageIndex, which differs from the field
     * order.
     */
    public ZX_FeedBack_ListApi(String userid, String pageSize, String industryid, int pageIndex) {
        super("V2xoZlJXbGhmUm1WbFpFSmhZMnRmVEdsemRBCg");
        this.userid = userid;
        this.industryid = industryid;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("userid",userid);
        param.put("industryid",industryid);
        param.put("PageSize",pageSize);
        // pageIndex is the only numeric field. String.valueOf turns, for example, 2 into "2".
        param.put("PageIndex",String.valueOf(pageIndex));
        return param;
    }

    @Override
    public FeedbackListResponse parseData(String result) {
//      数据为集合
        Map<String, Object> map = jsonToMap(result);
        List<List<String>> newList = (List<List<String>>) map.get("L");
        // "Key" is a single top-level value kept on the response, separate from the rows.
        String key = (String) map.get("Key");
        FeedbackListResponse feedBackList = new FeedbackListResponse();
        feedBackList.setKey(key);
        List<FeedbackListResponse.FeedbackEntry> fList = new ArrayList<>();
        for (List<String> list : newList) {
            FeedbackListResponse.FeedbackEntry feedbackItem = new FeedbackListResponse.FeedbackEntry();
            // Row positions are 0 id, 1 file name, 2 title, 3 type, 4 time and 5 type flag. A row
            // shorter than six entries throws IndexOutOfBoundsException.
            feedbackItem.setId(list.get(0));
            feedbackItem.setFileName(list.get(1));
            feedbackItem.setTitle(list.get(2));
            feedbackItem.setType(list.get(3));
            feedbackItem.setTime(list.get(4));
            feedbackItem.setTypeFlag(list.get(5));
            fList.add(feedbackItem);
        }
        feedBackList.setList(fList);
        return feedBackList;
    }
}
