/*
 * Stores a history entry for a span of time during which a user's location in a group was unknown.
 * The span starts at timestamp and lasts durationMinutes. Realm persists the public fields, and
 * each public getter and chainable setter goes through a realmGet$/realmSet$ accessor implementing
 * z4, so a Realm proxy subclass that overrides them sees every access.
 */
package com.fenlazo.ring.commons.entities.history;

import com.fenlazo.ring.commons.entities.Entity;

import g.d.z4;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Represents a history record put in for a time in which location was unknown
 */
@RealmClass
public class UnknownLocationRecord implements Entity, z4 {

    public String id;
    public Date timestamp;
    /**
     * Length of the unknown span in minutes. As an int it is 0 on a new record, and no setter
     * checks its range.
     */
    public int durationMinutes;
    public String userId;
    public String groupId;

    public UnknownLocationRecord() {
        // Only Realm proxy subclasses pass this check; they inject their object context, while
        // plain instances made with new skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getDurationMinutes() {
        return realmGet$durationMinutes();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Setters return this so a record can be built in one chain, for example new
     * UnknownLocationRecord().setId(id).setDurationMinutes(30).
     */
    public UnknownLocationRecord setDurationMinutes(int newDurationMinutes) {
        realmSet$durationMinutes(newDurationMinutes);
        return this;
    }

    public UnknownLocationRecord setGroupId(String newGroupId) {
        realmSet$groupId(newGroupId);
        return this;
    }

    @Override
    public UnknownLocationRecord setId(String newId) {
        realmSet$id(newId);
        return this;
    }

    public UnknownLocationRecord setTimestamp(Date newTimestamp) {
        realmSet$timestamp(newTimestamp);
        return this;
    }

    public UnknownLocationRecord setUserId(String newUserId) {
        realmSet$userId(newUserId);
        return this;
    }

    @Override
    public int realmGet$durationMinutes() {
        return this.durationMinutes;
    }

    @Override
    public String realmGet$groupId() {
        return this.groupId;
    }

    @Override
    public String realmGet$id() {
        return this.id;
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
    public void realmSet$durationMinutes(int value) {
        this.durationMinutes = value;
    }

    @Override
    public void realmSet$groupId(String value) {
        this.groupId = value;
    }

    @Override
    public void realmSet$id(String newId) {
        this.id = newId;
    }

    @Override
    public void realmSet$timestamp(Date newTimestamp) {
        this.timestamp = newTimestamp;
    }

    @Override
    public void realmSet$userId(String newUserId) {
        this.userId = newUserId;
    }
}
