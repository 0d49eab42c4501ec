/*
 * Supplies the MeService from a MainModule by calling getMeService on each get; a null value makes
 * checkNotNull throw NullPointerException with the message shown instead of returning it.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.locator.bizlogic.me.MeService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MainModule_ProvidesMeService$android_ring_feature_pair_all_releaseFactory
    implements Factory<MeService> {
  public final MainModule module;

  public MainModule_ProvidesMeService$android_ring_feature_pair_all_releaseFactory(
      MainModule module) {
    this.module = module;
  }

  @Override
  public MeService get() {
    MeService service = module.getMeService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
