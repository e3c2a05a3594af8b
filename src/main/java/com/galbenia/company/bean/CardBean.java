/*
 * Pairs an int redId with a title string; the constructor sets both, and the setters can replace
 * either afterwards.
 */
package com.galbenia.company.bean;

public class CardBean {
    private int redId;
    private String title;


    public CardBean(int redId, String title) {
        this.redId = redId;
        this.title = title;
    }

    public int getRedId() {
        return redId;
    }

    public void setRedId(int redId) {
        this.redId = redId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
