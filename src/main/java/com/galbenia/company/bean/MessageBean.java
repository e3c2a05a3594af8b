/*
 * Holds one message row whose getters for waiId, zhuId, dataId and ftype use other names:
 * getTargetId, getCompanyId, getBusinessId and getFeedbackType. Every field except id has a
 * getter. read is a primitive boolean, so a new message is unread (false) until setRead(true) is
 * called.
 */
package com.galbenia.company.bean;

/**
 * One row of the message list (User_Message_List): id, title, content, time, read flag, type,
 * the target id (waiId), the company id (zhuId), the business id (dataId) and the feedback type
 * (ftype).
 */
public class MessageBean {
    private String id;
    private String title;
    private String content;
    private String time;
    private boolean read;
    private String type;
    private String waiId;
    private String zhuId;
    private String dataId;
    private String ftype;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns what setWaiId stored. The read and write names differ, so renaming either one does
     * not rename the other.
     */
    public String getTargetId() {
        return waiId;
    }

    public void setWaiId(String waiId) {
        this.waiId = waiId;
    }

    public String getCompanyId() {
        return zhuId;
    }

    public void setZhuId(String zhuId) {
        this.zhuId = zhuId;
    }

    public String getBusinessId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    /**
     * Returns ftype as raw text; it is not mapped to a fixed set of feedback types here.
     */
    public String getFeedbackType() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }
}
