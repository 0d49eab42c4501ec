/*
 * Gathers four injected collaborators in public final fields and defines no method beyond the
 * constructor: the preferences, the location store, the pick-me-up networking client and the
 * current group-and-user service.
 */
package com.fenlazo.locator.data.manager.impl;

import android.content.SharedPreferences;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.manager.PickMeUpDataManager;
import com.fenlazo.locator.data.network.rest.PickMeUpNetworking;
import com.fenlazo.locator.data.stores.LocationStore;

import javax.inject.Inject;

/**
 * The children's pick-me-up requests from the server, with the stored locations and the preferences.
 */
public class PickMeUpDataManagerImpl implements PickMeUpDataManager {

    /**
     * The app's shared preferences instance, held as the injector supplied it.
     */
    public final SharedPreferences sharedPreferences;
    public final LocationStore store;
    public final PickMeUpNetworking networking;
    public final CurrentGroupAndUserService currentGroupAndUserService;

    /**
     * Called by the injector; each argument is stored as given, with no null check or copy.
     */
    @Inject
    public PickMeUpDataManagerImpl(SharedPreferences sharedPreferences, LocationStore store, PickMeUpNetworking networking, CurrentGroupAndUserService currentGroupAndUserService) {
        this.sharedPreferences = sharedPreferences;
        this.store = store;
        this.networking = networking;
        this.currentGroupAndUserService = currentGroupAndUserService;
    }
}
