/*
 * Holds three strings, p1, p2 and p3, each set by its own setter with no checks.
 */
package com.galbenia.company.bean;

public class LetterBean {
    private String p1;
    private String p2;
    private String p3;

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }
}
