/*
 * Row filled by setColumn0..setColumn3 (cell 0 id, 1 product name, 2 drawing number, 3 drawing
 * file) with the title set by a separate named setter.
 */
package model;

public class LawCommonItem {
    private String id;
    private String drawingFile;
    private String drawingNum;
    private String productName;
    private String title;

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
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.productName = column1;
    }

    public void setColumn2(String column2) {
        this.drawingNum = column2;
    }

    public void setColumn3(String column3) {
        this.drawingFile = column3;
    }

    /**
     * The title comes from setLevelName, not from a column setter; getTitle returns whatever level
     * name was passed here.
     */
    public void setLevelName(String levelName) {
        this.title = levelName;
    }
}
