/*
 * Creates PhoneActivityNetworkingImpl instances for dependency injection from Providers for the
 * token validator and PhoneActivityApi, and resolves both on each get().
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.PhoneActivityApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneActivityNetworkingImpl_Factory
    implements Factory<PhoneActivityNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<PhoneActivityApi> phoneActivityApiProvider;

  public PhoneActivityNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<PhoneActivityApi> phoneActivityApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.phoneActivityApiProvider = phoneActivityApiProvider;
  }

  @Override
  public PhoneActivityNetworkingImpl get() {
    // Builds a new instance per call, with arguments in constructor order: validator first, then
    // the API.
    return new PhoneActivityNetworkingImpl(
        accessTokenValidatorProvider.get(), phoneActivityApiProvider.get());
  }
}
