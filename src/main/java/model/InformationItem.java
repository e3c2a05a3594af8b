/*
 * Information record of nine text fields exposed only through getters; the class declares no
 * constructor or setter, so the fields stay null unless filled by reflection.
 */
package model;

public class InformationItem {
    private String content;
    private String label;
    private String source;
    private String time;
    private String category;
    private String fileUrl;
    private String id;
    private String tag;
    private String title;

    public String getContent() {
        return content;
    }

    public String getLabel() {
        return label;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getCategory() {
        return category;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
