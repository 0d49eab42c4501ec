/*
 * Provides a PendingAuthDataStore by delegating to DataStoreModule.getPendingAuthDataStore on each
 * get call, so whether instances repeat is decided by the module.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.common.locator.data.stores.PendingAuthDataStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataStoreModule_PendingAuthDataStoreFactory implements Factory<PendingAuthDataStore> {
  public final DataStoreModule module;

  public DataStoreModule_PendingAuthDataStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public PendingAuthDataStore get() {
    PendingAuthDataStore store = module.getPendingAuthDataStore();
    // Stops a null result with a NullPointerException before it is handed to any consumer.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
