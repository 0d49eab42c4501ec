/*
 * Hands out a new ScreenTimeActionHandler on each get; the factory has no fields, so the single
 * INSTANCE can be shared.
 */
package com.fenlazo.screentime.common.presentation.navigation;

import dagger.internal.Factory;

public final class ScreenTimeActionHandler_Factory implements Factory<ScreenTimeActionHandler> {
  public static final ScreenTimeActionHandler_Factory INSTANCE = new ScreenTimeActionHandler_Factory();

  @Override
  public ScreenTimeActionHandler get() {
    return new ScreenTimeActionHandler();
  }
}
