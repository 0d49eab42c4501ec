/*
 * Dagger factory for ActivationApi. get() feeds the provider's instance through
 * ApiModule.provideActivationApi and enforces a non-null result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ActivationApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ActivationApiFactory implements Factory<ActivationApi> {
  public final ApiModule apiModule;

  public final Provider<ActivationApi> activationApiProvider;

  public ApiModule_ActivationApiFactory(ApiModule apiModule,
      Provider<ActivationApi> activationApiProvider) {
    this.apiModule = apiModule;
    this.activationApiProvider = activationApiProvider;
  }

  @Override
  public ActivationApi get() {
    ActivationApi provided = apiModule.provideActivationApi(activationApiProvider.get());
    // checkNotNullFromProvides throws if the module method returned null, so get() never hands out
    // null.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
