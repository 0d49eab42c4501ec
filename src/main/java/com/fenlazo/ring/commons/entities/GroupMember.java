package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One user's membership in a group: whether the user is an admin or a managed member, and with
 * whom the user shares the location. The sharing setting is kept by its name.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class GroupMember implements Entity {

    /**
     * The member's user id is the entity id.
     */
    @PrimaryKey
    public String userId;

    public Boolean admin;

    public Boolean managed;

    public String locationSharingSetting;

    public GroupMemberCarrierFeatures carrierFeatures;

    @Override
    public String getId() {
        return userId;
    }

    @Override
    public GroupMember setId(String id) {
        userId = id;
        return this;
    }

    /**
     * The stored setting, or null when none was stored.
     */
    public LocationSharingSetting getLocationSharingSetting() {
        return locationSharingSetting == null ? null : LocationSharingSetting.valueOf(locationSharingSetting);
    }

    public GroupMember setLocationSharingSetting(LocationSharingSetting setting) {
        locationSharingSetting = setting == null ? null : setting.name();
        return this;
    }
}
