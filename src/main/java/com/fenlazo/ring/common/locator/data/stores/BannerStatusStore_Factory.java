/*
 * Dagger factory for BannerStatusStore: get builds a new store on every call and takes no
 * dependencies.
 */
package com.fenlazo.ring.common.locator.data.stores;

import dagger.internal.Factory;

public final class BannerStatusStore_Factory implements Factory<BannerStatusStore> {
  /**
   * Shared instance; the factory holds no state, so one copy is enough.
   */
  public static final BannerStatusStore_Factory INSTANCE = new BannerStatusStore_Factory();

  @Override
  public BannerStatusStore get() {
    return new BannerStatusStore();
  }
}
