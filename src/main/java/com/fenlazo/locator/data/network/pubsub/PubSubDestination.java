/*
 * Wraps one name and lets each subclass put it on a PubNub subscribe or unsubscribe builder, as
 * either a channel or a channel group. Callers can therefore subscribe or unsubscribe without
 * knowing which kind they hold.
 */
package com.fenlazo.locator.data.network.pubsub;

import com.pubnub.api.builder.SubscribeBuilder;
import com.pubnub.api.builder.UnsubscribeBuilder;

import java.util.Collections;

/**
 * Something the app subscribes to on the publish/subscribe service: a channel or a channel group,
 * known by its name.
 */
public abstract class PubSubDestination {

    public final String id;

    protected PubSubDestination(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Names this destination on a subscribe request.
     */
    public abstract SubscribeBuilder configure(SubscribeBuilder builder);

    /**
     * Names this destination on an unsubscribe request.
     */
    public abstract UnsubscribeBuilder configure(UnsubscribeBuilder builder);

    public static class Channel extends PubSubDestination {
        public Channel(String channel) {
            super(channel);
        }

        @Override
        public SubscribeBuilder configure(SubscribeBuilder builder) {
            // Passes a one-element list, so this call adds just this one channel, and it returns
            // the builder's own result for chaining.
            return builder.channels(Collections.singletonList(id));
        }

        @Override
        public UnsubscribeBuilder configure(UnsubscribeBuilder builder) {
            // Unlike the subscribe case, this returns the builder itself after the call rather
            // than the call's result.
            builder.channels(Collections.singletonList(id));
            return builder;
        }
    }

    public static class ChannelGroup extends PubSubDestination {
        public ChannelGroup(String channelGroup) {
            super(channelGroup);
        }

        @Override
        public SubscribeBuilder configure(SubscribeBuilder builder) {
            // Works the same way as Channel, but names the id as a channel group.
            return builder.channelGroups(Collections.singletonList(id));
        }

        @Override
        public UnsubscribeBuilder configure(UnsubscribeBuilder builder) {
            builder.channelGroups(Collections.singletonList(id));
            return builder;
        }
    }
}
