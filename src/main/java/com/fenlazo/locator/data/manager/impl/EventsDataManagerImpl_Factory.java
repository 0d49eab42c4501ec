/*
 * Dagger Factory that wraps one EventsNetworking provider and builds an EventsDataManagerImpl from
 * it on demand.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.EventsNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsDataManagerImpl_Factory implements Factory<EventsDataManagerImpl> {
  public final Provider<EventsNetworking> networkingProvider;

  public EventsDataManagerImpl_Factory(Provider<EventsNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public EventsDataManagerImpl get() {
    // A new manager is constructed on every call, each with whatever the provider returns at that
    // moment.
    return new EventsDataManagerImpl(networkingProvider.get());
  }
}
