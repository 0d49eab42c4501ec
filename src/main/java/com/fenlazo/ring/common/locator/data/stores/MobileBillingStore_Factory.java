/*
 * Dagger factory for MobileBillingStore: get builds a new store on every call and takes no
 * dependencies.
 */
package com.fenlazo.ring.common.locator.data.stores;

import dagger.internal.Factory;

public final class MobileBillingStore_Factory implements Factory<MobileBillingStore> {
  /**
   * Shared instance; the factory holds no state, so one copy is enough.
   */
  public static final MobileBillingStore_Factory INSTANCE = new MobileBillingStore_Factory();

  @Override
  public MobileBillingStore get() {
    return new MobileBillingStore();
  }
}
