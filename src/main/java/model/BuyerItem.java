/*
 * A two-cell row: column 0 sets the name and column 1 the value, each returned unchanged by its
 * getter.
 */
package model;

public class BuyerItem {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setColumn0(String column0) {
        this.name = column0;
    }

    public void setColumn1(String column1) {
        this.value = column1;
    }
}
