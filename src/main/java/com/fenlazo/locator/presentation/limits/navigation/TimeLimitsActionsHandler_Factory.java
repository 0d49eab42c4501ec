/*
 * Hands out a new TimeLimitsActionsHandler on each get() call through one shared INSTANCE that
 * keeps no state of its own.
 */
package com.fenlazo.locator.presentation.limits.navigation;

import dagger.internal.Factory;

public final class TimeLimitsActionsHandler_Factory implements Factory<TimeLimitsActionsHandler> {
  public static final TimeLimitsActionsHandler_Factory INSTANCE = new TimeLimitsActionsHandler_Factory();

  @Override
  public TimeLimitsActionsHandler get() {
    return new TimeLimitsActionsHandler();
  }
}
