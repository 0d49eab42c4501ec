/*
 * Creates MobileBillingNetworkingImpl instances for dependency injection from two Providers, one
 * for the access token validator and one for the mobile billing API, and resolves both on every
 * get() call.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.MobileBillingApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MobileBillingNetworkingImpl_Factory
    implements Factory<MobileBillingNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<MobileBillingApi> mobileBillingApiProvider;

  public MobileBillingNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<MobileBillingApi> mobileBillingApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.mobileBillingApiProvider = mobileBillingApiProvider;
  }

  @Override
  public MobileBillingNetworkingImpl get() {
    // Each call returns a new object, with the provider values passed in constructor order,
    // validator first.
    return new MobileBillingNetworkingImpl(
        accessTokenValidatorProvider.get(), mobileBillingApiProvider.get());
  }
}
