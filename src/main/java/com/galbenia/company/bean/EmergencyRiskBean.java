/*
 * Holds one emergency risk entry: headline, id, send time, source, type and year. All six are
 * strings, and each setter assigns its argument directly, so a later call replaces the earlier
 * value.
 */
package com.galbenia.company.bean;

public class EmergencyRiskBean {
    private String headline;
    private String id;
    private String sendTime;
    private String source;
    private String type;
    private String year;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
