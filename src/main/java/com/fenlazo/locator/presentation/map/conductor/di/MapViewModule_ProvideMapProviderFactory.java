package com.fenlazo.locator.presentation.map.conductor.di;

import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.geo.map.MapProvider;

import e.p.a.e.y.x;

import f.d.Factory;

import javax.inject.Provider;

/**
 * Builds the map provider on top of the geo provider service.
 */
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
    // The geo service is fetched on every get() and passed to the module. Nothing is cached here.
    MapProvider provider = module.createMapProvider(geoProviderServiceProvider.get());
    x.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
