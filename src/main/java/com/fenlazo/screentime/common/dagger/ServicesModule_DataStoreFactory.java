package com.fenlazo.screentime.common.dagger;

import com.fenlazo.locator.data.store.IDataStore;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Calls module.getDataStore() on every get() with no caching of its own.
 */
public final class ServicesModule_DataStoreFactory implements c_2<IDataStore> {
  public final ServicesModule module;

  public ServicesModule_DataStoreFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public IDataStore get() {
    IDataStore store = module.getDataStore();
    x.a(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
