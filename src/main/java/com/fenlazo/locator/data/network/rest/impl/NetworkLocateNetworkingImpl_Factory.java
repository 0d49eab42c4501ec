/*
 * Produces NetworkLocateNetworkingImpl instances for dependency injection. It holds a Provider for
 * the token validator and one for LocateApi, and resolves both on every get().
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.LocateApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkLocateNetworkingImpl_Factory
    implements Factory<NetworkLocateNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<LocateApi> locateApiProvider;

  public NetworkLocateNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<LocateApi> locateApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.locateApiProvider = locateApiProvider;
  }

  @Override
  public NetworkLocateNetworkingImpl get() {
    // A new instance is built per call, with arguments in constructor order: validator, then
    // LocateApi.
    return new NetworkLocateNetworkingImpl(
        accessTokenValidatorProvider.get(), locateApiProvider.get());
  }
}
