package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Reached through a shared INSTANCE; nothing is cached, so each get() call returns a new
 * LocationCheckInEvents object.
 */
public final class LocationCheckInEvents_Factory implements Factory<LocationCheckInEvents> {
  public static final LocationCheckInEvents_Factory INSTANCE = new LocationCheckInEvents_Factory();

  @Override
  public LocationCheckInEvents get() {
    return new LocationCheckInEvents();
  }
}
