/*
 * Holds one news entry's content, source, time, title and link as strings, each returned as its
 * setter stored it.
 */
package app.bean;

public class CompanyNewsItem {
    /**
     * Has only a setter, so unlike the other four fields it can't be read back here.
     */
    private String content;
    private String source;
    private String time;
    private String title;
    /**
     * Kept as given; nothing checks that it is a valid address.
     */
    private String url;

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
