/*
 * Builds the TGuardStore binding in two steps on every get: it asks the injected provider for a
 * TGuardStoreImpl, then passes it to DataStoreModule.bindTGuardStore and returns that result.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.signin.att.data.manager.TGuardStore;
import com.fenlazo.signin.att.data.manager.TGuardStoreImpl;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_TGuardTokenStoreFactory implements Factory<TGuardStore> {
  public final DataStoreModule module;

  /**
   * Queried on each get, so whether the same TGuardStoreImpl comes back depends on how this
   * provider is scoped.
   */
  public final Provider<TGuardStoreImpl> providerProvider;

  public DataStoreModule_TGuardTokenStoreFactory(DataStoreModule module,
      Provider<TGuardStoreImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TGuardStore get() {
    TGuardStore store = module.bindTGuardStore(providerProvider.get());
    // The bound result must not be null, or get throws a NullPointerException.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
