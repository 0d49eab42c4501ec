/*
 * Dagger factory whose get returns a fresh GeocodeAnalytics each time it is called, so callers
 * never share one.
 */
package com.fenlazo.ring.common.analytics;

import dagger.internal.Factory;

public final class GeocodeAnalytics_Factory implements Factory<GeocodeAnalytics> {
  @Override
  public GeocodeAnalytics get() {
    return new GeocodeAnalytics();
  }

  static {
    new GeocodeAnalytics_Factory();
  }
}
