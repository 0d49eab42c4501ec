/*
 * Creates PoliciesNetworkingImpl instances for dependency injection from Providers for the token
 * validator and PoliciesApi, and resolves both on every get().
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.PoliciesApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoliciesNetworkingImpl_Factory
    implements Factory<PoliciesNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<PoliciesApi> policiesApiProvider;

  public PoliciesNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<PoliciesApi> policiesApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.policiesApiProvider = policiesApiProvider;
  }

  @Override
  public PoliciesNetworkingImpl get() {
    // Builds a new object each time, passing the validator and then PoliciesApi in constructor
    // order.
    return new PoliciesNetworkingImpl(
        accessTokenValidatorProvider.get(), policiesApiProvider.get());
  }
}
