package in.velrito.operatingsystems.aitools;

/**
 * One row of the list, either a section header or a tool. All fields are public and set directly.
 */
public class ToolItem {
    public String title;
    public String description;
    public boolean isHeader; // True for section headers
    public String url;  // Page URL opened for the tool
    public String category; // Category used by the chip filter
    public int iconResId;
    /**
     * Header form: url is null, iconResId is 0 and category stays null.
     */
    public ToolItem(String title, String description, boolean isHeader) {
        this(title, description, isHeader, null, 0);
    }
    public ToolItem(String title, String description, boolean isHeader, String url, int iconResId) {
        this.title = title;
        this.description = description;
        this.isHeader = isHeader;
        this.url = url;
        this.iconResId = iconResId;
    }
}
