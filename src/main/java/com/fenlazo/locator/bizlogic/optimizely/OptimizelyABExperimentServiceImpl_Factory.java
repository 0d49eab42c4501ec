/*
 * Creates OptimizelyABExperimentServiceImpl objects backed by an OptimizelyABExperimentDataManager
 * that is fetched from its provider during each get().
 */
package com.fenlazo.locator.bizlogic.optimizely;

import com.fenlazo.locator.data.manager.OptimizelyABExperimentDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OptimizelyABExperimentServiceImpl_Factory implements Factory<OptimizelyABExperimentServiceImpl> {
  public final Provider<OptimizelyABExperimentDataManager> optimizelyABExperimentDataManagerProvider;

  public OptimizelyABExperimentServiceImpl_Factory(
      Provider<OptimizelyABExperimentDataManager> optimizelyABExperimentDataManagerProvider) {
    this.optimizelyABExperimentDataManagerProvider = optimizelyABExperimentDataManagerProvider;
  }

  @Override
  public OptimizelyABExperimentServiceImpl get() {
    // Every call yields a separate service; whether these services share a data manager is decided
    // by the provider's binding, not here.
    return new OptimizelyABExperimentServiceImpl(optimizelyABExperimentDataManagerProvider.get());
  }
}
