/*
 * Key-monitoring entry holding a title, its source and content text, each written and read through
 * a plain setter and getter pair.
 */
package model;

public class KeyMonitorItem {
    private String content;
    private String source;
    private String title;

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
