/*
 * Holds one green manufacture entry (category, id, source and year) as strings, each filled by a
 * setter that stores its argument unchanged.
 */
package com.galbenia.company.bean;

public class GreenManufactureBean {
    private String category;
    private String id;
    private String source;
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

    public void setYear(String year) {
        this.year = year;
    }
}
