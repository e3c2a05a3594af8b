package app.bean;

public class AccidentItem {
    private String address;
    private String content;
    private String id;
    private String imageIds;
    private String status;
    private String time;
    private String title;
    private String typeId;
    private String typeName;
    private String userId;
    private String emergencyLevel;
    private String environmentalLevel;
    private String happenTime;
    private String issueTip;
    private String type;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageIds(String imageIds) {
        this.imageIds = imageIds;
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

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public String getEnvironmentalLevel() {
        return environmentalLevel;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public String getIssueTip() {
        return issueTip;
    }

    public String getType() {
        return type;
    }
}
