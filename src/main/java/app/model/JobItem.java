package app.model;

/**
 * One post or headline: its title and the url of its page.
 */
public class JobItem {
    public String title;
    public String url;

    public JobItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
