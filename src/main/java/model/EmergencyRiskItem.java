/*
 * Row of six cells filled by setColumn0..setColumn5 and read by name: cell 0 id, 2 risk, 3 organ,
 * 4 level, 5 valid time.
 */
package model;

public class EmergencyRiskItem {
    private String id;
    private String level;
    private String organ;
    private String risk;
    private String validTime;
    /**
     * Holds cell 1 only; no method returns it, so what cell 1 carries affects nothing read from
     * this object.
     */
    private String column1;

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getOrgan() {
        return organ;
    }

    public String getRisk() {
        return risk;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setColumn0(String column0) {
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setColumn2(String column2) {
        this.risk = column2;
    }

    public void setColumn3(String column3) {
        this.organ = column3;
    }

    public void setColumn4(String column4) {
        this.level = column4;
    }

    public void setColumn5(String column5) {
        this.validTime = column5;
    }
}
