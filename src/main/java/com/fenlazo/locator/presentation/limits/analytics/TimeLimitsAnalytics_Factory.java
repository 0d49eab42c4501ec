/*
 * Builds a fresh TimeLimitsAnalytics on each get() call, and the shared INSTANCE keeps no state,
 * so one factory serves every caller.
 */
package com.fenlazo.locator.presentation.limits.analytics;

import dagger.internal.Factory;

public final class TimeLimitsAnalytics_Factory implements Factory<TimeLimitsAnalytics> {
  private static final TimeLimitsAnalytics_Factory INSTANCE = new TimeLimitsAnalytics_Factory();

  @Override
  public TimeLimitsAnalytics get() {
    return new TimeLimitsAnalytics();
  }
}
