package model;

public class GreenManufactureItem {
    private String id;
    private String process;
    private String type;
    private String upValue;
    private String column0;
    private String column1;
    private String column2;
    private String column3;

    public String getId() {
        return id;
    }

    public String getProcess() {
        return process;
    }

    public String getType() {
        return type;
    }

    public String getUpValue() {
        return upValue;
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
}
