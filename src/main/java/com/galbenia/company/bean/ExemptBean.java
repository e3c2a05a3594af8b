/*
 * Holds one exemption record: add time, start and end time, exemption text, id, source, status and
 * year, all strings stored as given.
 */
package com.galbenia.company.bean;

public class ExemptBean {
    private String addTime;
    private String endTime;
    private String exempt;
    private String id;
    private String source;
    /**
     * Start and end times are separate strings with no check that the start comes before the end,
     * so an inverted or empty range is stored as is.
     */
    private String startTime;
    private String status;
    private String year;

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExempt(String exempt) {
        this.exempt = exempt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
