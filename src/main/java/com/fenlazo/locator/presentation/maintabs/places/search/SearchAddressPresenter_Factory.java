/*
 * Builds a new SearchAddressPresenter on every get() call. It asks each of the three providers for
 * its current value at that moment, so the address, geocoder and location service are resolved
 * when a presenter is needed, not when the factory is created.
 */
package com.fenlazo.locator.presentation.maintabs.places.search;

import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.ring.common.geo.GeocodeUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchAddressPresenter_Factory implements Factory<SearchAddressPresenter> {
  public final Provider<String> addressProvider;

  public final Provider<GeocodeUtil> geocodeUtilProvider;

  public final Provider<LocalDeviceLocationService> deviceLocationServiceProvider;

  public SearchAddressPresenter_Factory(Provider<String> addressProvider,
      Provider<GeocodeUtil> geocodeUtilProvider,
      Provider<LocalDeviceLocationService> deviceLocationServiceProvider) {
    this.addressProvider = addressProvider;
    this.geocodeUtilProvider = geocodeUtilProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
  }

  @Override
  public SearchAddressPresenter get() {
    // Values are fetched in constructor order: address, geocoder, then location service.
    return new SearchAddressPresenter(
        addressProvider.get(), geocodeUtilProvider.get(), deviceLocationServiceProvider.get());
  }
}
