/*
 * Read-only policy record of briefing, category, tag and title; with no setter or constructor, the
 * fields stay null unless filled by reflection.
 */
package model;

public class PolicyItem {
    private String briefing;
    private String category;
    private String tag;
    private String title;

    public String getBriefing() {
        return briefing;
    }

    public String getCategory() {
        return category;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
