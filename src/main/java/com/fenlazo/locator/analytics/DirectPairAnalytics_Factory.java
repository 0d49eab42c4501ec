package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Needs no dependencies; every get() returns a new DirectPairAnalytics rather than one cached
 * instance.
 */
public final class DirectPairAnalytics_Factory implements Factory<DirectPairAnalytics> {
  static {
    new DirectPairAnalytics_Factory();
  }

  @Override
  public DirectPairAnalytics get() {
    return new DirectPairAnalytics();
  }
}
