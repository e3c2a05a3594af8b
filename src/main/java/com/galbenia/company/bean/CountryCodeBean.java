/*
 * Holds a country code, a name and a sort letter, and serves as a SortModel keyed by its code.
 */
package com.galbenia.company.bean;

import com.galbenia.company.interfaceUtil.SortModel;

public class CountryCodeBean implements SortModel {
    private String code;
    private String name;
    /**
     * Nothing here checks that this is a single letter.
     */
    private String sortLetter;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return code;
    }

    /**
     * Returns the value given to setSortLetter, or null before that call.
     */
    @Override
    public String getSortLetters() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }
}
