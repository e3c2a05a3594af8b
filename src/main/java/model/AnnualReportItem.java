/*
 * A row of the annual-report list, filled by cell position: column 0 sets the id, 1 the title, 2
 * the time and 3 the year, each returned unchanged by its getter.
 */
package model;

public class AnnualReportItem {
    private String id;
    private String time;
    private String title;
    private String year;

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
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.title = column1;
    }

    public void setColumn2(String column2) {
        this.time = column2;
    }

    public void setColumn3(String column3) {
        this.year = column3;
    }
}
