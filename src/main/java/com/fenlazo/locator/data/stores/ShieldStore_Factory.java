/*
 * Dagger factory that builds a new ShieldStore on every get call.
 */
package com.fenlazo.locator.data.stores;

import dagger.internal.Factory;
public final class ShieldStore_Factory implements Factory<ShieldStore> {

  static {
    new ShieldStore_Factory();
  }

  @Override
  public ShieldStore get() {
    return new ShieldStore();
  }
}
