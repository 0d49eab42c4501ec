package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * One shared INSTANCE serves every request, and each get() call creates a new DeepLinkEvents
 * object.
 */
public final class DeepLinkEvents_Factory implements Factory<DeepLinkEvents> {
  public static final DeepLinkEvents_Factory INSTANCE = new DeepLinkEvents_Factory();

  @Override
  public DeepLinkEvents get() {
    return new DeepLinkEvents();
  }
}
