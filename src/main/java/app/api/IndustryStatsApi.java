/*
 * Retrieves an answer report: the totals and score of a set of answers plus a per-question card
 * list. getHeaders sends UserId, IndustryId, Sid and IsShowTip after the inherited headers.
 * parseResponse copies the counts and the score as strings into an AnswerReport and builds one
 * AnswerCardItem per row of the "L" entry.
 */
package app.api;

import com.galbenia.company.http.BaseApi;
import app.bean.AnswerReport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndustryStatsApi extends BaseApi<AnswerReport> {
    public String userId;
    public String industryId;
    public String sid;
    public String isShowTip;

    /**
     * The first two parameters are userId then industryId, the reverse of the IndustryInfoApi
     * constructor.
     */
    public IndustryStatsApi(String userId, String industryId, String sid, String isShowTip) {
        super(ApiUrls.endpointW);
        this.industryId = industryId;
        this.userId = userId;
        this.sid = sid;
        this.isShowTip = isShowTip;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("UserId", this.userId);
        map.put("IndustryId", this.industryId);
        map.put("Sid", this.sid);
        map.put("IsShowTip", this.isShowTip);
        return map;
    }

    @Override
    public AnswerReport parseResponse(String response) {
        Map m = parseMap(response);
        AnswerReport report = new AnswerReport();
        // The counts are kept as text; nothing here checks them against each other or against the
        // card list.
        String tCount = (String) m.get("TCount");
        String rCount = (String) m.get("RCount");
        String wCount = (String) m.get("WCount");
        String wtCount = (String) m.get("WtCount");
        String score = (String) m.get("Score");
        report.setRCount(rCount);
        report.setTCount(tCount);
        report.setWCount(wCount);
        report.setWtCount(wtCount);
        report.setScore(score);
        List<List<String>> items = (List<List<String>>) m.get("L");
        List<AnswerReport.AnswerCardItem> list = new ArrayList<AnswerReport.AnswerCardItem>();
        // A missing "L" entry makes this loop throw NullPointerException. Each row must have at
        // least five strings: id, title, given answer, right answer and result.
        for (List<String> item : items) {
            AnswerReport.AnswerCardItem card = new AnswerReport.AnswerCardItem();
            card.setId(item.get(0));
            card.setTitle(item.get(1));
            card.setAnswer(item.get(2));
            card.setRightAnswer(item.get(3));
            card.setResult(item.get(4));
            list.add(card);
        }
        report.setList(list);
        return report;
    }
}
