package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.AppListDataManager;
import com.fenlazo.locator.data.network.rest.SingleDeviceNetworking;

import javax.inject.Inject;

/**
 * The apps on the family's devices, read through the single device networking.
 */
public class AppListDataManagerImpl implements AppListDataManager {

    public final SingleDeviceNetworking networking;

    @Inject
    public AppListDataManagerImpl(SingleDeviceNetworking networking) {
        this.networking = networking;
    }
}
