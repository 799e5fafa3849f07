package in.velrito.operatingsystems.model;

/**
 * One item of a catalogue section: title, description and the page it belongs to.
 */
public class MainExpandModel {
    private final String title;
    private final String description;
    private final String url;

    public MainExpandModel(String title, String description, String url) {
        this.title = title;
        this.description = description;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
