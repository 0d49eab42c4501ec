/*
 * Supplies EventsNetworkingImpl instances from an access token validator provider and an events
 * API provider, resolving both on each get call to build a new instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.EventsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsNetworkingImpl_Factory implements Factory<EventsNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<EventsApi> eventsApiProvider;

  public EventsNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<EventsApi> eventsApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public EventsNetworkingImpl get() {
    // The validator comes first, then the events API, as the constructor expects.
    return new EventsNetworkingImpl(accessTokenValidatorProvider.get(), eventsApiProvider.get());
  }
}
