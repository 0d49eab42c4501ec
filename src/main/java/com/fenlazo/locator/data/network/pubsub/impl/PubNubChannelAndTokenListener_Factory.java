/*
 * Creates a new PubNubChannelAndTokenListener on each get(), using a ConnectionHelper fetched from
 * its provider at that time.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubChannelAndTokenListener_Factory implements Factory<PubNubChannelAndTokenListener> {
  public final Provider<ConnectionHelper> connectionHelperProvider;

  public PubNubChannelAndTokenListener_Factory(Provider<ConnectionHelper> connectionHelperProvider) {  
    this.connectionHelperProvider = connectionHelperProvider;
  }

  @Override
  public PubNubChannelAndTokenListener get() {  
    return new PubNubChannelAndTokenListener(connectionHelperProvider.get());
  }
}
