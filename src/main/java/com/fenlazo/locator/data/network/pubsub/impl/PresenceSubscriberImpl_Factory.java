/*
 * Builds a new PresenceSubscriberImpl on each get(), fetching two gateways and an overview data
 * manager from their providers at that moment.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.network.pubsub.PubSubGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenceSubscriberImpl_Factory implements Factory<PresenceSubscriberImpl> {
  public final Provider<PubSubGateway> gatewayProvider;

  public final Provider<PubSubGateway> secondaryGatewayProvider;

  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public PresenceSubscriberImpl_Factory(Provider<PubSubGateway> gatewayProvider,
      Provider<PubSubGateway> secondaryGatewayProvider,
      Provider<OverviewDataManager> overviewDataManagerProvider) {  
    this.gatewayProvider = gatewayProvider;
    this.secondaryGatewayProvider = secondaryGatewayProvider;
    this.overviewDataManagerProvider = overviewDataManagerProvider;
  }

  @Override
  public PresenceSubscriberImpl get() {  
    // The argument order must match the constructor. The two gateway providers share a type, so
    // swapping them would silently swap their roles.
    return new PresenceSubscriberImpl(gatewayProvider.get(), secondaryGatewayProvider.get(), overviewDataManagerProvider.get());
  }
}
