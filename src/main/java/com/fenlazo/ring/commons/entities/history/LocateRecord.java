/*
 * Holds one located position for a user in a group: the time it was recorded, the Location sample,
 * and an optional link to the nearest known place with its distance. HistoryItem keeps two of
 * these, one for the device source and one for the network source. Public getters and setters go
 * through realmGet$/realmSet$ accessors so a Realm proxy can override them, and setters return
 * this so calls can be chained.
 */
package com.fenlazo.ring.commons.entities.history;

import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.Location;

import g.d.x4;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Base history entity that represents one locate event record in activity feed
 */
@RealmClass
public class LocateRecord  implements Entity, x4 {

    public String id;
    public String userId;
    public String groupId;
    /**
     * Stored record time. HistoryItem.getTimestamp returns it, while getObservedTimestamp prefers
     * the location's own observed time when a location is set.
     */
    public Date timestamp;

    public Location location;
    /**
     * Null when no nearest place is attached; a linked HistoricalNearestPlace carries its own
     * random id from its constructor.
     */
    public HistoricalNearestPlace historicalNearestPlace;

    public LocateRecord() {
        // On a Realm proxy, the object context is injected first so that later accessor calls
        // reach stored data; a plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Narrows the Entity return type to LocateRecord, so setId can start a chain of the setters
     * below.
     */
    @Override
    public LocateRecord setId(String id) {
        realmSet$id(id);
        return this;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public LocateRecord setUserId(String userId) {
        realmSet$userId(userId);
        return this;
    }


    public Location getLocation() {
        return realmGet$location();
    }

    public LocateRecord setLocation(Location location) {
        realmSet$location(location);
        return this;
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    public LocateRecord setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
        return this;
    }

    public LocateRecord setGroupId(String groupId) {
        realmSet$groupId(groupId);
        return this;
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public HistoricalNearestPlace getHistoricalNearestPlace() {
        return realmGet$historicalNearestPlace();
    }

    public LocateRecord setHistoricalNearestPlace(HistoricalNearestPlace historicalNearestPlace) {
        realmSet$historicalNearestPlace(historicalNearestPlace);
        return this;
    }

    /**
     * The accessors below are the only code reading or writing the fields directly.
     */
    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public HistoricalNearestPlace realmGet$historicalNearestPlace() {
        return historicalNearestPlace;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Location realmGet$location() {
        return location;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$historicalNearestPlace(HistoricalNearestPlace historicalNearestPlace) {
        this.historicalNearestPlace = historicalNearestPlace;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$location(Location location) {
        this.location = location;
    }

    @Override
    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
