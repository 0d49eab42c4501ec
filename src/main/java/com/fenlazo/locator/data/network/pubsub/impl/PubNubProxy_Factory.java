/*
 * Creates a new PubNubProxy on each get(), wrapping the PubNub instance its provider returns.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.pubnub.api.PubNub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubProxy_Factory implements Factory<PubNubProxy> {
  public final Provider<PubNub> pubNubProvider;

  public PubNubProxy_Factory(Provider<PubNub> pubNubProvider) {  
    this.pubNubProvider = pubNubProvider;
  }

  @Override
  public PubNubProxy get() {  
    return new PubNubProxy(pubNubProvider.get());
  }
}
