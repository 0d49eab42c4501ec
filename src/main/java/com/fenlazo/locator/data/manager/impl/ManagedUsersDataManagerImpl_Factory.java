/*
 * Dagger Factory that builds a ManagedUsersDataManagerImpl from three providers:
 * ManagedUsersNetworking, IDataStore and FolderDataManager.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.FolderDataManager;
import com.fenlazo.locator.data.network.rest.ManagedUsersNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagedUsersDataManagerImpl_Factory implements Factory<ManagedUsersDataManagerImpl> {
  public final Provider<ManagedUsersNetworking> networkingProvider;

  public final Provider<IDataStore> dataStoreProvider;

  /**
   * Supplies another data manager, the FolderDataManager, as the third constructor argument, so
   * building this manager also requires one from that provider.
   */
  public final Provider<FolderDataManager> folderDataManagerProvider;

  public ManagedUsersDataManagerImpl_Factory(Provider<ManagedUsersNetworking> networkingProvider,
      Provider<IDataStore> dataStoreProvider,
      Provider<FolderDataManager> folderDataManagerProvider) {
    this.networkingProvider = networkingProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.folderDataManagerProvider = folderDataManagerProvider;
  }

  @Override
  public ManagedUsersDataManagerImpl get() {
    // Every call queries all three providers in order and constructs a new manager with
    // networking, store and folder manager.
    return new ManagedUsersDataManagerImpl(networkingProvider.get(), dataStoreProvider.get(), folderDataManagerProvider.get());
  }
}
