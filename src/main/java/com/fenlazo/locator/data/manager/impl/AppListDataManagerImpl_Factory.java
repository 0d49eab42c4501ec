/*
 * Dagger factory that builds a new AppListDataManagerImpl on each get call and hands it the
 * single-device networking client read from its provider at that point.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.SingleDeviceNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppListDataManagerImpl_Factory implements Factory<AppListDataManagerImpl> {
  public final Provider<SingleDeviceNetworking> networkingProvider;

  public AppListDataManagerImpl_Factory(Provider<SingleDeviceNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public AppListDataManagerImpl get() {
    return new AppListDataManagerImpl(networkingProvider.get());
  }
}
