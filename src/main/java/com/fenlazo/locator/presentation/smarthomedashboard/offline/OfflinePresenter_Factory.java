/*
 * Supplies a new OfflinePresenter on each get() call, taking the connectivity service from its
 * provider at that moment. No null check is made on the provided service.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.offline;

import com.fenlazo.locator.bizlogic.ConnectivityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePresenter_Factory implements Factory<OfflinePresenter> {
  public final Provider<ConnectivityService> connectivityServiceProvider;

  public OfflinePresenter_Factory(Provider<ConnectivityService> connectivityServiceProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public OfflinePresenter get() {
    return new OfflinePresenter(connectivityServiceProvider.get());
  }
}
