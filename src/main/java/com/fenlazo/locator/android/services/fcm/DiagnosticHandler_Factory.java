/*
 * Creates DiagnosticHandler instances from three providers, acting as a Dagger Factory. The
 * constructor takes the geofence publisher, then the event publisher, then the current
 * group-and-user service, in the same order the DiagnosticHandler constructor expects them. get
 * builds a new handler from fresh provider calls each time.
 */
package com.fenlazo.locator.android.services.fcm;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.geofence.GeofencePublisherService;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticHandler_Factory implements Factory<DiagnosticHandler> {
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<EventPublisher> eventPublisherProvider;
    public final Provider<GeofencePublisherService> geofencePublisherProvider;

    public DiagnosticHandler_Factory(Provider<GeofencePublisherService> provider, Provider<EventPublisher> provider2, Provider<CurrentGroupAndUserService> provider3) {
        this.geofencePublisherProvider = provider;
        this.eventPublisherProvider = provider2;
        this.currentGroupAndUserServiceProvider = provider3;
    }

    @Override
    public DiagnosticHandler get() {
        // Nothing is cached: two get calls give two handlers, and any null from a provider is
        // passed into the constructor unchecked.
        return new DiagnosticHandler(this.geofencePublisherProvider.get(), this.eventPublisherProvider.get(), this.currentGroupAndUserServiceProvider.get());
    }
}
