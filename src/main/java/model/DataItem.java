package model;

public class DataItem {
    private String id;
    private String upValue;
    private String zeroValue;
    private String date;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpValue() {
        return upValue;
    }

    public String getZeroValue() {
        return zeroValue;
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
