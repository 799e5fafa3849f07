package in.velrito.operatingsystems.model;

/**
 * One how-to guide: title, summary and the asset URL of its page.
 */
public class Mojo {
    private final String title;
    private final String summary;
    private final String url;

    public Mojo(String title, String summary, String url) {
        this.title = title;
        this.summary = summary;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }
}
