/*
 * Dagger Factory that builds OptimizelyABExperimentDataManagerImpl from an OptimizelyNetworking
 * provider and a MeDataManager provider.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.locator.data.network.optimizely.OptimizelyNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelyABExperimentDataManagerImpl_Factory implements Factory<OptimizelyABExperimentDataManagerImpl> {
  public final Provider<OptimizelyNetworking> networkingProvider;

  /**
   * Supplies another data manager as a dependency, so building this manager also pulls a
   * MeDataManager from its provider.
   */
  public final Provider<MeDataManager> meDataManagerProvider;

  public OptimizelyABExperimentDataManagerImpl_Factory(
      Provider<OptimizelyNetworking> networkingProvider,
      Provider<MeDataManager> meDataManagerProvider) {
    this.networkingProvider = networkingProvider;
    this.meDataManagerProvider = meDataManagerProvider;
  }

  @Override
  public OptimizelyABExperimentDataManagerImpl get() {
    // Each call returns a new manager, built with networking first and the Me manager second.
    return new OptimizelyABExperimentDataManagerImpl(networkingProvider.get(), meDataManagerProvider.get());
  }
}
