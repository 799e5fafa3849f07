package in.velrito.operatingsystems.model;

/**
 * One section of the catalogue: its title, a line describing it and its icon.
 */
public class HeaderItem {
    private final String title;
    private final String description;
    private final int iconResId;

    public HeaderItem(String title, String description, int iconResId) {
        this.title = title;
        this.description = description;
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconResId() {
        return iconResId;
    }
}
