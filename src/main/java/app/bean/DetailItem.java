/*
 * Holds one detail row as strings. Besides the plain getters it returns title, type, content and
 * time again under the safety list's names, so both views read the same stored values.
 */
package app.bean;

public class DetailItem {
    /**
     * Company id and name are only written; this class has no getter for them.
     */
    private String companyId;
    private String companyName;
    private String content;
    private String id;
    private String time;
    private String title;
    private String type;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    // The safety list reads the row's cells under these names: the inspection, its findings,
    // its kind and its date.
    public String getName() {
        return title;
    }

    public String getOrgan() {
        return type;
    }

    public String getProcess() {
        return content;
    }

    public String getUpValue() {
        return time;
    }

    /**
     * Returns the same field as getName, so setTitle changes both.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Same value as getUpValue.
     */
    public String getTime() {
        return time;
    }

    /**
     * Same value as getProcess.
     */
    public String getContent() {
        return content;
    }
}
