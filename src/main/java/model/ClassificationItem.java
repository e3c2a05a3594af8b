/*
 * Row holder filled positionally through setColumn0..setColumn4, each cell landing in a named
 * field in an order that differs from the field list; four cells can be read back.
 */
package model;

public class ClassificationItem {
    private String id;
    private String level;
    private String reportTime;
    private String time;
    /**
     * Stored by setColumn4, but no getter returns it.
     */
    private String column4;

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getTime() {
        return time;
    }

    public void setColumn0(String column0) {
        this.id = column0;
    }

    /**
     * Cell 1 is the time, cell 2 the level and cell 3 the report time.
     */
    public void setColumn1(String column1) {
        this.time = column1;
    }

    public void setColumn2(String column2) {
        this.level = column2;
    }

    public void setColumn3(String column3) {
        this.reportTime = column3;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }
}
