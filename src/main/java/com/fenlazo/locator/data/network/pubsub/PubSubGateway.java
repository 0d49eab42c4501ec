package com.fenlazo.locator.data.network.pubsub;

import com.pubnub.api.PNConfiguration;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.endpoints.pubsub.Publish;

/**
 * The publish/subscribe connection of the app: its listeners, channels and channel groups, publishing and push tokens.
 */
public interface PubSubGateway {
    void addListener(SubscribeCallback pSubscribeCallback);

    void reconnect();

    void subscribeChannelGroup(String channelGroup);

    void subscribeChannel(String channel);

    PNConfiguration getConfiguration();

    Publish publish();

    void unsubscribeChannelGroup(String channelGroup);

    void unsubscribeAll();

    void subscribe();

    void removePushTokens(String deviceId);
}
