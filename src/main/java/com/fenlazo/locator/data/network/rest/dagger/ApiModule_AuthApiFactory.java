/*
 * Dagger factory for AuthApi that routes the provider's instance through ApiModule.provideAuthApi.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.AuthApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_AuthApiFactory implements Factory<AuthApi> {
  public final ApiModule apiModule;

  public final Provider<AuthApi> authApiProvider;

  public ApiModule_AuthApiFactory(ApiModule apiModule, Provider<AuthApi> authApiProvider) {
    this.apiModule = apiModule;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthApi get() {
    AuthApi provided = apiModule.provideAuthApi(authApiProvider.get());
    // Throws when the module method yields null, so consumers always get an instance.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
