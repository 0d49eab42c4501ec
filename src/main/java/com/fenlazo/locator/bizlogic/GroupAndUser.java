/*
 * Holds a group and a user in final fields so both can travel as one value, as
 * getCurrentGroupAndUser returns them.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

/** The current group together with the current user. */
public class GroupAndUser {
    private final Group group;
    private final User user;

    public GroupAndUser(Group group, User user) {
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
