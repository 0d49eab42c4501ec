package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.geofence.GeofencePublisherService;
import com.fenlazo.locator.bizlogic.place.PlaceService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() hands both providers to RegisterGeofenceJobCreator through DoubleCheck.lazy instead of calling
 * get() on them, so the creator receives what DoubleCheck.lazy returns, not resolved services.
 */
public final class RegisterGeofenceJobCreator_Factory implements Factory<RegisterGeofenceJobCreator> {
    public final Provider<GeofencePublisherService> geofencePublisherServiceProvider;
    public final Provider<PlaceService> placeServiceProvider;

    public RegisterGeofenceJobCreator_Factory(Provider<GeofencePublisherService> geofencePublisherServiceProvider, Provider<PlaceService> placeServiceProvider) {
        this.geofencePublisherServiceProvider = geofencePublisherServiceProvider;
        this.placeServiceProvider = placeServiceProvider;
    }

    @Override
    public RegisterGeofenceJobCreator get() {
        // Constructor argument order is geofence publisher first, place service second.
        return new RegisterGeofenceJobCreator(DoubleCheck.lazy(this.geofencePublisherServiceProvider), DoubleCheck.lazy(this.placeServiceProvider));
    }
}
