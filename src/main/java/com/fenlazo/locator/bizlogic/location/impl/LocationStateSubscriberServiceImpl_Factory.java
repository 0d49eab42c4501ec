/*
 * Dagger Factory for LocationStateSubscriberServiceImpl that holds three providers. Each get()
 * call resolves all three and hands them to a new instance in constructor order.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationSettingsService;
import com.fenlazo.locator.data.network.pubsub.EventSubscriber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStateSubscriberServiceImpl_Factory implements Factory<LocationStateSubscriberServiceImpl> {
    public final Provider<EventSubscriber> eventSubscriberProvider;
    public final Provider<LastKnownLocationSettingsService> lastKnownLocationSettingsServiceProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public LocationStateSubscriberServiceImpl_Factory(
            Provider<EventSubscriber> eventSubscriberProvider,
            Provider<LastKnownLocationSettingsService> lastKnownLocationSettingsServiceProvider,
            Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
        this.eventSubscriberProvider = eventSubscriberProvider;
        this.lastKnownLocationSettingsServiceProvider = lastKnownLocationSettingsServiceProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    }

    @Override
    public LocationStateSubscriberServiceImpl get() {
        // All three providers are called on each get() in argument order, including the one for
        // CurrentGroupAndUserService, and each call yields a new service.
        return new LocationStateSubscriberServiceImpl(eventSubscriberProvider.get(), lastKnownLocationSettingsServiceProvider.get(), currentGroupAndUserServiceProvider.get());
    }
}
