/*
 * Holds one accident row as plain strings, each getter returning exactly what its setter last
 * stored, or null if it was never set; nothing is parsed or checked. The status and userId fields
 * can be written here but have no getter in this class.
 */
package app.bean;

/**
 * One accident record (GetIndustry_ShiGu row): id, year, the decoded description, accident type,
 * accident time, three counts, the environmental level and the event level.
 */
public class AccidentItem {
    private String id;
    private String title;
    /**
     * The decoded accident description, kept apart from title.
     */
    private String issueTip;
    private String type;
    /**
     * When the accident happened, read through getHappenTime; it is a separate field from time,
     * and neither getter returns the other.
     */
    private String happenTime;
    private String status;
    private String time;
    private String userId;
    /**
     * Environmental level and event level are two separate values, each with its own getter.
     */
    private String environmentalLevel;
    private String emergencyLevel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIssueTip() {
        return issueTip;
    }

    public void setIssueTip(String issueTip) {
        this.issueTip = issueTip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEnvironmentalLevel() {
        return environmentalLevel;
    }

    public void setEnvironmentalLevel(String environmentalLevel) {
        this.environmentalLevel = environmentalLevel;
    }

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public void setEmergencyLevel(String emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
