/*
 * Dagger Factory that keeps a ScoutLocalNetworking provider and builds ScoutLocalDataManagerImpl
 * instances from it.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.ScoutLocalNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoutLocalDataManagerImpl_Factory implements Factory<ScoutLocalDataManagerImpl> {
  public final Provider<ScoutLocalNetworking> networkingProvider;

  public ScoutLocalDataManagerImpl_Factory(Provider<ScoutLocalNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public ScoutLocalDataManagerImpl get() {
    // The provider is read again on every call, and each call returns a new manager.
    return new ScoutLocalDataManagerImpl(networkingProvider.get());
  }
}
