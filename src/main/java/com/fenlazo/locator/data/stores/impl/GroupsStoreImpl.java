/*
 * Looks up and deletes Group records through the injected IDataStore, which does all the storage
 * work.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.GroupsStore;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMemberRole;
import com.fenlazo.ring.commons.entities.LocationSharingSetting;


import io.reactivex.Completable;
import io.reactivex.Maybe;

import javax.inject.Inject;

/**
 * AllGroups Store Implementation.
 */

public class GroupsStoreImpl implements GroupsStore {

    public final IDataStore dataStore;

    @Inject
    public GroupsStoreImpl(IDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Maybe<Group> findById(final String id) {
        // Loads every stored group and matches the id in memory with exact equals. It emits the
        // first matching group, or completes empty when none matches.
        return dataStore.queryAll(Group.class).flatMapIterable(groups -> groups).filter(
                (io.reactivex.functions.Predicate<Group>) group -> group.getId().equals(id)).firstElement();
    }

    @Override
    public Completable deleteById(final String id) {
        // ignoreElements drops the Boolean, so the Completable completes whether deleteBy reports
        // true or false.
        return dataStore.deleteBy("id", id, Group.class).ignoreElements();
    }

    @Override
    public Completable updateGroup(Group group, String groupId) {
        return Completable.complete();
    }

    @Override
    public Completable updateSharingSetting(Group group, String memberId, LocationSharingSetting locationSharingSetting) {
        return Completable.complete();
    }

    @Override
    public Completable updateMemberRole(Group group, String memberId, GroupMemberRole memberRole) {
        return Completable.complete();
    }
}
