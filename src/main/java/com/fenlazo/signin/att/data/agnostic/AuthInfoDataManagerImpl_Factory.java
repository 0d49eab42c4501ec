/*
 * Creates an AuthInfoDataManagerImpl on each get, wrapping whatever AuthInfoNetworking the stored
 * provider returns at that moment; the provider is kept as given, without a null check.
 */
package com.fenlazo.signin.att.data.agnostic;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link AuthInfoDataManagerImpl
 * }.
 */
public final class AuthInfoDataManagerImpl_Factory implements Factory<AuthInfoDataManagerImpl> {
  public final Provider<AuthInfoNetworking> authInfoNetworkingProvider;

  public AuthInfoDataManagerImpl_Factory(
      Provider<AuthInfoNetworking> authInfoNetworkingProvider) {
    this.authInfoNetworkingProvider = authInfoNetworkingProvider;
  }

  @Override
  public AuthInfoDataManagerImpl get() {
    return new AuthInfoDataManagerImpl(this.authInfoNetworkingProvider.get());
  }
}
