/*
 * Creates a LocationStateUpdateServiceImpl from the location state changed receiver and the
 * Context, both resolved from their providers on every get call.
 */
package com.fenlazo.locator.bizlogic;

import android.content.Context;

import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStateUpdateServiceImpl_Factory implements Factory<LocationStateUpdateServiceImpl> {
    public final Provider<LocationStateChangedReceiver> locationStateChangedReceiverProvider;
    public final Provider<Context> contextProvider;

    public LocationStateUpdateServiceImpl_Factory(Provider<LocationStateChangedReceiver> locationStateChangedReceiverProvider, Provider<Context> contextProvider) {
        this.locationStateChangedReceiverProvider = locationStateChangedReceiverProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationStateUpdateServiceImpl get() {
        // The receiver is passed before the context, matching the constructor's parameter order.
        return new LocationStateUpdateServiceImpl(this.locationStateChangedReceiverProvider.get(), this.contextProvider.get());
    }
}
