/*
 * Dagger factory for PlacesActionHandler: get() builds a new handler on every call, and the shared
 * INSTANCE serves all callers.
 */
package com.fenlazo.locator.presentation.maintabs.places.navigation;

import dagger.internal.Factory;
public final class PlacesActionHandler_Factory implements Factory<PlacesActionHandler> {
  public static final PlacesActionHandler_Factory INSTANCE = new PlacesActionHandler_Factory();

  @Override
  public PlacesActionHandler get() {
    return new PlacesActionHandler();
  }
}
