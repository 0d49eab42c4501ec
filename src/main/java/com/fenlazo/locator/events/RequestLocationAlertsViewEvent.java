package com.fenlazo.locator.events;

import com.fenlazo.ring.commons.entities.User;

/** The dashboard asks to open this user's location alerts. */
public class RequestLocationAlertsViewEvent {
    private final User user;

    public RequestLocationAlertsViewEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
