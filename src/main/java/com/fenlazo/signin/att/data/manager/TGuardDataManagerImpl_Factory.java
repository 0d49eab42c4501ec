/*
 * Dagger factory that builds a TGuardDataManagerImpl from the TGuardStore its provider supplies.
 */
package com.fenlazo.signin.att.data.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TGuardDataManagerImpl_Factory implements Factory<TGuardDataManagerImpl> {
  public final Provider<TGuardStore> tGuardStoreProvider;

  public TGuardDataManagerImpl_Factory(Provider<TGuardStore> tGuardStoreProvider) {
    this.tGuardStoreProvider = tGuardStoreProvider;
  }

  @Override
  public TGuardDataManagerImpl get() {
    // Asks the provider on every call, so each call yields a new manager instance.
    return new TGuardDataManagerImpl(tGuardStoreProvider.get());
  }
}
