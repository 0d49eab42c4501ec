package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Reached through one shared INSTANCE, whose get() creates a new PickMeUpEvents on every call.
 */
public final class PickMeUpEvents_Factory implements Factory<PickMeUpEvents> {
  public static final PickMeUpEvents_Factory INSTANCE = new PickMeUpEvents_Factory();

  @Override
  public PickMeUpEvents get() {
    return new PickMeUpEvents();
  }
}
