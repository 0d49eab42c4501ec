package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMemberRole;
import com.fenlazo.ring.commons.entities.LocationSharingSetting;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/** The group on the server: reads it, removes it and changes its time zone and its members. */
public interface GroupsNetworking {

    /** Reads the group and stores it. */
    Maybe<Group> getGroup(String groupId);

    Completable removeGroup(String groupId);

    Completable updateGroupTimezone(Group group, String timezone);

    Completable updateLocationSharingPreference(Group group, String memberId, LocationSharingSetting setting);

    /** Changes the member's role; a member made admin is then invited as one. */
    Completable updateGroupMemberRole(Group group, String memberId, GroupMemberRole role);
}
