/*
 * Stateless factory with one shared INSTANCE; get() needs no dependencies and returns a new
 * BottomNavigationActionHandler on every call.
 */
package com.fenlazo.locator.presentation.bottomnavigation.navigation;

import dagger.internal.Factory;

public final class BottomNavigationActionHandler_Factory implements Factory<BottomNavigationActionHandler> {
  public static final BottomNavigationActionHandler_Factory INSTANCE = new BottomNavigationActionHandler_Factory();

  @Override
  public BottomNavigationActionHandler get() {
    return new BottomNavigationActionHandler();
  }
}
