package com.fenlazo.locator.events;

import com.fenlazo.ring.commons.entities.User;

/** The dashboard asks to open this user's details. */
public class RequestPersonDetailsViewEvent {
    private final User user;

    public RequestPersonDetailsViewEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
