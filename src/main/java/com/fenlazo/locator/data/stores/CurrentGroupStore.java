package com.fenlazo.locator.data.stores;

import com.fenlazo.ring.commons.entities.Group;

import io.reactivex.Maybe;

/** The group the signed-in user is looking at: its id is kept, the group is read from the database. */
public interface CurrentGroupStore {

    /** The stored group of the kept id; empty when no id is kept or the group is not stored. */
    Maybe<Group> getCurrentGroup();

    /** Keeps the id (null forgets it). */
    void setCurrentGroupId(String groupId);
}
