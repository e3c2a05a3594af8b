package model;

public class CategoryItem {
    private String iconRes;
    private String title;

    public String getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
