package com.fenlazo.locator.events;

import com.fenlazo.ring.commons.entities.User;

/** The dashboard asks to open the tamper screen of this user, with the given item preselected. */
public class RequestTamperActivityViewEvent {
    private final User user;
    private final int preselect;

    public RequestTamperActivityViewEvent(User user, int preselect) {
        this.user = user;
        this.preselect = preselect;
    }

    public User getUser() {
        return user;
    }

    public int getPreselect() {
        return preselect;
    }
}
