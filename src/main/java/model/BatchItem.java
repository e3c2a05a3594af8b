/*
 * A row filled by cell position: column 0 sets the id, 1 the task rank, 2 the content and 3 the
 * column3 field; the getters return the first three.
 */
package model;

public class BatchItem {
    private String content;
    private String id;
    private String taskRank;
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
        this.id = column0;
    }

    public void setColumn1(String column1) {
        this.taskRank = column1;
    }

    public void setColumn2(String column2) {
        this.content = column2;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }
}
