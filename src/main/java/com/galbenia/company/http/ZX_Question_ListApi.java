/*
 * Loads the survey questionnaire for a user's industry and builds an AnswerListBean. parseData
 * reads the reply twice. First it uses jsonToMap for the IsShowTip, Tip and TotalCount values.
 * Then it uses org.json to walk the nested "L" array of questions, each with its own array of
 * answers.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.AnswerListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//调查问卷列表
public class ZX_Question_ListApi extends BaseApi<AnswerListBean> {
    String id;
    String userId;


    public ZX_Question_ListApi(String userId, String id) {
        super(StaticField.ZX_Question_List);
        this.id = id;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        // The id field travels as "IndustryId".
        param.put("UserId",userId);
        param.put("IndustryId",id);
        return param;
    }

    @Override
    public AnswerListBean parseData(String result) {
        Map<String, Object> map = jsonToMap(result);
        // These three values are cast to String, so each stays null when the reply lacks it.
        String IsShowTip = (String) map.get("IsShowTip");
        String Tip = (String) map.get("Tip");
        String TotalCount = (String) map.get("TotalCount");
        AnswerListBean answerListBean = new AnswerListBean();
        answerListBean.setIsShowTip(IsShowTip);
        answerListBean.setTip(Tip);
        answerListBean.setTotalCount(TotalCount);
        //将数据转换成对应的数组
        JSONObject jsonObject;
        try {
            // The same raw reply is parsed again so that the nested arrays can be read by index
            // with org.json getters.
            jsonObject = new JSONObject(result);
            JSONArray jsonArray= jsonObject.getJSONArray("L");
            List<AnswerListBean.Qustion> qList = new ArrayList<>();
            for (int i=0;i<jsonArray.length();i++){
                JSONArray arr = jsonArray.getJSONArray(i);
                AnswerListBean.Qustion qustion = new AnswerListBean.Qustion();

                // Question rows hold 0 id, 1 title, 2 correct id and 3 an array of answer rows.
                // For example, ["5","Q","2",[["1","A","0"]]] gives one question with one answer.
                qustion.setQustionId(arr.get(0).toString());
                qustion.setQustionTitle(arr.get(1).toString());
                qustion.setCorrectId(arr.get(2).toString());
                JSONArray list = arr.getJSONArray(3);
                List<AnswerListBean.Qustion.Answer> aList = new ArrayList<>();
                for (int j=0;j<list.length();j++){
                    AnswerListBean.Qustion.Answer answer = new AnswerListBean.Qustion.Answer();

                    JSONArray arr2 = list.getJSONArray(j);
                    // Answer rows hold 0 answer id, 1 title and 2 flag. A shorter row throws
                    // JSONException.
                    answer.setAnswerId(arr2.getString(0));
                    answer.setAnswerTitle(arr2.getString(1));
                    answer.setFlag(arr2.getString(2));
                    aList.add(answer);
                }
                qustion.setQustionList(aList);
                qList.add(qustion);
                // The list is set on the bean after each question, so a failure partway keeps the
                // questions read so far. If "L" is empty, setQustionList is never called.
                answerListBean.setQustionList(qList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return answerListBean;
    }
}
