package com.galbenia.company.bean;

import java.io.Serializable;
import java.util.List;

public class AutoFeedbackListBean {
    private String isCanSend;
    private String isCanUpload;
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

    public List<AutoFeedbackListBean.Item> getList() {
        return list;
    }

    public String getWfId() {
        return wfId;
    }

    public static class Item implements Serializable {
        private String content;
        private String replyCount;
        private String status;
        private String time;
        private String dece;
        private String feedback;
        private String feedbackId;
        private String fileName;
        private String fileUrl;
        private int id;
        private String limit;
        private String measures;
        private String monitorTime;
        private String name;
        private String reason;
        private String recordId;
        private String source;
        private String state;
        private String unit;
        private String value;
        private String year;

        public String getContent() {
            return content;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDece() {
            return dece;
        }

        public void setDece(String dece) {
            this.dece = dece;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public void setFeedbackId(String feedbackId) {
            this.feedbackId = feedbackId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getMeasures() {
            return measures;
        }

        public void setMeasures(String measures) {
            this.measures = measures;
        }

        public void setMonitorTime(String monitorTime) {
            this.monitorTime = monitorTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
