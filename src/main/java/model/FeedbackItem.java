package model;

/**
 * One feedback row (GetIndustry_FeedBack_V1): name, the decoded text (content), time, type, id and
 * industry name; title and contact (the feed's company and writer). No reply cell is known to hold
 * the feedback type.
 */
public class FeedbackItem {
    private String name;
    private String content;
    private String time;
    private String type;
    private String id;
    private String industryName;
    private String title;
    private String contact;
    private String feedbackType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public String getFeedbackType() {
        return feedbackType;
    }
}
