package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Reached through one shared INSTANCE; nothing is cached, so get() creates a new PowerSaverEvents
 * every time.
 */
public final class PowerSaverEvents_Factory implements Factory<PowerSaverEvents> {
  public static final PowerSaverEvents_Factory INSTANCE = new PowerSaverEvents_Factory();

  @Override
  public PowerSaverEvents get() {
    return new PowerSaverEvents();
  }
}
