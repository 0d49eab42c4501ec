package com.fenlazo.locator.bizlogic.auth.impl;

import com.fenlazo.locator.data.network.pubsub.PubSubGateway;

import javax.inject.Inject;

/**
 * Holds the primary and the secondary publish/subscribe gateways, whose connections are reset
 * when a user signs out.
 */
public class PubNubResetter {

    public final PubSubGateway pubSubGateway;
    public final PubSubGateway secondaryPubSubGateway;

    @Inject
    public PubNubResetter(PubSubGateway pubSubGateway, PubSubGateway secondaryPubSubGateway) {
        this.pubSubGateway = pubSubGateway;
        this.secondaryPubSubGateway = secondaryPubSubGateway;
    }
}
