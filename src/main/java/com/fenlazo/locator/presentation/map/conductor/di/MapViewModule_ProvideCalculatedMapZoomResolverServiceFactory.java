/*
 * Supplies a CalculatedMapZoomResolverService by calling the module's
 * createCalculatedMapZoomResolver on each get, rejecting a null result before returning it.
 */
package com.fenlazo.locator.presentation.map.conductor.di;

import com.fenlazo.locator.presentation.map.CalculatedMapZoomResolverService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class MapViewModule_ProvideCalculatedMapZoomResolverServiceFactory implements Factory<CalculatedMapZoomResolverService> {
  public final MapViewModule module;

  public MapViewModule_ProvideCalculatedMapZoomResolverServiceFactory(MapViewModule module) {
    this.module = module;
  }

  @Override
  public CalculatedMapZoomResolverService get() {
    CalculatedMapZoomResolverService service = module.createCalculatedMapZoomResolver();
    // Throws if the module returned null, so consumers never receive a null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
