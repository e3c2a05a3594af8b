package entity;

public class AreaItem {
    public String id;
    public String name;
    /** The row's third cell (KeywordSearchApi's "code"): "1" marks a first-level industry. */
    public String type;

    public void setCode(String code) {
        this.type = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
