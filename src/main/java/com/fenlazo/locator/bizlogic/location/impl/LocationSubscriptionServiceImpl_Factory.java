/*
 * Dagger Factory for LocationSubscriptionServiceImpl. It stores providers for the event
 * subscriber, the address populator and the location store, and each get() returns a new service
 * built from their current values.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.data.network.pubsub.EventSubscriber;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSubscriptionServiceImpl_Factory implements Factory<LocationSubscriptionServiceImpl> {
    public final Provider<EventSubscriber> eventSubscriberProvider;
    public final Provider<AddressPopulator> addressPopulatorProvider;
    public final Provider<LocationStore> locationStoreProvider;

    public LocationSubscriptionServiceImpl_Factory(
            Provider<EventSubscriber> eventSubscriberProvider,
            Provider<AddressPopulator> addressPopulatorProvider,
            Provider<LocationStore> locationStoreProvider) {
        this.eventSubscriberProvider = eventSubscriberProvider;
        this.addressPopulatorProvider = addressPopulatorProvider;
        this.locationStoreProvider = locationStoreProvider;
    }

    @Override
    public LocationSubscriptionServiceImpl get() {
        // Each new service starts with its own empty userEvents cache, so cached latest events are
        // not shared across instances built here.
        return new LocationSubscriptionServiceImpl(eventSubscriberProvider.get(), addressPopulatorProvider.get(), locationStoreProvider.get());
    }
}
