/*
 * Dagger factory that constructs a PhoneActivityDataManagerImpl around a PhoneActivityNetworking
 * instance fetched from its provider on every get().
 */
package com.fenlazo.locator.bizlogic.phoneactivity;

import com.fenlazo.locator.data.network.rest.PhoneActivityNetworking;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneActivityDataManagerImpl_Factory implements Factory<PhoneActivityDataManagerImpl> {
  public final Provider<PhoneActivityNetworking> networkingProvider;

  public PhoneActivityDataManagerImpl_Factory(
      Provider<PhoneActivityNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public PhoneActivityDataManagerImpl get() {
    // A fresh data manager comes back from every call.
    return new PhoneActivityDataManagerImpl(networkingProvider.get());
  }
}
