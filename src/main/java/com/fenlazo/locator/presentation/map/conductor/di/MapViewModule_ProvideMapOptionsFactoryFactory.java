/*
 * Supplies a MapOptionsFactory by first resolving a MapMarkerProvider from its provider and then
 * passing it to the module's createMapOptionsFactory. A null result is rejected before it is
 * returned.
 */
package com.fenlazo.locator.presentation.map.conductor.di;

import com.fenlazo.locator.presentation.map.MapOptionsFactory;
import com.fenlazo.locator.presentation.ui.MapMarkerProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapViewModule_ProvideMapOptionsFactoryFactory implements Factory<MapOptionsFactory> {
  public final MapViewModule module;

  public final Provider<MapMarkerProvider> mapMarkerProvider;

  public MapViewModule_ProvideMapOptionsFactoryFactory(MapViewModule module,
      Provider<MapMarkerProvider> mapMarkerProvider) {
    this.module = module;
    this.mapMarkerProvider = mapMarkerProvider;
  }

  @Override
  public MapOptionsFactory get() {
    // The marker provider is fetched fresh on every get, before the module method runs.
    MapOptionsFactory factory = module.createMapOptionsFactory(mapMarkerProvider.get());
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
