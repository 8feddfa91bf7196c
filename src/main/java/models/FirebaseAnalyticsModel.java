package models;

/**
 * Posted on EventBus with the name of an analytics event.
 */
public class FirebaseAnalyticsModel {
    private String eventName;

    public FirebaseAnalyticsModel(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
