/*
 * Supplies AuthenticationNetworkingImpl instances by resolving an activation API, an auth API and
 * a tokens store from their providers on each get call. Nothing is cached here, so repeated calls
 * construct new objects.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.gateway.api.ActivationApi;
import com.fenlazo.ring.gateway.api.AuthApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthenticationNetworkingImpl_Factory implements Factory<AuthenticationNetworkingImpl> {
  public final Provider<ActivationApi> activationApiProvider;

  public final Provider<AuthApi> authApiProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public AuthenticationNetworkingImpl_Factory(Provider<ActivationApi> activationApiProvider,
      Provider<AuthApi> authApiProvider, Provider<TokensStore> tokensStoreProvider) {
    this.activationApiProvider = activationApiProvider;
    this.authApiProvider = authApiProvider;
    this.tokensStoreProvider = tokensStoreProvider;
  }

  @Override
  public AuthenticationNetworkingImpl get() {
    // Providers are read in the same order as the constructor's parameters: activation API, auth
    // API, tokens store.
    return new AuthenticationNetworkingImpl(activationApiProvider.get(), authApiProvider.get(), tokensStoreProvider.get());
  }
}
