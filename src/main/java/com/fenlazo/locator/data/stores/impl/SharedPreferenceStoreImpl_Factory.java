/*
 * Dagger factory that builds a new SharedPreferenceStoreImpl on each get call, through one shared
 * INSTANCE.
 */
package com.fenlazo.locator.data.stores.impl;

import dagger.internal.Factory;
public final class SharedPreferenceStoreImpl_Factory implements Factory<SharedPreferenceStoreImpl> {

  public static final SharedPreferenceStoreImpl_Factory INSTANCE = new SharedPreferenceStoreImpl_Factory();

  @Override
  public SharedPreferenceStoreImpl get() {
    return new SharedPreferenceStoreImpl();
  }
}
