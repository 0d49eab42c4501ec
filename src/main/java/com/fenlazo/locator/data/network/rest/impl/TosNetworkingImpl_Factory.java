/*
 * Supplies TosNetworkingImpl instances through Dagger's Factory interface. It holds providers for
 * the token validator and the terms-of-service API and resolves both on each get.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.TosApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TosNetworkingImpl_Factory implements Factory<TosNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<TosApi> tosApiProvider;

  public TosNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<TosApi> tosApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.tosApiProvider = tosApiProvider;
  }

  @Override
  public TosNetworkingImpl get() {
    // Validator first, then API, matching the TosNetworkingImpl constructor. A new instance is
    // returned on every call.
    return new TosNetworkingImpl(accessTokenValidatorProvider.get(), tosApiProvider.get());
  }
}
