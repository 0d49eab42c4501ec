/*
 * Dagger Factory for LocationStatePublisherServiceImpl. The constructor keeps three providers.
 * Each get() call resolves them in order and passes the event publisher, the current group data
 * manager and the overview data manager to a new instance.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStatePublisherServiceImpl_Factory implements Factory<LocationStatePublisherServiceImpl> {
    public final Provider<EventPublisher> eventPublisherProvider;
    public final Provider<CurrentGroupDataManager> currentGroupDataManagerProvider;
    public final Provider<OverviewDataManager> overviewDataManagerProvider;

    public LocationStatePublisherServiceImpl_Factory(
            Provider<EventPublisher> eventPublisherProvider,
            Provider<CurrentGroupDataManager> currentGroupDataManagerProvider,
            Provider<OverviewDataManager> overviewDataManagerProvider) {
        this.eventPublisherProvider = eventPublisherProvider;
        this.currentGroupDataManagerProvider = currentGroupDataManagerProvider;
        this.overviewDataManagerProvider = overviewDataManagerProvider;
    }

    @Override
    public LocationStatePublisherServiceImpl get() {
        // A new service is built on every call. Whether one instance is shared is decided by the
        // providers or by whatever calls this factory.
        return new LocationStatePublisherServiceImpl(eventPublisherProvider.get(), currentGroupDataManagerProvider.get(), overviewDataManagerProvider.get());
    }
}
