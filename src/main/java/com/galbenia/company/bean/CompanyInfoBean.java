package com.galbenia.company.bean;

public class CompanyInfoBean {
    private String number;
    private String title;
    private String type;
    private boolean enabled;

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
