/*
 * Dagger Factory for NetworkLocateServiceImpl. It keeps providers for the network locate, current
 * user and overview data managers, and each get() builds a new service from their values.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.data.manager.CurrentUserDataManager;
import com.fenlazo.locator.data.manager.NetworkLocateDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkLocateServiceImpl_Factory implements Factory<NetworkLocateServiceImpl> {
    public final Provider<NetworkLocateDataManager> networkLocateDataManagerProvider;
    public final Provider<CurrentUserDataManager> currentUserDataManagerProvider;
    public final Provider<OverviewDataManager> overviewDataManagerProvider;

    public NetworkLocateServiceImpl_Factory(
            Provider<NetworkLocateDataManager> networkLocateDataManagerProvider,
            Provider<CurrentUserDataManager> currentUserDataManagerProvider,
            Provider<OverviewDataManager> overviewDataManagerProvider) {
        this.networkLocateDataManagerProvider = networkLocateDataManagerProvider;
        this.currentUserDataManagerProvider = currentUserDataManagerProvider;
        this.overviewDataManagerProvider = overviewDataManagerProvider;
    }

    @Override
    public NetworkLocateServiceImpl get() {
        // A new service on each call also means a new, empty lastRequestTimes map, so per-user
        // throttling applies only within one instance.
        return new NetworkLocateServiceImpl(networkLocateDataManagerProvider.get(), currentUserDataManagerProvider.get(), overviewDataManagerProvider.get());
    }
}
