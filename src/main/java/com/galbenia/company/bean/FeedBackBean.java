package com.galbenia.company.bean;

public class FeedBackBean {
    private String id;
    private String indutryName;
    private String name;
    private String source;
    private String time;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setIndutryName(String indutryName) {
        this.indutryName = indutryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
