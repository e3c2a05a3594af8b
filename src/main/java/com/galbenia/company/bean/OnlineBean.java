/*
 * Holds one online reading: id, multiple, name, num, time and a standard flag.
 */
package com.galbenia.company.bean;

public class OnlineBean {
    private String id;
    private String multiple;
    private String name;
    private String num;
    /**
     * The only non-string field; as a primitive boolean it defaults to false and can never be
     * null.
     */
    private boolean standard;
    private String time;

    public void setId(String id) {
        this.id = id;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStandard(boolean standard) {
        this.standard = standard;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
