/*
 * Dagger Factory whose get() builds a new LocationPublisherUtilImpl on each call, using the
 * OverviewService that the stored provider returns at that moment.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.ring.common.locator.bizlogic.OverviewService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPublisherUtilImpl_Factory implements Factory<LocationPublisherUtilImpl> {
    public final Provider<OverviewService> overviewServiceProvider;

    public LocationPublisherUtilImpl_Factory(Provider<OverviewService> overviewServiceProvider) {
        this.overviewServiceProvider = overviewServiceProvider;
    }

    @Override
    public LocationPublisherUtilImpl get() {
        return new LocationPublisherUtilImpl(overviewServiceProvider.get());
    }
}
