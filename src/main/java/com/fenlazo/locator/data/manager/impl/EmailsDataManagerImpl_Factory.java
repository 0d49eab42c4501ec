/*
 * Dagger Factory producing EmailsDataManagerImpl instances from an EmailsNetworking provider and a
 * PendingAuthDataStore provider.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.impl.EmailsNetworking;
import com.fenlazo.ring.common.locator.data.stores.PendingAuthDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailsDataManagerImpl_Factory implements Factory<EmailsDataManagerImpl> {
  public final Provider<EmailsNetworking> networkingProvider;

  /**
   * Supplies the pending-auth store, passed as the second constructor argument.
   */
  public final Provider<PendingAuthDataStore> pendingAuthStoreProvider;

  public EmailsDataManagerImpl_Factory(Provider<EmailsNetworking> networkingProvider,
      Provider<PendingAuthDataStore> pendingAuthStoreProvider) {
    this.networkingProvider = networkingProvider;
    this.pendingAuthStoreProvider = pendingAuthStoreProvider;
  }

  @Override
  public EmailsDataManagerImpl get() {
    // Every call pulls values from both providers and returns a new manager; whether those values
    // are shared depends on how the providers are bound.
    return new EmailsDataManagerImpl(networkingProvider.get(), pendingAuthStoreProvider.get());
  }
}
