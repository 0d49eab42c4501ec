package com.fenlazo.signin.att.data.manager;

import f.d.c_2;

import javax.inject.Provider;

/**
 * Each get() builds a new TGuardDataManagerImpl with whatever the store provider returns at that
 * moment.
 */
public final class TGuardDataManagerImpl_Factory implements c_2<TGuardDataManagerImpl> {
  public final Provider<TGuardStore> tGuardStoreProvider;

  public TGuardDataManagerImpl_Factory(Provider<TGuardStore> tGuardStoreProvider) {
    this.tGuardStoreProvider = tGuardStoreProvider;
  }

  @Override
  public TGuardDataManagerImpl get() {
    return new TGuardDataManagerImpl(tGuardStoreProvider.get());
  }
}
