package com.fenlazo.locator.data.network.pubsub;

import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.builder.SubscribeBuilder;
import com.pubnub.api.builder.UnsubscribeBuilder;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.endpoints.pubsub.Publish;

/**
 * The PubNub client as the app uses it: its listeners, subscriptions, publishing and push tokens.
 */
public interface IPubNub {
    void addListener(SubscribeCallback pSubscribeCallback);

    void reconnect();

    void unsubscribeAll();

    SubscribeBuilder subscribe();

    UnsubscribeBuilder unsubscribe();

    PNConfiguration getConfiguration();

    Publish publish();

    void removePushTokens(String deviceId);
}
