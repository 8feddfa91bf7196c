package models;

/**
 * Posted on EventBus when a letter's writing panel is shown (true) or hidden (false).
 */
public class WritingEventModel {
    private boolean shown;

    public WritingEventModel(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return shown;
    }
}
