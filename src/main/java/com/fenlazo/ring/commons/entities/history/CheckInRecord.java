/*
 * Holds one check-in of a family member as a Realm class: its id, user, group, time and location.
 * Each public getter and setter goes through the matching realmGet$ or realmSet$ method rather
 * than the field, so a Realm proxy subclass that overrides those methods is read and written the
 * same way. The setters return this, so calls chain, as in new
 * CheckInRecord().setId(id).setUserId(userId).
 */
package com.fenlazo.ring.commons.entities.history;

import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.Location;

import io.realm.annotations.RealmClass;
import io.realm.com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * History entity for one check-in that a family member sent: when and where.
 */
@RealmClass
public class CheckInRecord implements Entity, com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxyInterface {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
    /**
     * realmSet$location stores the given Location object itself, not a copy.
     */
    public Location location;

    public CheckInRecord() {
        // True only for a RealmObjectProxy subclass; a plain record made with new skips the
        // injection and keeps its values in these fields alone.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Declared to return CheckInRecord, so calls chained after it still reach this class's
     * setters.
     */
    @Override
    public CheckInRecord setId(String id) {
        realmSet$id(id);
        return this;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public CheckInRecord setUserId(String userId) {
        realmSet$userId(userId);
        return this;
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public CheckInRecord setGroupId(String groupId) {
        realmSet$groupId(groupId);
        return this;
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    public CheckInRecord setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
        return this;
    }

    public Location getLocation() {
        return realmGet$location();
    }

    public CheckInRecord setLocation(Location location) {
        realmSet$location(location);
        return this;
    }

    /**
     * The public accessors above rely on these; changing them to use the fields directly would
     * bypass a proxy's overrides.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Location realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(Location location) {
        this.location = location;
    }
}
