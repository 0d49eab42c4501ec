/*
 * Supplies a LockoutStore to the Dagger graph by calling DataStoreModule.createLockoutStore on
 * every get, with no caching in this class.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.common.locator.util.lockout.LockoutStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataStoreModule_LockoutStoreFactory implements Factory<LockoutStore> {
  public final DataStoreModule module;

  public DataStoreModule_LockoutStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public LockoutStore get() {
    LockoutStore store = module.createLockoutStore();
    // A null from the module fails here with a NullPointerException instead of reaching an
    // injection site.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
