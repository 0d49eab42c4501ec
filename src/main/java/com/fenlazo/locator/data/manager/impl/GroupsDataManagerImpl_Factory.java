/*
 * Dagger Factory that assembles a GroupsDataManagerImpl from a GroupsNetworking provider and a
 * GroupsStore provider.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.GroupsNetworking;
import com.fenlazo.locator.data.stores.GroupsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsDataManagerImpl_Factory implements Factory<GroupsDataManagerImpl> {
  public final Provider<GroupsNetworking> networkingProvider;

  public final Provider<GroupsStore> storeProvider;

  public GroupsDataManagerImpl_Factory(Provider<GroupsNetworking> networkingProvider,
      Provider<GroupsStore> storeProvider) {
    this.networkingProvider = networkingProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GroupsDataManagerImpl get() {
    // Networking comes first and the store second, matching the constructor; a new manager is
    // built on every call.
    return new GroupsDataManagerImpl(networkingProvider.get(), storeProvider.get());
  }
}
