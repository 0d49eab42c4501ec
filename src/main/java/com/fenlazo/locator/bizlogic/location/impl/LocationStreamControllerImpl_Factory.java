/*
 * Dagger Factory for LocationStreamControllerImpl. It keeps providers for the Android Context, the
 * sharing state helper, the location store and location analytics. Each get() resolves them at
 * that moment and builds a new controller.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import android.content.Context;

import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.data.stores.LocationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStreamControllerImpl_Factory implements Factory<LocationStreamControllerImpl> {
    public final Provider<Context> contextProvider;
    public final Provider<LocationSharingStateHelper> locationSharingStateHelperProvider;
    public final Provider<LocationStore> locationStoreProvider;
    public final Provider<LocationAnalytics> locationAnalyticsProvider;

    public LocationStreamControllerImpl_Factory(
            Provider<Context> contextProvider,
            Provider<LocationSharingStateHelper> locationSharingStateHelperProvider,
            Provider<LocationStore> locationStoreProvider,
            Provider<LocationAnalytics> locationAnalyticsProvider) {
        this.contextProvider = contextProvider;
        this.locationSharingStateHelperProvider = locationSharingStateHelperProvider;
        this.locationStoreProvider = locationStoreProvider;
        this.locationAnalyticsProvider = locationAnalyticsProvider;
    }

    @Override
    public LocationStreamControllerImpl get() {
        // Arguments follow the controller's constructor order. Because the Context is fetched on
        // each call, the controller receives whatever Context the provider currently supplies.
        return new LocationStreamControllerImpl(contextProvider.get(), locationSharingStateHelperProvider.get(), locationStoreProvider.get(), locationAnalyticsProvider.get());
    }
}
