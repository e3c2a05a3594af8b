/*
 * Sends a question-list request and turns its JSON reply into a Question_tian_listBean.
 * getRequestParams adds the user, industry, sid and tip-flag values to the base parameters.
 * parseData reads five count and score fields as strings, then builds one Item per row of the "L"
 * array, reading each row by position.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.Question_tian_listBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZX_Question_TianListApi extends BaseApi<Question_tian_listBean> {
    String id,userId,sid,isShowTip;
    /**
     * The constructor takes userId first and id second, unlike the field declaration; id is sent
     * as IndustryId.
     */
    public ZX_Question_TianListApi(String userId,String id,String sid,String isShowTip ) {
        super(StaticField.ZX_Question_TianList);
        this.id = id;
        this.userId = userId;
        this.sid = sid;
        this.isShowTip = isShowTip;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        // Starts from the base class's parameters so that these four keys are added to them.
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("UserId",userId);
        params.put("IndustryId",id);
        params.put("Sid",sid);
        params.put("IsShowTip",isShowTip);
        return params;





    }

    @Override
    public Question_tian_listBean parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        Question_tian_listBean bean = new Question_tian_listBean();
        // Each value is cast straight to String, so the reply must carry these fields as JSON
        // strings and not as numbers.
        String tCount = (String) map.get("TCount");
        String rCount = (String) map.get("RCount");
        String wCount = (String) map.get("WCount");
        String wtCount = (String) map.get("WtCount");
        String score = (String) map.get("Score");
        bean.setrCount(rCount);
        bean.settCount(tCount);
        bean.setwCount(wCount);
        bean.setWtCount(wtCount);
        bean.setScore(score);


        // "L" must be a list of rows, and each row needs at least five string entries: id, title,
        // chosen answer, correct answer and the correctness flag.
        List<List<String>> list = (List<List<String>>) map.get("L");
        List<Question_tian_listBean.Item> listResult = new ArrayList<>();
        for (List<String> item : list) {
            Question_tian_listBean.Item ll = new Question_tian_listBean.Item();
            ll.setId(item.get(0));
            ll.setTitle(item.get(1));
            ll.setChoose_answer(item.get(2));
            ll.setYes_answer(item.get(3));
            ll.setIsYes(item.get(4));
            listResult.add(ll);
        }
        bean.setList(listResult);
        return bean;
    }
}
