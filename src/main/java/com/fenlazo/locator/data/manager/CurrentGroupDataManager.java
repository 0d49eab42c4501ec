package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.Group;

import io.reactivex.Maybe;

/** The group that the signed-in user belongs to. */
public interface CurrentGroupDataManager {

    /** The stored current group, or the one that the overview names when none is stored. */
    Maybe<Group> getCurrentGroup();

    /** The stored current group only. */
    Maybe<Group> getCurrentGroupFromCache();
}
