/*
 * Returns the injected PubSubGateway unchanged from a method marked singleton-scoped.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.data.network.pubsub.PubSubGateway;

import javax.inject.Singleton;

public class ParentPubNubSubscribeProvider {

    @Singleton
    public PubSubGateway getGateway(PubSubGateway gateway) {
        return gateway;
    }

}
