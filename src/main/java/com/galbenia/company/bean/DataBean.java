/*
 * Holds one data item (id, time, title and type) as strings that the setters store without
 * checking or converting them.
 */
package com.galbenia.company.bean;

public class DataBean {
    private String id;
    private String time;
    private String title;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
