/*
 * Holds an area, an id and a name as strings, each filled by a plain setter that also accepts
 * null.
 */
package com.galbenia.company.bean;

public class AuthenIndustryBean {
    private String area;
    private String id;
    private String name;

    public void setArea(String area) {
        this.area = area;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
