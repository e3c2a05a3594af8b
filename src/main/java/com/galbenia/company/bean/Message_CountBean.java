/*
 * Holds two strings, Total and industry; setTotal assigns the capitalised field directly, which
 * works because Java names are case-sensitive.
 */
package com.galbenia.company.bean;

public class Message_CountBean {

    private String Total;
    private String industry;

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
