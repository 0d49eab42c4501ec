/*
 * Dagger Factory for the no-op experiment manager; it holds no providers, since that manager's
 * constructor takes no arguments.
 */
package com.fenlazo.locator.data.manager.impl;

import dagger.internal.Factory;

public final class NoOpOptimizelyABExperimentDataManagerImpl_Factory implements Factory<NoOpOptimizelyABExperimentDataManagerImpl> {
  static {
    new NoOpOptimizelyABExperimentDataManagerImpl_Factory();
  }

  @Override
  public NoOpOptimizelyABExperimentDataManagerImpl get() {
    return new NoOpOptimizelyABExperimentDataManagerImpl();
  }
}
