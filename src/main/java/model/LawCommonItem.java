package model;

public class LawCommonItem {
    private String id;
    private String drawingFile;
    private String drawingNum;
    private String productName;
    private String title;
    private String column0;
    private String column1;
    private String column2;
    private String column3;
    private String levelName;

    public String getId() {
        return id;
    }

    public String getDrawingFile() {
        return drawingFile;
    }

    public String getDrawingNum() {
        return drawingNum;
    }

    public String getProductName() {
        return productName;
    }

    public String getTitle() {
        return title;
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

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
