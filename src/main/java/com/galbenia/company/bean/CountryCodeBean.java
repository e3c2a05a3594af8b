package com.galbenia.company.bean;

public class CountryCodeBean {
    private String code;
    private String name;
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


    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }
}
