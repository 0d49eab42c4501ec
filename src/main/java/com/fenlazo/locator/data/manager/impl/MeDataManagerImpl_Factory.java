/*
 * Dagger Factory that builds MeDataManagerImpl from four providers: networking, data store,
 * reactive store and the set of MeChangeListener bindings.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.bizlogic.me.MeChangeListener;
import com.fenlazo.locator.data.network.rest.MeNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class MeDataManagerImpl_Factory implements Factory<MeDataManagerImpl> {
  public final Provider<MeNetworking> networkingProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public final Provider<ReactiveStore> reactiveStoreProvider;

  /**
   * Supplies the whole listener set at once as a single value; the manager notifies every member
   * of that set on each fetch.
   */
  public final Provider<Set<MeChangeListener>> listenersProvider;

  public MeDataManagerImpl_Factory(Provider<MeNetworking> networkingProvider,
      Provider<IDataStore> dataStoreProvider, Provider<ReactiveStore> reactiveStoreProvider,
      Provider<Set<MeChangeListener>> listenersProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.reactiveStoreProvider = reactiveStoreProvider;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public MeDataManagerImpl get() {
    // A new manager is built on each call, with providers read in constructor order: networking,
    // store, reactive store, listeners.
    return new MeDataManagerImpl(networkingProvider.get(), dataStoreProvider.get(), reactiveStoreProvider.get(), listenersProvider.get());
  }
}
