package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Shared factory INSTANCE; the factory itself is reused, but get() builds a new ChildEvents each
 * time.
 */
public final class ChildEvents_Factory implements Factory<ChildEvents> {
  public static final ChildEvents_Factory INSTANCE = new ChildEvents_Factory();

  @Override
  public ChildEvents get() {
    return new ChildEvents();
  }
}
