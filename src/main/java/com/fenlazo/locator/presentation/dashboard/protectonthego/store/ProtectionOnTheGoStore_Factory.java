/*
 * Hands out a brand-new ProtectionOnTheGoStore on each get call, so callers never share store
 * state through this factory.
 */
package com.fenlazo.locator.presentation.dashboard.protectonthego.store;

import dagger.internal.Factory;
public final class ProtectionOnTheGoStore_Factory implements Factory<ProtectionOnTheGoStore> {
  static {
    new ProtectionOnTheGoStore_Factory();
  }

  @Override
  public ProtectionOnTheGoStore get() {
    return new ProtectionOnTheGoStore();
  }
}
