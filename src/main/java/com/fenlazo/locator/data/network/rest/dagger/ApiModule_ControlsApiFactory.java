/*
 * Dagger factory for ControlsApi. get() passes the provider's instance through
 * ApiModule.provideControlsApi and checks the result for null.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ControlsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ControlsApiFactory implements Factory<ControlsApi> {
  public final ApiModule apiModule;

  public final Provider<ControlsApi> controlsApiProvider;

  public ApiModule_ControlsApiFactory(ApiModule apiModule,
      Provider<ControlsApi> controlsApiProvider) {
    this.apiModule = apiModule;
    this.controlsApiProvider = controlsApiProvider;
  }

  @Override
  public ControlsApi get() {
    ControlsApi provided = apiModule.provideControlsApi(controlsApiProvider.get());
    // Fails fast when the module method returns null, before the value reaches any consumer.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
