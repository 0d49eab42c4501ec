/*
 * Dependency-free factory: the one shared instance serves all callers, and each get() builds a new
 * HomeNetworkActionHandler.
 */
package com.fenlazo.locator.presentation.homenetwork.navigation;

import dagger.internal.Factory;
public final class HomeNetworkActionHandler_Factory implements Factory<HomeNetworkActionHandler> {
  public static final HomeNetworkActionHandler_Factory instance = new HomeNetworkActionHandler_Factory();

  @Override
  public HomeNetworkActionHandler get() {
    return  new HomeNetworkActionHandler();
  }
}
