/*
 * Row filled positionally by setColumn0..setColumn4 and read through named getters: cell 0 id, 1
 * type, 2 project, 3 ftype, 4 acceptance level.
 */
package model;

public class EiaItem {
    private String ftype;
    private String id;
    private String acceptanceLevel;
    private String project;
    private String type;

    public String getFtype() {
        return ftype;
    }

    public String getId() {
        return id;
    }

    public String getAcceptanceLevel() {
        return acceptanceLevel;
    }

    public String getProject() {
        return project;
    }

    public String getType() {
        return type;
    }

    public void setColumn0(String column0) {
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.type = column1;
    }

    public void setColumn2(String column2) {
        this.project = column2;
    }

    /**
     * ftype comes from cell 3 while type comes from cell 1; they are separate cells, not two forms
     * of one value.
     */
    public void setColumn3(String column3) {
        this.ftype = column3;
    }

    public void setColumn4(String column4) {
        this.acceptanceLevel = column4;
    }
}
