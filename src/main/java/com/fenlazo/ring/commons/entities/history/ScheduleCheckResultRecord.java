/*
 * Holds one stored outcome of a schedule check for a user and group: when it happened, the address
 * text, place references, the location, and the result kept as a string. Realm persists the public
 * fields. Each public getter and setter goes through a matching realmGet$/realmSet$ method, so a
 * Realm proxy subclass that overrides those accessors sees every read and write. The result enum
 * is turned into its string form in setScheduleCheckResult and back again in
 * getScheduleCheckResult.
 */
package com.fenlazo.ring.commons.entities.history;

import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.Location;

import g.d.y4;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Represents the result of a schedule check.
 */
@RealmClass
public class ScheduleCheckResultRecord implements Entity, y4 {

    public String id;
    public String scheduleCheckId;
    public String userId;
    /**
     * Holds the ScheduleCheckResult as its string form, for example "FOUND". Write it through
     * setScheduleCheckResult so the stored text matches a constant name.
     */
    public String result;
    public String groupId;
    public Date timestamp;
    public String addressString;
    public HistoricalNearestPlace historicalNearestPlace;
    public HistoricalPlace historicalPlace;
    public Location location;

    /**
     * Realm proxy subclasses run this constructor too. The check lets such an instance inject its
     * Realm object context, while a plain instance made with new skips it.
     */
    public ScheduleCheckResultRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters call the realmGet$/realmSet$ accessors instead of touching fields
     * directly, so a managed proxy's overrides take effect.
     */
    public String getAddressString() {
        return realmGet$addressString();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public HistoricalNearestPlace getHistoricalNearestPlace() {
        return realmGet$historicalNearestPlace();
    }

    public HistoricalPlace getHistoricalPlace() {
        return realmGet$historicalPlace();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Location getLocation() {
        return realmGet$location();
    }

    public String getScheduleCheckId() {
        return realmGet$scheduleCheckId();
    }

    /**
     * Enum.valueOf matches constant names, so "NOT_FOUND" gives NOT_FOUND. A null result throws
     * NullPointerException, and text that names no constant throws IllegalArgumentException.
     */
    public ScheduleCheckResult getScheduleCheckResult() {
        return ScheduleCheckResult.valueOf(realmGet$result());
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public ScheduleCheckResultRecord setAddressString(String addressString) {
        realmSet$addressString(addressString);
        return this;
    }

    public ScheduleCheckResultRecord setGroupId(String groupId) {
        realmSet$groupId(groupId);
        return this;
    }

    public ScheduleCheckResultRecord setHistoricalNearestPlace(HistoricalNearestPlace historicalNearestPlace) {
        realmSet$historicalNearestPlace(historicalNearestPlace);
        return this;
    }

    public ScheduleCheckResultRecord setHistoricalPlace(HistoricalPlace historicalPlace) {
        realmSet$historicalPlace(historicalPlace);
        return this;
    }

    public ScheduleCheckResultRecord setLocation(Location location) {
        realmSet$location(location);
        return this;
    }

    public ScheduleCheckResultRecord setScheduleCheckId(String scheduleCheckId) {
        realmSet$scheduleCheckId(scheduleCheckId);
        return this;
    }

    /**
     * Stores the constant's value string through toString, and a null argument throws
     * NullPointerException. Unlike the other setters this returns void, so it can't sit in a
     * setter chain.
     */
    public void setScheduleCheckResult(ScheduleCheckResult result) {
        realmSet$result(result.toString());
    }

    public ScheduleCheckResultRecord setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
        return this;
    }

    public ScheduleCheckResultRecord setUserId(String userId) {
        realmSet$userId(userId);
        return this;
    }

    @Override
    public ScheduleCheckResultRecord setId(String id) {
        realmSet$id(id);
        return this;
    }

    /**
     * The realmGet$ and realmSet$ methods below implement y4 and read or write the fields directly
     * for an unmanaged object; they are the points a Realm proxy overrides.
     */
    @Override
    public String realmGet$addressString() {
        return this.addressString;
    }

    @Override
    public String realmGet$groupId() {
        return this.groupId;
    }

    @Override
    public HistoricalNearestPlace realmGet$historicalNearestPlace() {
        return this.historicalNearestPlace;
    }

    @Override
    public HistoricalPlace realmGet$historicalPlace() {
        return this.historicalPlace;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Location realmGet$location() {
        return this.location;
    }

    @Override
    public String realmGet$result() {
        return this.result;
    }

    @Override
    public String realmGet$scheduleCheckId() {
        return this.scheduleCheckId;
    }

    @Override
    public Date realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$addressString(String value) {
        this.addressString = value;
    }

    @Override
    public void realmSet$groupId(String value) {
        this.groupId = value;
    }

    @Override
    public void realmSet$historicalNearestPlace(HistoricalNearestPlace value) {
        this.historicalNearestPlace = value;
    }

    @Override
    public void realmSet$historicalPlace(HistoricalPlace value) {
        this.historicalPlace = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$location(Location value) {
        this.location = value;
    }

    @Override
    public void realmSet$result(String value) {
        this.result = value;
    }

    @Override
    public void realmSet$scheduleCheckId(String value) {
        this.scheduleCheckId = value;
    }

    @Override
    public void realmSet$timestamp(Date value) {
        this.timestamp = value;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    /**
     * Each constant's value string equals its name, and that lets getScheduleCheckResult rebuild
     * the constant with valueOf. A value that differed from its name would be stored as text that
     * valueOf rejects.
     */
    public enum ScheduleCheckResult {
        AT_PLACE("AT_PLACE"),
        FOUND("FOUND"),
        NOT_AT_PLACE("NOT_AT_PLACE"),
        NOT_FOUND("NOT_FOUND");

        public String value;

        ScheduleCheckResult(String toString) {
            value = toString;
        }

        @Override
        public String toString() {
            // String.valueOf turns a null value field into the text "null" instead of returning
            // null.
            return String.valueOf(value);
        }
    }
}
