/*
 * Adapts the PubNub SDK instance to IPubNub. Each method forwards to the SDK; unsubscribeAll and
 * push-token removal also log.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.data.network.pubsub.IPubNub;
import com.fenlazo.ring.common.logging.Log;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.builder.SubscribeBuilder;
import com.pubnub.api.builder.UnsubscribeBuilder;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.endpoints.pubsub.Publish;
import com.pubnub.api.enums.PNPushType;

import javax.inject.Inject;

public class PubNubProxy implements IPubNub {

    public final PubNub pubNub;

    @Inject
    public PubNubProxy(PubNub pubNub) {
        this.pubNub = pubNub;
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
    public void unsubscribeAll() {
        Log.info("pubnub unsubscribe from all channels");
        pubNub.unsubscribeAll();
    }

    @Override
    public SubscribeBuilder subscribe() {
        return pubNub.subscribe();
    }

    @Override
    public UnsubscribeBuilder unsubscribe() {
        return pubNub.unsubscribe();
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
    public void removePushTokens(String deviceId) {
        Log.info("pubnub removing all push with token %s", deviceId);
        try {
            // Removes every GCM push registration for this device token synchronously, blocking
            // the caller. A PubNubException is logged and not rethrown, so callers see no failure.
            pubNub.removeAllPushNotificationsFromDeviceWithPushToken()
                    .deviceId(deviceId)
                    .pushType(PNPushType.GCM)
                    .sync();
            Log.info("removed push from all pubnub channels");
        } catch (PubNubException pe) {
            Log.e("remove push failed: %s", pe.getErrormsg());
        }
    }
}
