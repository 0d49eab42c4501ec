package com.fenlazo.locator.events;

/** The child dashboard asks for the location of this user. */
public class ChildDashboardRequestLocationForUser {
    private final String userId;

    public ChildDashboardRequestLocationForUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
