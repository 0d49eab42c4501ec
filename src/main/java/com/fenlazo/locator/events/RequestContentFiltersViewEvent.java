package com.fenlazo.locator.events;

import com.fenlazo.ring.commons.entities.User;

/** The dashboard asks to open this user's content filters, from this source (adaptive pairing or not). */
public class RequestContentFiltersViewEvent {
    private final User user;
    private final Source source;
    private final boolean adaptivePairing;

    public RequestContentFiltersViewEvent(User user, Source source) {
        this(user, source, false);
    }

    public RequestContentFiltersViewEvent(User user, Source source, boolean adaptivePairing) {
        this.user = user;
        this.source = source;
        this.adaptivePairing = adaptivePairing;
    }

    public User getUser() {
        return user;
    }

    public Source getSource() {
        return source;
    }

    public boolean isAdaptivePairing() {
        return adaptivePairing;
    }
}
