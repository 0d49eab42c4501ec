package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Shared INSTANCE whose get() makes a new MapEvents on every call.
 */
public final class MapEvents_Factory implements Factory<MapEvents> {
  public static final MapEvents_Factory INSTANCE = new MapEvents_Factory();

  @Override
  public MapEvents get() {
    return new MapEvents();
  }
}
