/*
 * Gives Dagger a TokensApi: each get() fetches Retrofit from the provider and calls create,
 * producing a proxy whose methods issue HTTP requests.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.TokensApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_TokensApiFactory implements Factory<TokensApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_TokensApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokensApi get() {
    TokensApi api = retrofitProvider.get().create(TokensApi.class);
    // Throws NullPointerException if the result were null, keeping the binding non-null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
