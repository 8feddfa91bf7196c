package models;

/**
 * Posted on EventBus with the title of the screen now shown.
 */
public class TitleEventModel {
    private String title;

    public TitleEventModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
