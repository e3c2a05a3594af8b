/*
 * Holds one annual report entry as four strings (id, send time, source and title), each set
 * through its own setter with no checks.
 */
package com.galbenia.company.bean;

public class AnnualReportBean {
    private String id;
    private String sendTime;
    private String source;
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
