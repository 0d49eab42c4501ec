/*
 * Dagger factory whose get builds a new PermissionEvents on each call, so no instance is shared.
 */
package com.fenlazo.ring.common.analytics;

import dagger.internal.Factory;

public final class PermissionEvents_Factory implements Factory<PermissionEvents> {
  @Override
  public PermissionEvents get() {
    return new PermissionEvents();
  }

  static {
    new PermissionEvents_Factory();
  }
}
