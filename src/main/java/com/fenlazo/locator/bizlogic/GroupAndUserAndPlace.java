/*
 * Adds a place to a group-and-user pair. The group and user getters read through the wrapped pair,
 * so this class keeps no copy of them.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.User;

/** The current group and user together with a place of the group. */
public class GroupAndUserAndPlace {
    private final GroupAndUser groupAndUser;
    private final Place place;

    public GroupAndUserAndPlace(GroupAndUser groupAndUser, Place place) {
        this.groupAndUser = groupAndUser;
        this.place = place;
    }

    public Group getGroup() {
        // The constructor does not check the pair, so a null pair makes these getters throw
        // NullPointerException.
        return groupAndUser.getGroup();
    }

    public User getUser() {
        return groupAndUser.getUser();
    }

    public Place getPlace() {
        return place;
    }
}
