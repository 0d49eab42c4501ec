/*
 * Dagger Factory that keeps a NetworkLocateNetworking provider and builds
 * NetworkLocateDataManagerImpl instances from it.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.NetworkLocateNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkLocateDataManagerImpl_Factory implements Factory<NetworkLocateDataManagerImpl> {
  public final Provider<NetworkLocateNetworking> networkingProvider;

  public NetworkLocateDataManagerImpl_Factory(Provider<NetworkLocateNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public NetworkLocateDataManagerImpl get() {
    // The provider is asked on each call, so every call returns a separately constructed manager.
    return new NetworkLocateDataManagerImpl(networkingProvider.get());
  }
}
