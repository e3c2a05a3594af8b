/*
 * Audit row filled positionally by setColumn0..setColumn4 and read back through named getters:
 * cell 0 id, 1 time, 2 audit object, 3 audit result, 4 audit unit.
 */
package model;

public class CleanerProductionItem {
    private String auditObject;
    private String auditResult;
    private String auditUnit;
    private String id;
    private String time;

    public String getAuditObject() {
        return auditObject;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public String getAuditUnit() {
        return auditUnit;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    /**
     * The setter index is the cell position in the source row, so swapping two setters swaps what
     * the getters return.
     */
    public void setColumn0(String column0) {
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.time = column1;
    }

    public void setColumn2(String column2) {
        this.auditObject = column2;
    }

    public void setColumn3(String column3) {
        this.auditResult = column3;
    }

    public void setColumn4(String column4) {
        this.auditUnit = column4;
    }
}
