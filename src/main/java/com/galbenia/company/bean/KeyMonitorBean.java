/*
 * Holds one key monitoring entry (id, level, type and year) as strings that each setter stores
 * without any check.
 */
package com.galbenia.company.bean;

public class KeyMonitorBean {
    private String id;
    private String level;
    private String type;
    private String year;

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
