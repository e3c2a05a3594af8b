package model;

public class BuyerItem {
    private String name;
    private String value;
    private String column0;
    private String column1;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setColumn0(String column0) {
        this.column0 = column0;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }
}
