package model;

public class EmergencyRiskItem {
    private String id;
    private String level;
    private String organ;
    private String risk;
    private String validTime;
    private String column0;
    private String column1;
    private String column2;
    private String column3;
    private String column4;
    private String column5;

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
        this.column0 = column0;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }
}
