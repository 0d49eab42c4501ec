/*
 * Stores an admin group's data under its group id: the users marked as network-locatable, schedule
 * checks and admin settings, with Entity's id mapped onto groupId.
 */
package com.fenlazo.ring.commons.entities;

import androidx.annotation.NonNull;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class AdminInfo implements Entity, RealmModel {

    public String groupId;

    public RealmList<RealmString> networkLocatableUserIds;

    public RealmList<ScheduleCheck> scheduleChecks;

    public AdminSettings settings;

    public AdminInfo() {
        // Each new instance gets a random UUID until setId assigns the real group id.
        this.groupId = UUID.randomUUID().toString();
        networkLocatableUserIds = new RealmList<>();
        scheduleChecks = new RealmList<>();
    }

    @Override
    public AdminInfo setId(String id) {
        groupId = id;
        return this;
    }

    @Override
    public String getId() {
        return groupId;
    }

    /**
     * Removes userId from networkLocatableIds
     */
    public @NonNull AdminInfo removeNetworkLocatableId(@NonNull RealmString userId) {
        // List remove(Object) drops only the first element equal to userId and leaves the list
        // unchanged when none matches.
        networkLocatableUserIds.remove(userId);
        return this;
    }

}
