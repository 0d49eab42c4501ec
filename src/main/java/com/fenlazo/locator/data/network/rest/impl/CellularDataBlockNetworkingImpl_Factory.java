/*
 * Supplies CellularDataBlockNetworkingImpl instances from two providers stored at construction: an
 * access token validator and an AttBlockDataApi. Each get call resolves both providers and
 * constructs a new instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.AttBlockDataApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CellularDataBlockNetworkingImpl_Factory implements Factory<CellularDataBlockNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<AttBlockDataApi> attBlockDataApiProvider;

  public CellularDataBlockNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<AttBlockDataApi> attBlockDataApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.attBlockDataApiProvider = attBlockDataApiProvider;
  }

  @Override
  public CellularDataBlockNetworkingImpl get() {
    // The validator comes first, then the block data API, matching the constructor's parameter
    // order.
    return new CellularDataBlockNetworkingImpl(accessTokenValidatorProvider.get(), attBlockDataApiProvider.get());
  }
}
