/*
 * Holds one detailed list row (category, id, source, type and year) as strings; each setter stores
 * its argument as given, so empty and null values pass through.
 */
package com.galbenia.company.bean;

public class DetailedListBean {
    private String category;
    private String id;
    private String source;
    private String type;
    private String year;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
