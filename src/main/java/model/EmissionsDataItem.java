/*
 * Emissions row of eight cells filled by setColumn0..setColumn7 and read through named getters:
 * cell 0 id, 1 ftype, 2 isc, 3 release point, 4 emission number, 5 exceedance description.
 */
package model;

public class EmissionsDataItem {
    private String ftype;
    private String id;
    private String isc;
    private String emissionNum;
    private String exceedDes;
    private String releasePoint;
    /**
     * Cells 6 and 7 are stored as received, but no getter reads them.
     */
    private String column6;
    private String column7;

    public String getFtype() {
        return ftype;
    }

    public String getId() {
        return id;
    }

    public String getIsc() {
        return isc;
    }

    public String getEmissionNum() {
        return emissionNum;
    }

    public String getExceedDes() {
        return exceedDes;
    }

    public String getReleasePoint() {
        return releasePoint;
    }

    public void setColumn0(String column0) {
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.ftype = column1;
    }

    public void setColumn2(String column2) {
        this.isc = column2;
    }

    /**
     * Cell 3 is the release point and cell 4 the emission number, so the getter order in this
     * class does not follow the cell order.
     */
    public void setColumn3(String column3) {
        this.releasePoint = column3;
    }

    public void setColumn4(String column4) {
        this.emissionNum = column4;
    }

    public void setColumn5(String column5) {
        this.exceedDes = column5;
    }

    public void setColumn6(String column6) {
        this.column6 = column6;
    }

    public void setColumn7(String column7) {
        this.column7 = column7;
    }
}
