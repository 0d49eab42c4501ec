/*
 * Holds a subscription's active and cancelled flags with the group it belongs to. It has no
 * primary key field: its id is derived from the group, not stored.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.annotations.RealmClass;

import javax.annotation.Nullable;

import lombok.Getter;

@RealmClass
public class VodafoneSubscriptionStatus implements Entity {

    public Boolean active;

    public Boolean cancelled;

    @Getter
    public Group group;

    @Override
    public String getId() {
        // Returns an empty string when no group is set.
        return group != null ? group.getId() : "";
    }

    /**
     * Null when the flag was never set.
     */
    @Nullable
    public Boolean isActive() {
        return active;
    }

    @Nullable
    public Boolean isCancelled() {
        return cancelled;
    }

    public VodafoneSubscriptionStatus setActive(Boolean onActive) {
        active = onActive;
        return this;
    }

    public VodafoneSubscriptionStatus setCancelled(Boolean onCancelled) {
        cancelled = onCancelled;
        return this;
    }

    public VodafoneSubscriptionStatus setGroup(Group onGroup) {
        group = onGroup;
        return this;
    }

    @Override
    public VodafoneSubscriptionStatus setId(String s) {
        // Ignores the given id, because getId always reads it from the group.
        return this;
    }
}
