/*
 * Carries the group and user for which the contacts screen is asked to open; both are stored as
 * given and read back only through getters.
 */
package com.fenlazo.locator.events;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

/** The dashboard asks to open this user's contacts screen. */
public class RequestContactsViewEvent {
    private final Group group;
    private final User user;

    public RequestContactsViewEvent(Group group, User user) {
        this.group = group;
        this.user = user;
    }

    public Group getGroup() {
        return group;
    }

    public User getUser() {
        return user;
    }
}
