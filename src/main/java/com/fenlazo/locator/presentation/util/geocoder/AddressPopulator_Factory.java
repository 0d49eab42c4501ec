/*
 * Dagger factory that, on each get(), asks its stored provider for a GeocodeUtil and wraps it in a
 * new AddressPopulator, so the provider alone decides whether the geocoder is shared.
 */
package com.fenlazo.locator.presentation.util.geocoder;

import com.fenlazo.ring.common.geo.GeocodeUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressPopulator_Factory implements Factory<AddressPopulator> {
    public final Provider<GeocodeUtil> geocodeUtilProvider;

    public AddressPopulator_Factory(Provider<GeocodeUtil> provider) {
        this.geocodeUtilProvider = provider;
    }

    @Override
    public AddressPopulator get() {
        return new AddressPopulator(this.geocodeUtilProvider.get());
    }
}
