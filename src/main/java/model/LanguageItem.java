/*
 * Language choice with a name fixed at construction and a selected flag that can be changed later
 * through setSelected.
 */
package model;

public class LanguageItem {
    private String name;
    private boolean selected;

    public LanguageItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
