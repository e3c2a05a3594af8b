package com.galbenia.company.bean;

public class MessageBean {
    private String businessId;
    private String companyId;
    private String content;
    private String feedbackType;
    private String targetId;
    private String time;
    private String title;
    private String type;
    private boolean read;
    private String dataId;
    private String extra;
    private String ftype;
    private String id;
    private boolean idRead;
    private String message;
    private String receiver;
    private String sender;
    private String status;
    private boolean unread;
    private String waiId;
    private String zhuId;

    public String getBusinessId() {
        return businessId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdRead(boolean idRead) {
        this.idRead = idRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setWaiId(String waiId) {
        this.waiId = waiId;
    }

    public void setZhuId(String zhuId) {
        this.zhuId = zhuId;
    }
}
