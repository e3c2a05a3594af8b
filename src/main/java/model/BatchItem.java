package model;

public class BatchItem {
    private String content;
    private String id;
    private String taskRank;
    private String column0;
    private String column1;
    private String column2;
    private String column3;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTaskRank() {
        return taskRank;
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
