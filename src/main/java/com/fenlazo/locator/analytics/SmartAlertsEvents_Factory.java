package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Has no dependencies; each get() call returns a new SmartAlertsEvents rather than a cached one.
 */
public final class SmartAlertsEvents_Factory implements Factory<SmartAlertsEvents> {
  static {
    new SmartAlertsEvents_Factory();
  }

  @Override
  public SmartAlertsEvents get() {
    return new SmartAlertsEvents();
  }
}
