/*
 * Constructs and returns a new OptimizelyAnalytics, which takes no arguments, each time get() is
 * called.
 */
package com.fenlazo.locator.bizlogic.optimizely;

import dagger.internal.Factory;
public final class OptimizelyAnalytics_Factory implements Factory<OptimizelyAnalytics> {
  static {
    new OptimizelyAnalytics_Factory();
  }

  @Override
  public OptimizelyAnalytics get() {
    return new OptimizelyAnalytics();
  }
}
