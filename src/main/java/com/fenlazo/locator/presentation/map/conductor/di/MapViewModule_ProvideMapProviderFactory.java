/*
 * Supplies a MapProvider by resolving a GeoProviderService from its provider and handing it to the
 * module's createMapProvider. A null result is rejected before it is returned.
 */
package com.fenlazo.locator.presentation.map.conductor.di;

import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.geo.map.MapProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapViewModule_ProvideMapProviderFactory implements Factory<MapProvider> {
  public final MapViewModule module;

  public final Provider<GeoProviderService> geoProviderServiceProvider;

  public MapViewModule_ProvideMapProviderFactory(MapViewModule module,
      Provider<GeoProviderService> geoProviderServiceProvider) {
    this.module = module;
    this.geoProviderServiceProvider = geoProviderServiceProvider;
  }

  @Override
  public MapProvider get() {
    // The geo service is fetched on each get, and the module decides how it is turned into a map
    // provider.
    MapProvider provider = module.createMapProvider(geoProviderServiceProvider.get());
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
