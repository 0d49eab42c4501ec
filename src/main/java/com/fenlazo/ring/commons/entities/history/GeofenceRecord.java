/*
 * Holds one geofence crossing for a user in a group: when it happened, which way it crossed (as a
 * direction string), the location sample, and the place linked to it. Every public getter and
 * setter goes through a realmGet$ or realmSet$ accessor. On a plain instance these read and write
 * the public fields, and a RealmObjectProxy subclass can override them to reach stored data
 * instead. Setters return this so calls can be chained.
 */
package com.fenlazo.ring.commons.entities.history;

import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.gateway.model.GeofenceDirection;

import g.d.t4;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Base history entity that represents one geofence event record in activity feed
 */
@RealmClass
public class GeofenceRecord implements Entity, t4 {
    /**
     * Record key, returned by getId and set through the Entity setId override.
     */
    public String id;
    public String userId;
    public String groupId;

    public Date timestamp;

    /**
     * Stored as an enum constant's name string rather than as the enum itself, so isDirectionEnter
     * compares it against GeofenceDirection.ENTER.name().
     */
    public String direction;

    public Location location;

    /**
     * Place snapshot linked to this crossing; it is read and replaced only through the accessor
     * pair, never built here.
     */
    public HistoricalPlace historicalPlace;

    public GeofenceRecord() {
        // When the instance is a Realm proxy, its object context is injected before any accessor
        // runs; on a plain instance the check is false and nothing happens.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isDirectionEnter() {
        // Calls equals on the stored value, so direction must be set before this is called. Any
        // value other than the exact ENTER name, including one in a different letter case, yields
        // false.
        return getDirection().equals(GeofenceDirection.ENTER.name());
    }

    public String getDirection() {
        return realmGet$direction();
    }

    public GeofenceRecord setDirection(String direction) {
        realmSet$direction(direction);
        return this;
    }

    /**
     * Overrides the Entity setter with the narrower GeofenceRecord return type, so a chain can
     * continue into this class's own setters.
     */
    @Override
    public GeofenceRecord setId(String id) {
        realmSet$id(id);
        return this;
    }

    public GeofenceRecord setUserId(String userId) {
        realmSet$userId(userId);
        return this;
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    public GeofenceRecord setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
        return this;
    }

    public GeofenceRecord setGroupId(String groupId) {
        realmSet$groupId(groupId);
        return this;
    }

    public GeofenceRecord setLocation(Location location) {
        realmSet$location(location);
        return this;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Location getLocation() {
        return realmGet$location();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public HistoricalPlace getHistoricalPlace() {
        return realmGet$historicalPlace();
    }

    public GeofenceRecord setHistoricalPlace(HistoricalPlace historicalPlace) {
        realmSet$historicalPlace(historicalPlace);
        return this;
    }

    /**
     * These realmGet$/realmSet$ pairs are the only code that touches the fields directly; every
     * public getter and setter above goes through them.
     */
    @Override
    public String realmGet$direction() {
        return direction;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public HistoricalPlace realmGet$historicalPlace() {
        return historicalPlace;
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
    public void realmSet$direction(String direction) {
        this.direction = direction;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$historicalPlace(HistoricalPlace historicalPlace) {
        this.historicalPlace = historicalPlace;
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
