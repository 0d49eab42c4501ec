package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.GroupsStore;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMemberRole;
import com.fenlazo.ring.commons.entities.LocationSharingSetting;

import e.s.c.d.d.c0.h_2;

import io.reactivex.b;
import io.reactivex.n_2;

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

    /**
     * Loads every Group and filters by id in memory. It emits the first match, or nothing when no
     * group has that id.
     */
    @Override
    public n_2<Group> findById(final String id) {
        return dataStore.queryAll(Group.class).f(h_2.c).c(
                (io.reactivex.functions.n_2<Group>) group -> group.getId().equals(id)).e();
    }

    /**
     * Deletes groups whose "id" field equals id, through deleteBy with case-sensitive matching.
     */
    @Override
    public b deleteById(final String id) {
        return dataStore.deleteBy("id", id, Group.class).g();
    }

    @Override
    public b updateGroup(Group group, String groupId) {
        return b.j();
    }

    @Override
    public b updateSharingSetting(Group group, String memberId, LocationSharingSetting locationSharingSetting) {
        return b.j();
    }

    @Override
    public b updateMemberRole(Group group, String memberId, GroupMemberRole memberRole) {
        return b.j();
    }
}
