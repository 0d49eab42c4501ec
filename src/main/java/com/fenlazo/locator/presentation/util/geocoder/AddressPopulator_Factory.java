package com.fenlazo.locator.presentation.util.geocoder;

import com.fenlazo.ring.common.geo.GeocodeUtil;

import f.d.c_2;

import javax.inject.Provider;

public final class AddressPopulator_Factory implements c_2<AddressPopulator> {
    public final Provider<GeocodeUtil> geocodeUtilProvider;

    public AddressPopulator_Factory(Provider<GeocodeUtil> provider) {
        this.geocodeUtilProvider = provider;
    }

    /**
     * Each get() resolves a GeocodeUtil from the provider and wraps it in a new AddressPopulator.
     */
    @Override
    public AddressPopulator get() {
        return new AddressPopulator(this.geocodeUtilProvider.get());
    }
}
