package com.fenlazo.locator.events;

/** The child dashboard asks to show this user on the map. */
public class ChildDashboardShowUserOnMapEvent {
    private final String userId;

    public ChildDashboardShowUserOnMapEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
