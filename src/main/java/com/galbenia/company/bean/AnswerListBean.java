/*
 * Holds a list of questions with their answers, plus a tip flag, tip text and total count, all
 * kept as strings. Data is reached top-down: getQustionList on the outer bean gives the questions,
 * and the same-named getter on each Qustion gives that question's Answer list. No values are
 * checked or computed, and every field stays null until its setter is called.
 */
package com.galbenia.company.bean;

import java.util.List;

public class AnswerListBean {

    private List<Qustion> qustionList;
    private String isShowTip;
    private String tip;
    /**
     * Kept as text, so a caller must parse it before using it as a number.
     */
    private String totalCount;

    public List<Qustion> getQustionList() {
        return qustionList;
    }

    public void setQustionList(List<Qustion> qustionList) {
        this.qustionList = qustionList;
    }

    public String getIsShowTip() {
        return isShowTip;
    }

    public void setIsShowTip(String isShowTip) {
        this.isShowTip = isShowTip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Its fields other than answerList are package-private, so classes in this package can read
     * them directly as well as through the getters.
     */
    public static class Qustion {
        String qustionId;
        String correctId;
        String qustionTitle;
        private List<Answer> answerList;

        /**
         * This getter and its setter read and write answerList, the answers belonging to this
         * question.
         */
        public List<Answer> getQustionList() {
            return answerList;
        }

        public void setQustionList(List<Answer> answerList) {
            this.answerList = answerList;
        }

        public String getQustionId() {
            return qustionId;
        }

        public void setQustionId(String qustionId) {
            this.qustionId = qustionId;
        }

        public String getQustionTitle() {
            return qustionTitle;
        }

        public void setQustionTitle(String qustionTitle) {
            this.qustionTitle = qustionTitle;
        }

        public String getCorrectId() {
            return correctId;
        }

        public void setCorrectId(String correctId) {
            this.correctId = correctId;
        }

        public static class Answer {
            String answerId;
            String answerTitle;
            String flag;

            public String getAnswerId() {
                return answerId;
            }

            public void setAnswerId(String answerId) {
                this.answerId = answerId;
            }

            public String getAnswerTitle() {
                return answerTitle;
            }

            public void setAnswerTitle(String answerTitle) {
                this.answerTitle = answerTitle;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

        }
    }
}
