/*
 * Produces NotificationSettingsNetworkingImpl instances for dependency injection from a Provider
 * for the token validator and one for NotificationSettingsApi. It resolves both on each get() call
 * rather than caching them.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.NotificationSettingsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsNetworkingImpl_Factory
    implements Factory<NotificationSettingsNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<NotificationSettingsApi> notificationSettingsApiProvider;

  public NotificationSettingsNetworkingImpl_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<NotificationSettingsApi> notificationSettingsApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.notificationSettingsApiProvider = notificationSettingsApiProvider;
  }

  @Override
  public NotificationSettingsNetworkingImpl get() {
    // Every call constructs a new object, because this class keeps no instance of its own between
    // calls.
    return new NotificationSettingsNetworkingImpl(
        accessTokenValidatorProvider.get(), notificationSettingsApiProvider.get());
  }
}
