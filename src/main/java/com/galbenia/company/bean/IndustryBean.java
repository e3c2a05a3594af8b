/*
 * Holds an industry's id, name and fid; id and name are public fields, so callers may write them
 * without going through the setters.
 */
package com.galbenia.company.bean;

public class IndustryBean {
    public String id;
    public String name;
    private String fid;

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
