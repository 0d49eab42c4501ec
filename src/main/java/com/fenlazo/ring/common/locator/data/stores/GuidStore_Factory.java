/*
 * Dagger factory whose get builds a new GuidStore on every call.
 */
package com.fenlazo.ring.common.locator.data.stores;

import dagger.internal.Factory;

public final class GuidStore_Factory implements Factory<GuidStore> {
  static {
    new GuidStore_Factory();
  }

  @Override
  public GuidStore get() {
    return new GuidStore();
  }
}
