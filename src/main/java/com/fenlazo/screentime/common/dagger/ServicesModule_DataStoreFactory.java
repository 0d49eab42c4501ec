/*
 * Serves the module's IDataStore to Dagger, calling getDataStore() afresh whenever get() is
 * invoked.
 */
package com.fenlazo.screentime.common.dagger;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_DataStoreFactory implements Factory<IDataStore> {
  public final ServicesModule module;

  public ServicesModule_DataStoreFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public IDataStore get() {
    IDataStore store = module.getDataStore();
    // A null store from the module is rejected here with a NullPointerException.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
