/*
 * Holds one safety production entry (id, send time, source and year) as strings, each stored
 * unchanged by its setter.
 */
package com.galbenia.company.bean;

public class SafetyProductioBean {
    private String id;
    private String sendTime;
    private String source;
    private String year;

    public void setId(String id) {
        this.id = id;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
