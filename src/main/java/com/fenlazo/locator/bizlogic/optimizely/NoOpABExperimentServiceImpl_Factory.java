/*
 * Supplies a new NoOpABExperimentServiceImpl on every get() call; the factory keeps no state of
 * its own.
 */
package com.fenlazo.locator.bizlogic.optimizely;

import dagger.internal.Factory;

public final class NoOpABExperimentServiceImpl_Factory implements Factory<NoOpABExperimentServiceImpl> {
  static {
    new NoOpABExperimentServiceImpl_Factory();
  }

  @Override
  public NoOpABExperimentServiceImpl get() {
    return new NoOpABExperimentServiceImpl();
  }
}
