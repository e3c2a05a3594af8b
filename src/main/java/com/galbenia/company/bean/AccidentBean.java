/*
 * Holds one accident record as ten strings: the accident text, its time and type, death toll,
 * event level, financial loss, id, serious injury count, source and year. Each field has its own
 * setter, which stores the argument exactly as given.
 */
package com.galbenia.company.bean;

public class AccidentBean {
    private String accident;
    private String accidentTime;
    private String accidentType;
    /**
     * Kept as a String although it is a count, so no parsing happens here and any text, including
     * empty or null, is stored unchanged.
     */
    private String deathToll;
    private String eventLevel;
    /**
     * Stored as text with no numeric check or unit conversion.
     */
    private String financialLoss;
    private String id;
    /**
     * Also text rather than a number, so a non-numeric value is accepted.
     */
    private String seriousInjuryNum;
    private String source;
    private String year;

    public void setAccident(String accident) {
        this.accident = accident;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public void setDeathToll(String deathToll) {
        this.deathToll = deathToll;
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setFinancialLoss(String financialLoss) {
        this.financialLoss = financialLoss;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeriousInjuryNum(String seriousInjuryNum) {
        this.seriousInjuryNum = seriousInjuryNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
