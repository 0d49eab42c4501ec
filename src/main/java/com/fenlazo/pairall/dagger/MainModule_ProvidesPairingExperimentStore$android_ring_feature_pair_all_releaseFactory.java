/*
 * Supplies the PairingExperimentStore held by a MainModule by calling getPairingExperimentStore on
 * each get; a null store throws NullPointerException with the message shown rather than being
 * handed on.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MainModule_ProvidesPairingExperimentStore$android_ring_feature_pair_all_releaseFactory
    implements Factory<PairingExperimentStore> {
  public final MainModule module;

  public MainModule_ProvidesPairingExperimentStore$android_ring_feature_pair_all_releaseFactory(
      MainModule module) {
    this.module = module;
  }

  @Override
  public PairingExperimentStore get() {
    PairingExperimentStore store = module.getPairingExperimentStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
