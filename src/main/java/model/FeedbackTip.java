/*
 * Quiz payload: a show-tip flag, the tip text and the question count, plus the questions, each
 * with its answer options. Counts and ids arrive as strings; totalCount is stored as given and is
 * not checked against the size of the list. Getters rename several fields: getQuestions returns
 * list, getContent the question title, getCorrectId the count field, getSeq and getText an
 * option's name and value.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz of app.api.FeedbackTipApi: the tip, the question count and the questions ("L").
 */
public class FeedbackTip {
    /**
     * Written by setIsShowTip, but no getter reads it.
     */
    private String isShowTip;
    private String tip;
    private String totalCount;
    private ArrayList<FeedbackTip.FeedbackItem> list;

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

    /** The questions, as set by setList. */
    public List<FeedbackTip.FeedbackItem> getQuestions() {
        return list;
    }

    /**
     * Takes an ArrayList while getQuestions hands it out as a List; the questions stay null until
     * this is called.
     */
    public void setList(ArrayList<FeedbackTip.FeedbackItem> list) {
        this.list = list;
    }

    /**
     * One question: id, the Base64 question text (title) and the id of the right answer (count),
     * then its answer options.
     */
    public static class FeedbackItem {
        private String id;
        private String title;
        private String count;
        private List<FeedbackTip.FeedbackItem.FeedbackDetail> details;

        public String getQuestionId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored Base64 title as is; no decoding happens here.
         */
        public String getContent() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The right answer is given as an id, so it matches an option through that option's getId,
         * not through its letter from getSeq.
         */
        public String getCorrectId() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<FeedbackTip.FeedbackItem.FeedbackDetail> getDetails() {
            return details;
        }

        public void setDetails(List<FeedbackTip.FeedbackItem.FeedbackDetail> details) {
            this.details = details;
        }

        /** One answer option: id, its letter (name) and its text (value). */
        public static class FeedbackDetail {
            private String id;
            private String name;
            private String value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSeq() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getText() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
