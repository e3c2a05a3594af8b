/*
 * Row filled by setColumn0..setColumn3 and read through named getters: cell 0 id, 1 upValue, 2
 * type, 3 process.
 */
package model;

public class GreenManufactureItem {
    private String id;
    private String process;
    private String type;
    private String upValue;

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
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.upValue = column1;
    }

    /**
     * Cell 2 is the type and cell 3 the process, the reverse of DetailedListItem's mapping.
     */
    public void setColumn2(String column2) {
        this.type = column2;
    }

    public void setColumn3(String column3) {
        this.process = column3;
    }
}
