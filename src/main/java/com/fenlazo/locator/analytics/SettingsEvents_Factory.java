package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Needs no dependencies; every get() call creates a new SettingsEvents.
 */
public final class SettingsEvents_Factory implements Factory<SettingsEvents> {
  static {
    new SettingsEvents_Factory();
  }

  @Override
  public SettingsEvents get() {
    return new SettingsEvents();
  }
}
