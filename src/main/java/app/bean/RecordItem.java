package app.bean;

public class RecordItem {
    private String content;
    private String cycleId;
    private String description;
    private String fileIds;
    private String id;
    private String progress;
    private String source;
    private String status;
    private String time;
    private String title;
    private String typeId;
    private String cid;
    private String clerk;
    private String department;
    private String name;
    private String projectNum;
    private String signTime;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCycleId(String cycleId) {
        this.cycleId = cycleId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCid() {
        return cid;
    }

    public String getClerk() {
        return clerk;
    }

    public String getDepartment() {
        return department;
    }

    public String getName() {
        return name;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public String getSignTime() {
        return signTime;
    }
}
