/*
 * Supplies AppControlsActionHandler through Dagger's Factory interface. get takes no inputs and
 * builds a fresh handler on every call.
 */
package com.fenlazo.cni.contentfiltering.screens.navigation;

import dagger.internal.Factory;

public final class AppControlsActionHandler_Factory implements Factory<AppControlsActionHandler> {
  /**
   * Shared instance that callers can reuse, since the factory holds no state.
   */
  public static final AppControlsActionHandler_Factory INSTANCE = new AppControlsActionHandler_Factory();

  public AppControlsActionHandler_Factory() {
  }

  @Override
  public AppControlsActionHandler get() {
    return new AppControlsActionHandler();
  }
}
