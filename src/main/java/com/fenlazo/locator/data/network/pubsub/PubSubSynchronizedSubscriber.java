package com.fenlazo.locator.data.network.pubsub;


/**
 * Subscribes and unsubscribes the app's channels and channel groups, one change at a time.
 */
public interface PubSubSynchronizedSubscriber {
    void subscribe(PubSubDestination destination);

    void unsubscribe(PubSubDestination destination);

    IPubNub getPubNub();
}
