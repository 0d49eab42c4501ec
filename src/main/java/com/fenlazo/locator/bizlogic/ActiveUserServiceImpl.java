package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.store.IDataStore;

import javax.inject.Inject;

/**
 * The signed-in user within the current group, read from the current group and the stored
 * entities.
 */
public class ActiveUserServiceImpl {

    public final CurrentGroupDataManager currentGroupDataManager;
    public final IDataStore dataStore;

    @Inject
    public ActiveUserServiceImpl(CurrentGroupDataManager currentGroupDataManager, IDataStore dataStore) {
        this.currentGroupDataManager = currentGroupDataManager;
        this.dataStore = dataStore;
    }
}
