package model;

public class AnnualReportItem {
    private String id;
    private String time;
    private String title;
    private String year;
    private String column0;
    private String column1;
    private String column2;
    private String column3;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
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
