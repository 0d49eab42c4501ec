/*
 * Supplies a PinAuthApi by calling RetrofitApiModule.createPinAuthApi on each get rather than
 * holding an instance.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.gateway.api.PinAuthApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetrofitApiModule_PinAuthApiFactory implements Factory<PinAuthApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_PinAuthApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public PinAuthApi get() {
    PinAuthApi api = module.createPinAuthApi();
    // Stops a null api with a NullPointerException carrying this message.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
