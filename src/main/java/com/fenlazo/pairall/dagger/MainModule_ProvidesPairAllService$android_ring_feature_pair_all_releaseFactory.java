/*
 * Supplies the PairAllService from a MainModule through getPairAllService on every get;
 * checkNotNull turns a null result into a NullPointerException, so presenters built from it never
 * receive null.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.ring.pairall.PairAllService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MainModule_ProvidesPairAllService$android_ring_feature_pair_all_releaseFactory
    implements Factory<PairAllService> {
  public final MainModule module;

  public MainModule_ProvidesPairAllService$android_ring_feature_pair_all_releaseFactory(
      MainModule module) {
    this.module = module;
  }

  @Override
  public PairAllService get() {
    PairAllService service = module.getPairAllService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
