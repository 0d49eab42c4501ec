/*
 * Provides a TokensStore by calling DataStoreModule.getTokensStore each time get runs; this class
 * holds no instance of its own.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.common.locator.data.stores.TokensStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataStoreModule_TokensStoreFactory implements Factory<TokensStore> {
  public final DataStoreModule module;

  public DataStoreModule_TokensStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public TokensStore get() {
    TokensStore store = module.getTokensStore();
    // Fails with a NullPointerException if the module returns null.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
