package models;

/**
 * A row of a menu with an icon: the icon's drawable id (0 for none) and its label.
 */
public class MenuModel {
    private int iconRes;
    private String name;

    public MenuModel(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
