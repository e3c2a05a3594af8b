/*
 * Holds one law entry (id, time, title, unit and writMark) as strings stored unchanged by their
 * setters, nulls included.
 */
package com.galbenia.company.bean;

public class LawBean {
    private String id;
    private String time;
    private String title;
    private String unit;
    private String writMark;

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWritMark(String writMark) {
        this.writMark = writMark;
    }
}
