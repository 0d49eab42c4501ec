/*
 * Creates an EventsServiceImpl per get call, passing it the EventsDataManager resolved from the
 * provider at that moment; whether that manager is shared depends on the provider's binding.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.EventsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsServiceImpl_Factory implements Factory<EventsServiceImpl> {
    public final Provider<EventsDataManager> eventsDataManagerProvider;

    public EventsServiceImpl_Factory(Provider<EventsDataManager> eventsDataManagerProvider) {
        this.eventsDataManagerProvider = eventsDataManagerProvider;
    }

    @Override
    public EventsServiceImpl get() {
        return new EventsServiceImpl(this.eventsDataManagerProvider.get());
    }
}
