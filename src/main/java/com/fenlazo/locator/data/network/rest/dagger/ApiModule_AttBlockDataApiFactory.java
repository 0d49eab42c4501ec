/*
 * Dagger factory for AttBlockDataApi. get() passes the qualified provider's instance through
 * ApiModule.provideAttBlockDataApi and then rejects a null result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.AttBlockDataApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_AttBlockDataApiFactory implements Factory<AttBlockDataApi> {
  public final ApiModule apiModule;

  public final Provider<AttBlockDataApi> attBlockDataApiProvider;

  public ApiModule_AttBlockDataApiFactory(ApiModule apiModule,
      Provider<AttBlockDataApi> attBlockDataApiProvider) {
    this.apiModule = apiModule;
    this.attBlockDataApiProvider = attBlockDataApiProvider;
  }

  @Override
  public AttBlockDataApi get() {
    AttBlockDataApi provided = apiModule.provideAttBlockDataApi(attBlockDataApiProvider.get());
    // A null here throws at once instead of reaching the code that injects AttBlockDataApi.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
