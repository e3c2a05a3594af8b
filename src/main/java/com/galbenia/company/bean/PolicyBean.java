/*
 * Holds one policy item (id, source, time, title, type and content) as strings, each with a getter
 * and a setter. Every getter returns exactly what its setter last stored, or null if that setter
 * was never called.
 */
package com.galbenia.company.bean;

public class PolicyBean {
    private String id;
    private String source;
    private String time;
    private String title;
    private String type;
    /**
     * Content is kept whole, with no trimming or length limit here.
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
