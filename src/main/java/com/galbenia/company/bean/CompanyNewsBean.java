/*
 * Holds one news item (description, time, title, type and url) as strings; each setter stores its
 * argument unchanged, and the url is not validated.
 */
package com.galbenia.company.bean;

public class CompanyNewsBean {
    private String desc;
    private String time;
    private String title;
    private String type;
    private String url;

    public void setDesc(String desc) {
        this.desc = desc;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
