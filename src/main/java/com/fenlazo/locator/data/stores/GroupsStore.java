/*
 * Declares reads and writes of stored groups: look up or remove a group by id, replace a group,
 * and change one member's location-sharing setting or role within a given group. Each write
 * reports its outcome through a Completable.
 */
package com.fenlazo.locator.data.stores;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMemberRole;
import com.fenlazo.ring.commons.entities.LocationSharingSetting;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/** The stored groups. */
public interface GroupsStore {

    Maybe<Group> findById(String id);

    Completable deleteById(String id);

    Completable updateGroup(Group group, String groupId);

    Completable updateSharingSetting(Group group, String memberId, LocationSharingSetting locationSharingSetting);

    Completable updateMemberRole(Group group, String memberId, GroupMemberRole memberRole);
}
