/*
 * Holds one card's title and content strings, each stored unchanged by its setter.
 */
package com.galbenia.company.bean;

public class CreditCardBean {
    private String content;
    private String title;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
