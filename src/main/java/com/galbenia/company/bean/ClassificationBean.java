/*
 * Holds one classification record (classification text, id, measure, source and year) as strings,
 * set one at a time through setters that store each argument as given, null included.
 */
package com.galbenia.company.bean;

public class ClassificationBean {
    private String classification;
    private String id;
    private String measure;
    private String source;
    private String year;

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
