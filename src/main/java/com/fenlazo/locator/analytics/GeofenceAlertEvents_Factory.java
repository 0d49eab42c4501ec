package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Reached through a shared INSTANCE; the factory object is reused, while each get() call returns a
 * new GeofenceAlertEvents.
 */
public final class GeofenceAlertEvents_Factory implements Factory<GeofenceAlertEvents> {
  public static final GeofenceAlertEvents_Factory INSTANCE = new GeofenceAlertEvents_Factory();

  @Override
  public GeofenceAlertEvents get() {
    return new GeofenceAlertEvents();
  }
}
