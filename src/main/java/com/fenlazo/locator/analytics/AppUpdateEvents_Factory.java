/*
 * Gives Dagger a new AppUpdateEvents on every get() call; no dependencies are needed.
 */
package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
public final class AppUpdateEvents_Factory implements Factory<AppUpdateEvents> {
  static {
    new AppUpdateEvents_Factory();
  }

  @Override
  public AppUpdateEvents get() {
    return new AppUpdateEvents();
  }
}
