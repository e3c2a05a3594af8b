/*
 * Holds one rectify record (id, note code, give time, start time and end time) as strings. The
 * setters store each value as given and do not check that the end follows the start.
 */
package com.galbenia.company.bean;

public class RectifyBean {
    private String endTime;
    private String giveTime;
    private String id;
    private String noteCode;
    private String startTime;

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiveTime(String giveTime) {
        this.giveTime = giveTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoteCode(String noteCode) {
        this.noteCode = noteCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
