/*
 * Supplies UserNotificationsNetworkingImpl instances through Dagger's Factory interface. It stores
 * providers for the token validator, the user-notifications API and the converter factory, and get
 * resolves them in that order to build a new object on each call.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.UserNotificationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationsNetworkingImpl_Factory implements Factory<UserNotificationsNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<UserNotificationsApi> userNotificationsApiProvider;

  public final Provider<ConverterFactory> converterFactoryProvider;

  public UserNotificationsNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<UserNotificationsApi> userNotificationsApiProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.userNotificationsApiProvider = userNotificationsApiProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UserNotificationsNetworkingImpl get() {
    // No provider is touched until get runs, so constructing this factory creates none of the
    // dependencies.
    return new UserNotificationsNetworkingImpl(accessTokenValidatorProvider.get(), userNotificationsApiProvider.get(), converterFactoryProvider.get());
  }
}
