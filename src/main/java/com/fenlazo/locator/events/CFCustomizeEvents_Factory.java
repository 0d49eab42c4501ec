/*
 * Dagger factory with no dependencies: create returns the shared INSTANCE, while newInstance and
 * get each construct a fresh CFCustomizeEvents.
 */
package com.fenlazo.locator.events;

import dagger.internal.Factory;
public final class CFCustomizeEvents_Factory implements Factory<CFCustomizeEvents> {
  public static final CFCustomizeEvents_Factory INSTANCE = new CFCustomizeEvents_Factory();

  public static CFCustomizeEvents_Factory create() {
    return INSTANCE;
  }

  public static CFCustomizeEvents newInstance() {
    return new CFCustomizeEvents();
  }

  @Override
  public CFCustomizeEvents get() {
    return new CFCustomizeEvents();
  }
}
