/*
 * Dagger Factory for PubNubResetter. It holds two providers of the same PubSubGateway type and
 * passes one value from each to the constructor on every get().
 */
package com.fenlazo.locator.bizlogic.auth.impl;

import com.fenlazo.locator.data.network.pubsub.PubSubGateway;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PubNubResetter_Factory implements Factory<PubNubResetter> {
  public final Provider<PubSubGateway> pubSubGateway;

  public final Provider<PubSubGateway> secondaryPubSubGateway;

  public PubNubResetter_Factory(Provider<PubSubGateway> pubSubGateway,
      Provider<PubSubGateway> secondaryPubSubGateway) {
    this.pubSubGateway = pubSubGateway;
    this.secondaryPubSubGateway = secondaryPubSubGateway;
  }

  @Override
  public PubNubResetter get() {
    // Both arguments share a type, so only their position tells them apart, and swapping them
    // would swap the gateways.
    PubNubResetter instance = new PubNubResetter(pubSubGateway.get(), secondaryPubSubGateway.get());
    return instance;
  }
}
