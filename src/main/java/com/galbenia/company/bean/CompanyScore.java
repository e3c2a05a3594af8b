/*
 * Pairs a string key with a float score, each set separately.
 */
package com.galbenia.company.bean;

public class CompanyScore {
    private String key;
    private float value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
