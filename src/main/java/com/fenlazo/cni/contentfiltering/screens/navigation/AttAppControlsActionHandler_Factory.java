/*
 * Supplies AttAppControlsActionHandler through Dagger's Factory interface. get takes no inputs and
 * builds a fresh handler on every call.
 */
package com.fenlazo.cni.contentfiltering.screens.navigation;

import dagger.internal.Factory;

public final class AttAppControlsActionHandler_Factory implements Factory<AttAppControlsActionHandler> {
  /**
   * Shared instance that callers can reuse, since the factory holds no state.
   */
  public static final AttAppControlsActionHandler_Factory INSTANCE = new AttAppControlsActionHandler_Factory();

  public AttAppControlsActionHandler_Factory() {
  }

  @Override
  public AttAppControlsActionHandler get() {
    return new AttAppControlsActionHandler();
  }
}
