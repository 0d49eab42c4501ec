/*
 * Each get() call builds a new PubNubSynchronizedSubscriber from the provider's current client.
 * Each new instance also registers another listener on that client.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.data.network.pubsub.IPubNub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubSynchronizedSubscriber_Factory implements Factory<PubNubSynchronizedSubscriber> {
  public final Provider<IPubNub> pubNubProvider;

  public PubNubSynchronizedSubscriber_Factory(Provider<IPubNub> pubNubProvider) {
    this.pubNubProvider = pubNubProvider;
  }

  @Override
  public PubNubSynchronizedSubscriber get() {
    return new PubNubSynchronizedSubscriber(pubNubProvider.get());
  }
}
