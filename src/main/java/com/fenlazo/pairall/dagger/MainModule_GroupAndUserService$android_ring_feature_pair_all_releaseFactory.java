/*
 * Supplies the CurrentGroupAndUserService from a MainModule through getCurrentGroupAndUserService
 * on each get; a null value throws NullPointerException with the message shown rather than
 * reaching the code that injects it.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MainModule_GroupAndUserService$android_ring_feature_pair_all_releaseFactory
    implements Factory<CurrentGroupAndUserService> {
  public final MainModule module;

  public MainModule_GroupAndUserService$android_ring_feature_pair_all_releaseFactory(
      MainModule module) {
    this.module = module;
  }

  @Override
  public CurrentGroupAndUserService get() {
    CurrentGroupAndUserService service = module.getCurrentGroupAndUserService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
