/*
 * Dagger factory that creates a new TamperAnalytics on every get call instead of a shared one.
 */
package com.fenlazo.ring.common.analytics;

import dagger.internal.Factory;

public final class TamperAnalytics_Factory implements Factory<TamperAnalytics> {
  @Override
  public TamperAnalytics get() {
    return new TamperAnalytics();
  }

  static {
    new TamperAnalytics_Factory();
  }
}
