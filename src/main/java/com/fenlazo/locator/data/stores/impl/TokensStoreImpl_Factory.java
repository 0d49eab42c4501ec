/*
 * Dagger factory that builds a new TokensStoreImpl on each get() call.
 */
package com.fenlazo.locator.data.stores.impl;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.InMemoryTokenStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokensStoreImpl_Factory implements Factory<TokensStoreImpl> {
  public final Provider<IDataStore> dataStoreProvider;

  public final Provider<InMemoryTokenStore> inMemoryTokenStoreProvider;

  public TokensStoreImpl_Factory(
      Provider<IDataStore> dataStoreProvider,
      Provider<InMemoryTokenStore> inMemoryTokenStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.inMemoryTokenStoreProvider = inMemoryTokenStoreProvider;
  }

  @Override
  public TokensStoreImpl get() {
    // Both providers are resolved again on every call, so any scoping comes from the providers
    // themselves.
    return new TokensStoreImpl(
        dataStoreProvider.get(),
        inMemoryTokenStoreProvider.get());
  }
}
