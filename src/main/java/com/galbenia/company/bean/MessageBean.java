package com.galbenia.company.bean;

/**
 * One row of the message list: id, title, content, time, read flag, sender, receiver, status,
 * type and an extra value (app.api.MessageListApi, http.User_Message_ListApi).
 */
public class MessageBean {
    private String id;
    private String title;
    private String content;
    private String time;
    private boolean read;
    private String sender;
    private String receiver;
    private String status;
    private String type;
    private String extra;
    private String dataId;

    /** The message id, which the detail request takes as the business id. */
    public String getBusinessId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /** The company the message is about (column 6). */
    public String getTargetId() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /** Column 7, sent as the company id of the detail request. */
    public String getCompanyId() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Column 9, the feedback type. */
    public String getFeedbackType() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
