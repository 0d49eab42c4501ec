/*
 * Supplies a DefaultMapZoomResolverService by calling the module's createDefaultMapZoomResolver on
 * each get and rejecting a null result before returning it.
 */
package com.fenlazo.locator.presentation.map.conductor.di;

import com.fenlazo.locator.presentation.map.DefaultMapZoomResolverService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class MapViewModule_ProvideDefaultMapZoomResolverServiceFactory implements Factory<DefaultMapZoomResolverService> {
  public final MapViewModule module;

  public MapViewModule_ProvideDefaultMapZoomResolverServiceFactory(MapViewModule module) {
    this.module = module;
  }

  @Override
  public DefaultMapZoomResolverService get() {
    DefaultMapZoomResolverService service = module.createDefaultMapZoomResolver();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
