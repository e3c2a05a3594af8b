/*
 * Immutable pairing of an icon resource id with a title, both set once by the constructor and only
 * read afterwards.
 */
package model;

public class CategoryItem {
    private int iconRes;
    private String title;

    public CategoryItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
