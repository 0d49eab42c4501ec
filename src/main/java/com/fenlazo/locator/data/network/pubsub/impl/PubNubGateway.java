/*
 * Implements PubSubGateway over an IPubNub client taken from a PubSubSynchronizedSubscriber. Most
 * calls forward straight to the client. Subscribing to a channel or channel group, and
 * unsubscribing from a channel group, instead go through the subscriber as PubSubDestination
 * values.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.data.network.pubsub.IPubNub;
import com.fenlazo.locator.data.network.pubsub.PubSubDestination;
import com.fenlazo.locator.data.network.pubsub.PubSubGateway;
import com.fenlazo.locator.data.network.pubsub.PubSubSynchronizedSubscriber;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.endpoints.pubsub.Publish;

import javax.inject.Inject;

public class PubNubGateway implements PubSubGateway {
    public final IPubNub pubNub;
    public final PubSubSynchronizedSubscriber subscriber;

    @Inject
    public PubNubGateway(PubSubSynchronizedSubscriber subscriber) {
        // The client is read once at construction and kept for the gateway's lifetime.
        this.pubNub = subscriber.getPubNub();
        this.subscriber = subscriber;
    }

    @Override
    public void addListener(SubscribeCallback pSubscribeCallback) {
        pubNub.addListener(pSubscribeCallback);
    }

    @Override
    public void reconnect() {
        pubNub.reconnect();
    }

    @Override
    public void subscribeChannelGroup(String channelGroup) {
        subscribeDestination(new PubSubDestination.ChannelGroup(channelGroup));
    }

    @Override
    public void subscribeChannel(String channel) {
        subscribeDestination(new PubSubDestination.Channel(channel));
    }

    @Override
    public PNConfiguration getConfiguration() {
        return pubNub.getConfiguration();
    }

    @Override
    public Publish publish() {
        return pubNub.publish();
    }

    @Override
    public void unsubscribeChannelGroup(String channelGroup) {
        PubSubDestination.ChannelGroup destination = new PubSubDestination.ChannelGroup(channelGroup);
        // Channel-group unsubscribe goes through the same subscriber as subscribe, whereas
        // unsubscribeAll below calls the client directly.
        subscriber.unsubscribe(destination);
    }

    @Override
    public void unsubscribeAll() {
        pubNub.unsubscribeAll();
    }

    @Override
    public void subscribe() {
        // Executes a subscribe builder without adding any channels or groups here.
        pubNub.subscribe().execute();
    }

    public final void subscribeDestination(PubSubDestination destination) {
        subscriber.subscribe(destination);
    }

    @Override
    public void removePushTokens(String deviceId) {
        pubNub.removePushTokens(deviceId);
    }
}
