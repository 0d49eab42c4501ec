/*
 * Gives Dagger a new LocationAnalytics on each get(). It hands over whatever LocationStore the
 * provider returns at that call, which is shared only if that provider is scoped.
 */
package com.fenlazo.locator.analytics;

import com.fenlazo.locator.data.stores.LocationStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationAnalytics_Factory implements Factory<LocationAnalytics> {
  public final Provider<LocationStore> locationStoreProvider;

  public LocationAnalytics_Factory(Provider<LocationStore> locationStoreProvider) {
    this.locationStoreProvider = locationStoreProvider;
  }

  @Override
  public LocationAnalytics get() {
    return new LocationAnalytics(locationStoreProvider.get());
  }
}
