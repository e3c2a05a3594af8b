package model;

import java.util.List;
import java.util.ArrayList;

public class FeedbackTip {
    private List<String> questions;
    private String tip;
    private String totalCount;
    private String isShowTip;
    private ArrayList<FeedbackTip.FeedbackItem> list;

    public List<String> getQuestions() {
        return questions;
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

    public void setIsShowTip(String isShowTip) {
        this.isShowTip = isShowTip;
    }

    public void setList(ArrayList<FeedbackTip.FeedbackItem> list) {
        this.list = list;
    }
    public static class FeedbackItem {
        private String content;
        private String correctId;
        private List<FeedbackTip.FeedbackItem.FeedbackDetail> details;
        private String questionId;
        private String count;
        private String id;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCorrectId() {
            return correctId;
        }

        public List<FeedbackTip.FeedbackItem.FeedbackDetail> getDetails() {
            return details;
        }

        public void setDetails(List<FeedbackTip.FeedbackItem.FeedbackDetail> details) {
            this.details = details;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class FeedbackDetail {
            private String id;
            private String seq;
            private String text;
            private String name;
            private String value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSeq() {
                return seq;
            }

            public String getText() {
                return text;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
