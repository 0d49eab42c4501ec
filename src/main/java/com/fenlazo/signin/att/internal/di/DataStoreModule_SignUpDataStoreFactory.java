/*
 * Resolves SignUpDataStore requests through DataStoreModule.getSignUpDataStore, calling it anew on
 * every get rather than keeping the result.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.common.locator.data.stores.SignUpDataStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataStoreModule_SignUpDataStoreFactory implements Factory<SignUpDataStore> {
  public final DataStoreModule module;

  public DataStoreModule_SignUpDataStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public SignUpDataStore get() {
    SignUpDataStore store = module.getSignUpDataStore();
    // If the module yields null, get throws a NullPointerException with this message instead of
    // returning.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
