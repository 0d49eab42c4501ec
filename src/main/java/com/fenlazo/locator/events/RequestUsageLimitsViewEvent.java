/*
 * Carries the group, user and member flag for opening the usage limits screen; each value is
 * stored as given, with no check.
 */
package com.fenlazo.locator.events;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

/** The dashboard asks to open this user's usage limits. */
public class RequestUsageLimitsViewEvent {
    private final Group group;
    private final User user;
    /**
     * Passed through unchanged from the constructor to isMember.
     */
    private final boolean member;

    public RequestUsageLimitsViewEvent(Group group, User user, boolean member) {
        this.group = group;
        this.user = user;
        this.member = member;
    }

    public Group getGroup() {
        return group;
    }

    public User getUser() {
        return user;
    }

    public boolean isMember() {
        return member;
    }
}
