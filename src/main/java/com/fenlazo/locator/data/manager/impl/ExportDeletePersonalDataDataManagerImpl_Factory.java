/*
 * Dagger Factory for ExportDeletePersonalDataDataManagerImpl, combining a
 * CurrentGroupAndUserService provider with an ExportDeletePersonalDataNetworking provider.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.network.rest.ExportDeletePersonalDataNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportDeletePersonalDataDataManagerImpl_Factory implements Factory<ExportDeletePersonalDataDataManagerImpl> {
  /**
   * Read first in get(), so its value becomes the first constructor argument.
   */
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  /**
   * Read second and passed as the networking argument.
   */
  public final Provider<ExportDeletePersonalDataNetworking> networkingProvider;

  public ExportDeletePersonalDataDataManagerImpl_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<ExportDeletePersonalDataNetworking> networkingProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public ExportDeletePersonalDataDataManagerImpl get() {
    // Both providers are queried on each call, so a new manager is returned every time rather than
    // a stored one.
    return new ExportDeletePersonalDataDataManagerImpl(currentGroupAndUserServiceProvider.get(), networkingProvider.get());
  }
}
