/*
 * Creates a managed user by passing the group, the name and the adult flag to the networking; the
 * data store and the folder manager are also held, both from the injector.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.FolderDataManager;
import com.fenlazo.locator.data.manager.ManagedUsersDataManager;
import com.fenlazo.locator.data.network.rest.ManagedUsersNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The family's managed users from the server, kept in the data store with their folders.
 */
public class ManagedUsersDataManagerImpl implements ManagedUsersDataManager {

    public final ManagedUsersNetworking networking;
    public final IDataStore dataStore;
    public final FolderDataManager folderDataManager;

    @Inject
    public ManagedUsersDataManagerImpl(ManagedUsersNetworking networking, IDataStore dataStore, FolderDataManager folderDataManager) {
        this.networking = networking;
        this.dataStore = dataStore;
        this.folderDataManager = folderDataManager;
    }

    @Override
    public Single<User> createManagedUser(String groupId, String name, Boolean adult) {
        // Returns the networking's Single unchanged; adult is a boxed Boolean, so a null is passed
        // on as null rather than read as false.
        return networking.addManagedUser(groupId, name, adult);
    }
}
