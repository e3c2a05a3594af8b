/*
 * Holds one company dynamic entry: area, company name, description, level, send time, type, a read
 * flag, company id, id and level id. Every field except levelId has both a getter and a setter;
 * levelId can only be set here.
 */
package com.galbenia.company.bean;

public class CompanyDynamicBean {
    private String area;
    private String companyName;
    private String desc;
    private String level;
    /**
     * The send time is raw text; comparing two entries by it compares strings, which follows time
     * order only for fixed-width formats.
     */
    private String sendTime;
    private String type;
    /**
     * A primitive boolean, so an entry starts unread (false) until setRead(true) is called, and
     * unlike the string fields it can never be null.
     */
    private boolean read;
    private String companyId;
    private String id;
    private String levelId;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }
}
