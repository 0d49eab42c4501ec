package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.data.network.pubsub.PubSubSynchronizedSubscriber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubGateway_Factory implements Factory<PubNubGateway> {
  public final Provider<PubSubSynchronizedSubscriber> subscriberProvider;

  public PubNubGateway_Factory(Provider<PubSubSynchronizedSubscriber> subscriberProvider) {  
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public PubNubGateway get() {  
    return new PubNubGateway(subscriberProvider.get());
  }
}
