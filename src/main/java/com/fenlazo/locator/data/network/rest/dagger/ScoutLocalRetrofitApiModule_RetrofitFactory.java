/*
 * Lets Dagger obtain the local Retrofit instance: get() pulls Gson and OkHttpClient from their
 * providers and passes them to createScoutLocalRetrofit on the held module.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ScoutLocalRetrofitApiModule_RetrofitFactory implements Factory<Retrofit> {
  public final ScoutLocalRetrofitApiModule module;

  public final Provider<Gson> gsonProvider;

  /**
   * Shared client that the module copies and extends, so the injected client itself is left
   * unchanged.
   */
  public final Provider<OkHttpClient> clientProvider;

  public ScoutLocalRetrofitApiModule_RetrofitFactory(ScoutLocalRetrofitApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call runs the module method again, building a new client copy and Retrofit object, so
    // sharing one instance depends on how this factory is scoped.
    Retrofit retrofit = module.createScoutLocalRetrofit(gsonProvider.get(), clientProvider.get());
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
