/*
 * Holds one monitoring record as eight strings: name, data, project, concentration, limiting
 * value, unit, standard and multiple. Nothing here computes or checks any of them, and multiple is
 * stored as given rather than derived from concentration and limitingValue, so a caller that
 * changes one must update the others itself.
 */
package com.galbenia.company.bean;

public class SupervisionMonitorBean {

    private String monitorName;
    private String monitorData;
    private String monitorProject;
    /**
     * Concentration, limitingValue and multiple are text; parse them before comparing, since
     * string comparison would order "9" above "10".
     */
    private String concentration;
    private String limitingValue;
    private String unit;
    private String standard;
    private String multiple;

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public String getMonitorData() {
        return monitorData;
    }

    public void setMonitorData(String monitorData) {
        this.monitorData = monitorData;
    }

    public String getMonitorProject() {
        return monitorProject;
    }

    public void setMonitorProject(String monitorProject) {
        this.monitorProject = monitorProject;
    }

    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }

    public String getLimitingValue() {
        return limitingValue;
    }

    public void setLimitingValue(String limitingValue) {
        this.limitingValue = limitingValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }
}
