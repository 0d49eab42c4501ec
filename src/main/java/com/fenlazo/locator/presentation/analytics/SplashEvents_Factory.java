package com.fenlazo.locator.presentation.analytics;

import dagger.internal.Factory;

/**
 * Each get() returns a fresh SplashEvents, so instances are never shared between calls.
 */
public final class SplashEvents_Factory implements Factory<SplashEvents> {

  // Creates and discards an instance when the class is loaded.
  static {
    new SplashEvents_Factory();
  }

  @Override
  public SplashEvents get() {
    return new SplashEvents();
  }
}
