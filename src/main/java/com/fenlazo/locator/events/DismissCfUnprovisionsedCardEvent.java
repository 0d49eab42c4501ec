package com.fenlazo.locator.events;

/** The card that offers content filters for a user without them was dismissed. */
public class DismissCfUnprovisionsedCardEvent {
    private final String userId;

    public DismissCfUnprovisionsedCardEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
