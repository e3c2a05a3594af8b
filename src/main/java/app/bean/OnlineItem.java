/*
 * Holds one online-monitoring point; of its six fields only the name and, through getStatus, the
 * remark can be read back.
 */
package app.bean;

public class OnlineItem {
    private String id;
    private String name;
    /**
     * False until setOnline is called; with no getter, the shown status comes from remark rather
     * than this flag.
     */
    private boolean online;
    private String remark;
    private String time;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    // The list shows the point's remark as its status.
    public String getStatus() {
        return remark;
    }
}
