/*
 * Row filled positionally by setColumn0..setColumn4 and read through named getters; cell 4 is kept
 * without a getter.
 */
package model;

public class DetailedListItem {
    private String id;
    private String process;
    private String type;
    private String upValue;
    private String column4;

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

    /**
     * Cell order is 0 id, 1 upValue, 2 process, 3 type; GreenManufactureItem maps cells 2 and 3
     * the other way round.
     */
    public void setColumn0(String column0) {
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.upValue = column1;
    }

    public void setColumn2(String column2) {
        this.process = column2;
    }

    public void setColumn3(String column3) {
        this.type = column3;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }
}
