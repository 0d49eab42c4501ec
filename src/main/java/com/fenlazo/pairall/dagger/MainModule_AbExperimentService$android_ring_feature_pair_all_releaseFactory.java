/*
 * Hands out the ABExperimentService held by a MainModule by calling getAbExperimentService on
 * every get; a null result throws NullPointerException with the message shown, so callers never
 * receive a null service.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MainModule_AbExperimentService$android_ring_feature_pair_all_releaseFactory
    implements Factory<ABExperimentService> {
  public final MainModule module;

  public MainModule_AbExperimentService$android_ring_feature_pair_all_releaseFactory(
      MainModule module) {
    this.module = module;
  }

  @Override
  public ABExperimentService get() {
    ABExperimentService service = module.getAbExperimentService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
