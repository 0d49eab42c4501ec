/*
 * Supplies a StageTGuardApi by calling RetrofitApiModule.createStageTGuardApi on every get; this
 * class keeps nothing between calls.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.signin.att.mocktguard.StageTGuardApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetrofitApiModule_StageTGuardApiFactory implements Factory<StageTGuardApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_StageTGuardApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public StageTGuardApi get() {
    StageTGuardApi api = module.createStageTGuardApi();
    // Rejects a null api with a NullPointerException before any consumer receives it.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
