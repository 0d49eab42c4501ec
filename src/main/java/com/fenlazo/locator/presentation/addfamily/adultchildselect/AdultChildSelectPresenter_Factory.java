/*
 * Dagger factory for the adult-or-child selection presenter, holding a provider of the current
 * group and user service.
 */
package com.fenlazo.locator.presentation.addfamily.adultchildselect;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdultChildSelectPresenter_Factory implements Factory<AdultChildSelectPresenter> {
    public final Provider<CurrentGroupAndUserService> serviceProvider;

    public AdultChildSelectPresenter_Factory(final Provider<CurrentGroupAndUserService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AdultChildSelectPresenter get() {
        // Each call asks the provider for a service and builds a new presenter, so nothing is
        // cached here.
        return new AdultChildSelectPresenter(serviceProvider.get());
    }
}
