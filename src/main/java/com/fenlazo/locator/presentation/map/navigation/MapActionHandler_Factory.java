/*
 * Shared stateless factory that returns a new MapActionHandler on every get.
 */
package com.fenlazo.locator.presentation.map.navigation;

import dagger.internal.Factory;
public final class MapActionHandler_Factory implements Factory<MapActionHandler> {
  public static final MapActionHandler_Factory INSTANCE = new MapActionHandler_Factory();

  @Override
  public MapActionHandler get() {
    return new MapActionHandler();
  }
}
