/*
 * Industry entry with code, name and id, each set separately; id is write-only.
 */
package model;

public class Industry {
    private String code;
    private String name;
    private String id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The text the industry wheel shows for this entry. */
    @Override
    public String toString() {
        // Only the name is returned, so code and id never appear in the wheel's text.
        return name;
    }
}
