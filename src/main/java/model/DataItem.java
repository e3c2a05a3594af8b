/*
 * Row of the published-data list: id is read and written directly, title and date are stored by
 * plain setters, and url is stored but no getter returns it.
 */
package model;

public class DataItem {
    private String id;
    private String date;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    // The published-data list reads the row's title and date under these names.
    public String getUpValue() {
        return title;
    }

    public String getZeroValue() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
