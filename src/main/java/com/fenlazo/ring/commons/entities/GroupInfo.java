/*
 * Bundles a Group with its AdminInfo, per-user LastKnownInfo list and Places as one Realm entity
 * whose id comes from the wrapped group.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

/**
 * A GroupInfo represents all relevant information for a particular Group.
 */
@RealmClass
public class GroupInfo implements Entity {
    public Group group;
    public AdminInfo adminInfo;
    public RealmList<LastKnownInfo> lastKnownInfoList;
    public RealmList<Place> places;

    public GroupInfo() {
        // Only places starts non-null; lastKnownInfoList stays null until setLastKnownInfoList is
        // called.
        places = new RealmList<>();
    }

    public Group getGroup() {
        return group;
    }

    public GroupInfo setGroup(Group group) {
        this.group = group;
        return this;
    }

    public RealmList<LastKnownInfo> getLastKnownInfoList() {
        return lastKnownInfoList;
    }

    public GroupInfo setLastKnownInfoList(RealmList<LastKnownInfo> lastKnownInfoList) {
        this.lastKnownInfoList = lastKnownInfoList;
        return this;
    }

    public RealmList<Place> getPlaces() {
        return places;
    }

    public GroupInfo setPlaces(RealmList<Place> places) {
        this.places = places;
        return this;
    }

    @Override
    public String getId() {
        // Returns an empty string rather than null while no group is attached.
        return group != null ? group.getId() : "";
    }

    @Override
    public GroupInfo setId(String id) {
        // Ignores its argument because the id always follows the wrapped group; change the group
        // to change the id.
        return this;
    }

    public AdminInfo getAdminInfo() {
        return adminInfo;
    }

    public GroupInfo setAdminInfo(AdminInfo adminInfo) {
        this.adminInfo = adminInfo;
        return this;
    }
}
