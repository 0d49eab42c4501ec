/*
 * Provides ShippingApi to Dagger by passing the provider's Retrofit instance into the module's
 * provideShippingApi, so that module method decides how the service is built.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ShippingApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ShippingApiFactory implements Factory<ShippingApi> {
  /**
   * Module instance whose provideShippingApi does the real construction; the provider only
   * supplies its argument.
   */
  public final RetrofitApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ShippingApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShippingApi get() {
    ShippingApi provided = module.provideShippingApi(retrofitProvider.get());
    // A null return from the module method fails here with NullPointerException rather than being
    // injected.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
