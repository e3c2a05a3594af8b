/*
 * Describes one info tile: a title, an enabled flag, an optional number and a type flag. The two
 * shorter constructors leave type at its default, and the first one also leaves number null; only
 * the four-argument constructor sets type.
 */
package com.galbenia.company.bean;

public class CompanyInfoBean {
    private String number;
    private String title;
    /** The tile's raw flag; a tile built without one has none ("0"). */
    private String type = "0";
    private boolean enabled;

    public CompanyInfoBean(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public CompanyInfoBean(String title, boolean enabled, String number) {
        this.title = title;
        this.enabled = enabled;
        this.number = number;
    }

    /**
     * Replaces the default type with whatever is passed, null included.
     */
    public CompanyInfoBean(String title, String type, boolean enabled, String number) {
        this.title = title;
        this.type = type;
        this.enabled = enabled;
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
