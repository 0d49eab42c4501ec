/*
 * Reads a group's admin info from the local data store without going to the network.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.AdminInfoDataManager;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.commons.entities.AdminInfo;

import io.reactivex.Maybe;

import javax.inject.Inject;

/**
 * Implementation for {@link AdminInfoDataManager}.
 */
public class AdminInfoDataManagerImpl implements AdminInfoDataManager {
    public final IDataStore dataStore;

    @Inject
    public AdminInfoDataManagerImpl(IDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Maybe<AdminInfo> getAdminInfo(String groupId) {
        // Queries stored AdminInfo records whose groupId field equals the argument and keeps only
        // the first one; when none match, the Maybe completes empty.
        return dataStore.query(AdminInfo.class, "groupId", groupId).firstElement();
    }
}
