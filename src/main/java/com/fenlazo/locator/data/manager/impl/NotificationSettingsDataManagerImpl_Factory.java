/*
 * Dagger Factory that builds a NotificationSettingsDataManagerImpl from a
 * NotificationSettingsNetworking provider and an IDataStore provider.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.NotificationSettingsNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsDataManagerImpl_Factory implements Factory<NotificationSettingsDataManagerImpl> {
  public final Provider<NotificationSettingsNetworking> networkingProvider;

  /**
   * Supplies the local store, passed second to the manager's constructor.
   */
  public final Provider<IDataStore> dataStoreProvider;

  public NotificationSettingsDataManagerImpl_Factory(
      Provider<NotificationSettingsNetworking> networkingProvider,
      Provider<IDataStore> dataStoreProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NotificationSettingsDataManagerImpl get() {
    // Both providers are queried on every call, so each call returns a separately constructed
    // manager.
    return new NotificationSettingsDataManagerImpl(networkingProvider.get(), dataStoreProvider.get());
  }
}
