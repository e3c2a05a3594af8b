/*
 * Holds a card's id and the two texts desc and desc1, each set by its own setter.
 */
package com.galbenia.company.bean;

public class IndexDoubtsCardBean {
    private String desc;
    private String desc1;
    private String id;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public void setId(String id) {
        this.id = id;
    }
}
