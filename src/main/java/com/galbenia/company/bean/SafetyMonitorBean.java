/*
 * Holds one safety monitoring record: id, money, opinion, send time, source, symbol and year, all
 * strings stored unchanged by their setters.
 */
package com.galbenia.company.bean;

public class SafetyMonitorBean {
    private String id;
    /**
     * Money stays text, so amounts are not parsed, rounded or checked here.
     */
    private String money;
    private String opinion;
    private String sendTime;
    private String source;
    private String symbol;
    private String year;

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
