/*
 * Supplies a PubSubGateway by taking one from the gateway provider and passing it through the
 * module's getGateway.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.data.network.pubsub.PubSubGateway;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentPubNubSubscribeProvider_GetGatewayFactory implements Factory<PubSubGateway> {
  public final ParentPubNubSubscribeProvider module;

  public final Provider<PubSubGateway> gatewayProvider;

  public ParentPubNubSubscribeProvider_GetGatewayFactory(ParentPubNubSubscribeProvider module,
      Provider<PubSubGateway> gatewayProvider) {  
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public PubSubGateway get() {  
    PubSubGateway provided = module.getGateway(gatewayProvider.get());
    // Throws if getGateway returned null, so consumers never receive a null gateway.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
