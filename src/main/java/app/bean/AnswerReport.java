/*
 * Carries one answer report: four counts and a score, all kept as strings, plus a list of one card
 * per question. The getters give the short stored fields readable names, so parsers fill them
 * through setTCount, setRCount, setWCount and setWtCount while screens read getTotalCount,
 * getCorrectCount, getWrongCount and getUndoneCount. Nothing checks that the counts add up or
 * match the list's size.
 */
package app.bean;

import java.util.List;

/**
 * The answer report of app.api.IndustryStatsApi: counts (total, right, wrong, unanswered), the
 * score and one card per question.
 */
public class AnswerReport {
    private String tCount;
    private String rCount;
    private String wCount;
    /**
     * Unanswered questions, read back through getUndoneCount.
     */
    private String wtCount;
    private String score;
    /**
     * Null until setList runs; getCards hands back this same list object.
     */
    private List<AnswerReport.AnswerCardItem> list;

    public String getTotalCount() {
        return tCount;
    }

    public void setTCount(String tCount) {
        this.tCount = tCount;
    }

    public String getCorrectCount() {
        return rCount;
    }

    public void setRCount(String rCount) {
        this.rCount = rCount;
    }

    public String getWrongCount() {
        return wCount;
    }

    public void setWCount(String wCount) {
        this.wCount = wCount;
    }

    public String getUndoneCount() {
        return wtCount;
    }

    public void setWtCount(String wtCount) {
        this.wtCount = wtCount;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<AnswerReport.AnswerCardItem> getCards() {
        return list;
    }

    public void setList(List<AnswerReport.AnswerCardItem> list) {
        this.list = list;
    }

    /**
     * One question's card; of its fields only result can be read back, through getResult.
     */
    public static class AnswerCardItem {
        private String answer;
        private String id;
        private String result;
        private String rightAnswer;
        private String title;

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setRightAnswer(String rightAnswer) {
            this.rightAnswer = rightAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Writes the same field as setResult, so whichever of the two runs last decides what
         * getResult returns.
         */
        public void setState(String state) {
            this.result = state;
        }
    }
}
