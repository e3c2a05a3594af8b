/*
 * Pairs a riskChange string with a times string, both null until set, with plain getters and
 * setters and no parsing.
 */
package com.galbenia.company.bean;

public class RiskChangeBean {
    private String riskChange;
    private String times;

    public String getRiskChange() {
        return riskChange;
    }

    public void setRiskChange(String riskChange) {
        this.riskChange = riskChange;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
