/*
 * Write-only holder for an eight-cell row: setColumn0..setColumn7 each store one cell under the
 * matching index name, and no getter is declared, so nothing here reads the values back.
 */
package model;

public class CompanyRecordItem {
    /**
     * Field index matches setter index one to one, unlike the other row models here that rename
     * their cells.
     */
    private String column0;
    private String column1;
    private String column2;
    private String column3;
    private String column4;
    private String column5;
    private String column6;
    private String column7;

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

    public void setColumn6(String column6) {
        this.column6 = column6;
    }

    public void setColumn7(String column7) {
        this.column7 = column7;
    }
}
