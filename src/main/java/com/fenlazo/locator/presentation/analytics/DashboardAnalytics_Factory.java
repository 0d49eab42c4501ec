package com.fenlazo.locator.presentation.analytics;

import dagger.internal.Factory;

/**
 * Each get() call builds a new DashboardAnalytics, so no instance is shared between callers.
 */
public final class DashboardAnalytics_Factory implements Factory<DashboardAnalytics> {

  // Creates and discards an instance when the class is loaded.
  static {
    new DashboardAnalytics_Factory();
  }

  @Override
  public DashboardAnalytics get() {
    return new DashboardAnalytics();
  }
}
