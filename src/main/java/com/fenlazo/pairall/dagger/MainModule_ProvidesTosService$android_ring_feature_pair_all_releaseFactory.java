/*
 * Supplies the TosService from a MainModule by calling getTosService on each get; a null value
 * throws NullPointerException through checkNotNull instead of being returned.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.locator.bizlogic.tos.TosService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MainModule_ProvidesTosService$android_ring_feature_pair_all_releaseFactory
    implements Factory<TosService> {
  public final MainModule module;

  public MainModule_ProvidesTosService$android_ring_feature_pair_all_releaseFactory(
      MainModule module) {
    this.module = module;
  }

  @Override
  public TosService get() {
    TosService service = module.getTosService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
