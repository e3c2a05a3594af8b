/*
 * Carries one feedback list reply: the flags isCanSend and isCanUpload, the id wfId and a list of
 * Item rows, each with a getter and a setter. Item implements Serializable, so a single row can be
 * passed whole through Java serialization; the outer bean does not implement it. Getters return
 * exactly what the setters last stored, or null if a setter was never called.
 */
package com.galbenia.company.bean;

import java.io.Serializable;
import java.util.List;

public class AutoFeedbackListBean {
    /**
     * The flag is kept as raw text; callers compare the string themselves, and nothing here turns
     * it into a boolean.
     */
    private String isCanSend;
    private String isCanUpload;
    /**
     * setList stores the caller's list reference directly without copying it, so later changes to
     * that list show up here; the field is null until set.
     */
    private List<AutoFeedbackListBean.Item> list;
    private String wfId;

    public void setIsCanSend(String isCanSend) {
        this.isCanSend = isCanSend;
    }

    public void setIsCanUpload(String isCanUpload) {
        this.isCanUpload = isCanUpload;
    }

    public void setList(List<AutoFeedbackListBean.Item> list) {
        this.list = list;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getIsCanSend() {
        return isCanSend;
    }

    public String getIsCanUpload() {
        return isCanUpload;
    }

    /**
     * Returns the stored list itself, not a copy, and null when setList was never called.
     */
    public List<AutoFeedbackListBean.Item> getList() {
        return list;
    }

    public String getWfId() {
        return wfId;
    }

    /**
     * One feedback row: id, source, year, time, feedback id, record id, state and the Base64
     * texts dece (facts), reason and measures.
     */
    public static class Item implements Serializable {
        /**
         * The only numeric field of a row; it stays 0 until setId is called.
         */
        private int id;
        private String source;
        private String year;
        private String time;
        private String feedbackId;
        private String recordId;
        private String state;
        private String dece;
        private String reason;
        private String measures;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFeedbackId() {
            return feedbackId;
        }

        public void setFeedbackId(String feedbackId) {
            this.feedbackId = feedbackId;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDece() {
            return dece;
        }

        public void setDece(String dece) {
            this.dece = dece;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getMeasures() {
            return measures;
        }

        public void setMeasures(String measures) {
            this.measures = measures;
        }
    }
}
