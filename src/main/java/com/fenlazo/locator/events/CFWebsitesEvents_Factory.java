/*
 * Dagger factory with no dependencies: create returns the shared INSTANCE, and newInstance and get
 * each construct a fresh CFWebsitesEvents.
 */
package com.fenlazo.locator.events;

import dagger.internal.Factory;
public final class CFWebsitesEvents_Factory implements Factory<CFWebsitesEvents> {
  public static final CFWebsitesEvents_Factory INSTANCE = new CFWebsitesEvents_Factory();

  public static CFWebsitesEvents_Factory create() {
    return INSTANCE;
  }

  public static CFWebsitesEvents newInstance() {
    return new CFWebsitesEvents();
  }

  @Override
  public CFWebsitesEvents get() {
    return new CFWebsitesEvents();
  }
}
