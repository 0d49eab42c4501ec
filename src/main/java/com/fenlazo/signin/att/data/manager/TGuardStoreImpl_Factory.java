/*
 * Dagger factory for TGuardStoreImpl; it takes no inputs, so one shared INSTANCE is enough, and
 * each get returns a new store.
 */
package com.fenlazo.signin.att.data.manager;

import dagger.internal.Factory;

public final class TGuardStoreImpl_Factory implements Factory<TGuardStoreImpl> {
  public static final TGuardStoreImpl_Factory INSTANCE = new TGuardStoreImpl_Factory();

  @Override
  public TGuardStoreImpl get() {
    return new TGuardStoreImpl();
  }
}
