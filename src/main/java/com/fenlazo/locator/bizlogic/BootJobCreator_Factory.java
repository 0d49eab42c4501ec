/*
 * Produces BootJobCreator instances for Dagger, handing each of its six dependencies over as a
 * Lazy rather than a resolved object. The context, location stream controller, geofence and
 * pick-me-up publishers, login state service and receiver registrar are therefore built only when
 * the job creator first reads them. Each is then cached within its own Lazy.
 */
package com.fenlazo.locator.bizlogic;

import android.content.Context;

import com.fenlazo.locator.bizlogic.geofence.GeofencePublisherService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.bizlogic.location.PickMeUpLocationPublisherService;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.bizlogic.receivers.ReceiverRegistrar;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootJobCreator_Factory implements Factory<BootJobCreator> {
    /**
     * Providers are stored unresolved, so constructing the factory looks nothing up.
     */
    public final Provider<Context> contextProvider;
    public final Provider<LocationStreamController> locationStreamControllerProvider;
    public final Provider<GeofencePublisherService> geofencePublisherServiceProvider;
    public final Provider<PickMeUpLocationPublisherService> pickMeUpLocationPublisherServiceProvider;
    public final Provider<LoginStateService> loginStateServiceProvider;
    public final Provider<ReceiverRegistrar> receiverRegistrarProvider;

    public BootJobCreator_Factory(Provider<Context> contextProvider, Provider<LocationStreamController> locationStreamControllerProvider, Provider<GeofencePublisherService> geofencePublisherServiceProvider, Provider<PickMeUpLocationPublisherService> pickMeUpLocationPublisherServiceProvider, Provider<LoginStateService> loginStateServiceProvider, Provider<ReceiverRegistrar> receiverRegistrarProvider) {
        this.contextProvider = contextProvider;
        this.locationStreamControllerProvider = locationStreamControllerProvider;
        this.geofencePublisherServiceProvider = geofencePublisherServiceProvider;
        this.pickMeUpLocationPublisherServiceProvider = pickMeUpLocationPublisherServiceProvider;
        this.loginStateServiceProvider = loginStateServiceProvider;
        this.receiverRegistrarProvider = receiverRegistrarProvider;
    }

    @Override
    public BootJobCreator get() {
        // Each get call wraps the providers in new Lazy objects, so two BootJobCreator instances
        // keep separate cached values unless the providers themselves return shared objects. The
        // argument order must match BootJobCreator's constructor parameters.
        return new BootJobCreator(DoubleCheck.lazy(this.contextProvider), DoubleCheck.lazy(this.locationStreamControllerProvider), DoubleCheck.lazy(this.geofencePublisherServiceProvider), DoubleCheck.lazy(this.pickMeUpLocationPublisherServiceProvider), DoubleCheck.lazy(this.loginStateServiceProvider), DoubleCheck.lazy(this.receiverRegistrarProvider));
    }
}
